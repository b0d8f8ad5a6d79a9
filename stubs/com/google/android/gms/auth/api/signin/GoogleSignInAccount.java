// Stand-in for the play-services GoogleSignInAccount: only the members that ParcelableCreator
// calls, in the layout that its type 4 reads. No sign-in happens here.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.ParcelWriter;
import unnamed.ParcelableCreator;

public final class GoogleSignInAccount implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(4);

    /**
     * Values are public final fields here with no getters, unlike the play-services class, which
     * exposes them through getters such as getEmail and getIdToken.
     */
    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTime;
    public final String obfuscatedId;
    public final ArrayList scopeList;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTime, String obfuscatedId, ArrayList scopeList, String givenName, String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTime = expirationTime;
        this.obfuscatedId = obfuscatedId;
        this.scopeList = scopeList;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelWriter.writeString(parcel, 2, id);
        ParcelWriter.writeString(parcel, 3, idToken);
        ParcelWriter.writeString(parcel, 4, email);
        ParcelWriter.writeString(parcel, 5, displayName);
        ParcelWriter.writeParcelable(parcel, 6, photoUrl, flags);
        ParcelWriter.writeString(parcel, 7, serverAuthCode);
        ParcelWriter.writeHeader(parcel, 8, 8);
        parcel.writeLong(expirationTime);
        ParcelWriter.writeString(parcel, 9, obfuscatedId);
        if (scopeList != null) {
            int listHeader = ParcelWriter.beginHeader(parcel, 10);
            parcel.writeTypedList(scopeList);
            ParcelWriter.finishHeader(parcel, listHeader);
        }
        ParcelWriter.writeString(parcel, 11, givenName);
        ParcelWriter.writeString(parcel, 12, familyName);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

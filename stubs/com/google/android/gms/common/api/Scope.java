// Stand-in for the play-services Scope: only the members that ParcelableCreator calls, in the
// layout that its type 10 reads. The served AAR's Scope(int, String) is not public.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelWriter;
import unnamed.ParcelableCreator;

public final class Scope implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(10);

    public final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 2, scopeUri);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

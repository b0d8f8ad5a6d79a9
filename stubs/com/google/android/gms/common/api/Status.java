// Stand-in for the play-services Status: only the members that ParcelableCreator calls, in the
// layout that its type 12 reads. The served AAR has no Status(int, String, PendingIntent, ErrorDetails).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ErrorDetails;
import unnamed.ParcelWriter;
import unnamed.ParcelableCreator;

public final class Status implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(12);

    /**
     * Values are only public fields here, while the play-services Status offers getStatusCode,
     * getStatusMessage and isSuccess.
     */
    public final int statusCode;
    public final String message;
    public final PendingIntent pendingIntent;
    public final ErrorDetails errorDetails;

    public Status(int statusCode, String message, PendingIntent pendingIntent, ErrorDetails errorDetails) {
        this.statusCode = statusCode;
        this.message = message;
        this.pendingIntent = pendingIntent;
        this.errorDetails = errorDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.writeString(parcel, 2, message);
        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        ParcelWriter.writeParcelable(parcel, 4, errorDetails, flags);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

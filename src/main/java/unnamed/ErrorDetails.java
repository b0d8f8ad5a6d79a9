/*
 * Carries a version, a code, an optional PendingIntent and an optional message as fields 1 to 4 of
 * one object header. BinderHolder and ResponseEnvelope nest it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorDetails implements Parcelable {

    /**
     * Type 13 is the index that the creator test maps to ErrorDetails arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(13);

    public final int version;
    public final int code;
    public final PendingIntent pendingIntent;
    public final String message;

    public ErrorDetails(int version, int code, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.code = code;
        this.pendingIntent = pendingIntent;
        this.message = message;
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
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(code);
        // The PendingIntent is written through its own writeToParcel inside a long-form field
        // header. A null PendingIntent writes nothing.
        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        // A null message is left out under id 4.
        ParcelWriter.writeString(parcel, 4, message);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

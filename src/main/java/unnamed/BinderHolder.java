/*
 * Bundles an int, an optional IBinder, nested ErrorDetails and two booleans into fields 1 to 5 of
 * one object header. The binder uses its own long-form header because its size is known only after
 * it is written.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderHolder implements Parcelable {

    /**
     * Type 9 is the index that the creator test maps to BinderHolder arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(9);

    public final int version;
    public final IBinder iBinder;
    public final ErrorDetails errorDetails;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BinderHolder(int version, IBinder iBinder, ErrorDetails errorDetails, boolean firstFlag, boolean secondFlag) {
        this.version = version;
        this.iBinder = iBinder;
        this.errorDetails = errorDetails;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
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
        // A null binder leaves id 2 out. Otherwise the size slot reserved by beginHeader is filled
        // after writeStrongBinder has run.
        if (iBinder != null) {
            int binderHeader = ParcelWriter.beginHeader(parcel, 2);
            parcel.writeStrongBinder(iBinder);
            ParcelWriter.finishHeader(parcel, binderHeader);
        }
        // ErrorDetails nests with its own object header inside field 3, and a null one is left
        // out.
        ParcelWriter.writeParcelable(parcel, 3, errorDetails, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // Booleans go out as 4-byte ints 1 or 0. ParcelReader.readBoolean reads any nonzero int as
        // true.
        parcel.writeInt(firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds what an object header encloses, as it was read, and the int that follows the object. The
 * creator sets value once the constructor has left the position at the object's end.
 */
public final class ParcelDataHolder implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(0);

    public final Parcel contents = Parcel.obtain();
    public int value;

    public ParcelDataHolder(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int start = parcel.dataPosition();
        contents.appendFrom(parcel, start, end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        parcel.appendFrom(contents, 0, contents.dataSize());
        ParcelWriter.finishHeader(parcel, objectHeader);
        parcel.writeInt(value);
    }
}

/*
 * Holds a version, two booleans and two ints as five fixed-size fields in one object header.
 * Options nests it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureFlags implements Parcelable {

    /**
     * Type 11 is the index that the creator test maps to FeatureFlags arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(11);

    public final int version;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int fourthInt;
    public final int fifthInt;

    public FeatureFlags(int version, boolean firstFlag, boolean secondFlag, int fourthInt, int fifthInt) {
        this.version = version;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every field is a 4-byte header plus a 4-byte int, so the patched object size is 5 × 8 =
        // 40 bytes.
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // The booleans are stored as ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(fourthInt);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(fifthInt);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

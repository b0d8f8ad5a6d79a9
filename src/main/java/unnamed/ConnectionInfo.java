/*
 * Carries five numbers, two strings and two more ints, and writes them as ids 1 to 9 inside one
 * object header. Ints use short-form headers declaring 4 bytes. The strings use long-form headers
 * because their length varies.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfo implements Parcelable {

    /**
     * Type 7 is the index that the creator test maps to ConnectionInfo arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(7);

    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final long firstLong;
    public final long secondLong;
    public final String firstString;
    public final String secondString;
    public final int eighthInt;
    public final int ninthInt;

    public ConnectionInfo(int firstInt, int secondInt, int thirdInt, long firstLong, long secondLong, String firstString, String secondString, int eighthInt, int ninthInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstString = firstString;
        this.secondString = secondString;
        this.eighthInt = eighthInt;
        this.ninthInt = ninthInt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole object sits under the object-header id that ParcelReader.validateObjectHeader
        // requires. Its size is patched in at the end.
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(firstInt);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(secondInt);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(thirdInt);
        // Long fields declare a size of 8 bytes.
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(firstLong);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(secondLong);
        // A null string is left out, so ids 6 and 7 may be absent. The reader then keeps its
        // default rather than reading a null marker.
        ParcelWriter.writeString(parcel, 6, firstString);
        ParcelWriter.writeString(parcel, 7, secondString);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(eighthInt);
        // When id 9 is absent, the reader leaves ninthInt at -1, as the reader test checks with an
        // empty object.
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(ninthInt);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

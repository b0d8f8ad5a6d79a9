/*
 * Carries three ints, a long and a fifth int as ids 1 to 5 of one object header. Every field has a
 * short-form header with a fixed size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestConfig implements Parcelable {

    /**
     * Type 15 is the index that the creator test maps to RequestConfig arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(15);

    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final long longValue;
    public final int fifthInt;

    public RequestConfig(int firstInt, int secondInt, int thirdInt, long longValue, int fifthInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.longValue = longValue;
        this.fifthInt = fifthInt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(firstInt);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(secondInt);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(thirdInt);
        // The long declares 8 bytes. The reader checks each width, so declaring 4 here would fail
        // on read.
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(longValue);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(fifthInt);
        // The patched size works out to four int fields of 8 bytes plus a 12-byte long field,
        // which is 44 bytes.
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

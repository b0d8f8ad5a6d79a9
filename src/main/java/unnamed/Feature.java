/*
 * Describes a named feature with a long and an int. It writes them as ids 1 to 3 in id order, not
 * declaration order: name, then intValue, then longValue.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Feature implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(14);

    public final long longValue;
    public final String name;
    public final int intValue;

    public Feature(long longValue, String name, int intValue) {
        this.longValue = longValue;
        this.name = name;
        this.intValue = intValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(intValue);
        // The reader insists on 8 bytes for id 3, and the test shows a 4-byte int there is
        // refused. If id 3 is absent, longValue comes back as -1.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(longValue);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

/*
 * Holds nested FeatureFlags, two booleans, an int and two optional int arrays as ids 1 to 6 of one
 * object header. ResultBundle nests it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Options implements Parcelable {

    /**
     * Type 17 is the index that the creator test maps to Options arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(17);

    public final FeatureFlags featureFlags;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstArray;
    public final int intValue;
    public final int[] secondArray;

    public Options(FeatureFlags featureFlags, boolean firstFlag, boolean secondFlag, int[] firstArray, int intValue, int[] secondArray) {
        this.featureFlags = featureFlags;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArray = firstArray;
        this.intValue = intValue;
        this.secondArray = secondArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 wraps a complete FeatureFlags object, with its own object header, inside a
        // long-form field header. A null value omits the field.
        ParcelWriter.writeParcelable(parcel, 1, featureFlags, flags);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        // An int array has no fixed size, so it goes under a long-form header. writeIntArray
        // writes the length and then each element: {1, 2} takes 3 ints, so the patched size is 12.
        if (firstArray != null) {
            int arrayHeader = ParcelWriter.beginHeader(parcel, 4);
            parcel.writeIntArray(firstArray);
            ParcelWriter.finishHeader(parcel, arrayHeader);
        }
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(intValue);
        // A null second array is left out under id 6, just like the first.
        if (secondArray != null) {
            int arrayHeader = ParcelWriter.beginHeader(parcel, 6);
            parcel.writeIntArray(secondArray);
            ParcelWriter.finishHeader(parcel, arrayHeader);
        }
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

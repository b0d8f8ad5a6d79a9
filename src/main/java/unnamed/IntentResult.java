/*
 * Holds two ints and an optional Intent as fields 1 to 3 of one object header.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResult implements Parcelable {

    /**
     * Type 3 is the index that the creator test maps to IntentResult arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(3);

    public final int firstInt;
    public final int secondInt;
    public final Intent intent;

    public IntentResult(int firstInt, int secondInt, Intent intent) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.intent = intent;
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
        // The Intent nests inside a long-form field header and is omitted when null. The
        // round-trip test compares it by its toUri(0) string.
        ParcelWriter.writeParcelable(parcel, 3, intent, flags);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

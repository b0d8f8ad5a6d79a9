/*
 * Carries a Bundle, a Feature array, a status code and nested Options as ids 1 to 4 of one object
 * header. The fields are assigned after construction, so any of them may still be null when
 * written.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Its fields are plain public, because the creator sets them after construction. */
public final class ResultBundle implements Parcelable {

    /**
     * Type 16 is the index that the creator test maps to ResultBundle arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(16);

    public Bundle bundle;
    public Feature[] features;
    public int statusCode;
    public Options options;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        // A Bundle has no fixed size, so it is wrapped in a long-form header. A null bundle leaves
        // id 1 out.
        if (bundle != null) {
            int bundleHeader = ParcelWriter.beginHeader(parcel, 1);
            parcel.writeBundle(bundle);
            ParcelWriter.finishHeader(parcel, bundleHeader);
        }
        // A null features array writes nothing. Otherwise writeTypedArray writes the elements, and
        // the size is patched afterwards.
        ParcelWriter.writeTypedArray(parcel, 2, features, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.writeParcelable(parcel, 4, options, flags);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

/*
 * Holds an optional list of strings and an optional string as ids 1 and 2 of one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListResult implements Parcelable {

    /**
     * Type 5 is the index that the creator test maps to StringListResult arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(5);

    public final ArrayList<String> list;
    public final String str;

    public StringListResult(ArrayList<String> list, String str) {
        this.list = list;
        this.str = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        // A null list leaves id 1 out. Otherwise writeStringList runs inside a long-form header
        // whose size is patched afterwards.
        if (list != null) {
            int listHeader = ParcelWriter.beginHeader(parcel, 1);
            parcel.writeStringList(list);
            ParcelWriter.finishHeader(parcel, listHeader);
        }
        ParcelWriter.writeString(parcel, 2, str);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

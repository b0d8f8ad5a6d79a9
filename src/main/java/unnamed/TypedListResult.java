/*
 * Holds a code and an optional typed list, which the round-trip test fills with ConnectionInfo, as
 * ids 1 and 2 of one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TypedListResult implements Parcelable {

    /**
     * Type 2 is the index that the creator test maps to TypedListResult arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(2);

    public final int code;
    public final ArrayList connectionInfos;

    public TypedListResult(int code, ArrayList connectionInfos) {
        this.code = code;
        this.connectionInfos = connectionInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        // A null list is left out. writeTypedList writes each element through its own
        // writeToParcel inside one long-form header.
        if (connectionInfos != null) {
            int listHeader = ParcelWriter.beginHeader(parcel, 2);
            parcel.writeTypedList(connectionInfos);
            ParcelWriter.finishHeader(parcel, listHeader);
        }
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

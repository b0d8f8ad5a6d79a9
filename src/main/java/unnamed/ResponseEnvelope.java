/*
 * Pairs a code with optional ErrorDetails and an optional BinderHolder, written as ids 1 to 3 of
 * one object header. The nested objects carry their own object headers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseEnvelope implements Parcelable {

    /**
     * Type 6 is the index that the creator test maps to ResponseEnvelope arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(6);

    public final int code;
    public final ErrorDetails errorDetails;
    public final BinderHolder binderHolder;

    public ResponseEnvelope(int code, ErrorDetails errorDetails, BinderHolder binderHolder) {
        this.code = code;
        this.errorDetails = errorDetails;
        this.binderHolder = binderHolder;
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
        // Each nested object sits inside a long-form field header sized after it is written. A
        // null one omits its id.
        ParcelWriter.writeParcelable(parcel, 2, errorDetails, flags);
        ParcelWriter.writeParcelable(parcel, 3, binderHolder, flags);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

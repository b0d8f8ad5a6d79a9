/*
 * Holds an int, an Account, a second int and a GoogleSignInAccount, and writes them as fields 1 to
 * 4 inside one object header. The shared ParcelableCreator reads them back, as the round-trip test
 * shows.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest implements Parcelable {

    /**
     * Type 8 is the index that the creator test maps to AccountRequest arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(8);

    public final int version;
    public final Account account;
    public final int thirdInt;
    public final GoogleSignInAccount googleSignInAccount;

    public AccountRequest(int version, Account account, int thirdInt, GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.thirdInt = thirdInt;
        this.googleSignInAccount = googleSignInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Reserves a long-form header whose size int is patched by the finishHeader call at the
        // end. Every field must be written between the two calls.
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Short-form header: (4 << 16) | 1 = 262145 declares a 4-byte int under id 1.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // A null account writes nothing under id 2, so the reader keeps its default for that
        // field.
        ParcelWriter.writeParcelable(parcel, 2, account, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(thirdInt);
        ParcelWriter.writeParcelable(parcel, 4, googleSignInAccount, flags);
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}

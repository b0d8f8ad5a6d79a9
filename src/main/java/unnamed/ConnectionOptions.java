/*
 * Holds the options for a connection. Writing is handed to ParcelableCreator.writeToParcel, which
 * also reads them back under type 18. The tests show three behaviours. Ids 4, 6 and 7 carry name,
 * scopes and extras. An id 9 field is skipped. Fields left out come back as an empty Bundle and as
 * the shared empty arrays below.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ConnectionOptions implements Parcelable {

    /**
     * Type 18 is the index that the creator test maps to ConnectionOptions arrays.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(18);

    /**
     * The round-trip test uses assertSame to check that null features and optionalFeatures come
     * back as this exact instance. Callers may therefore get a shared zero-length array rather
     * than null.
     */
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];
    /**
     * Null scopes come back as this same shared instance, per the round-trip test.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];

    public final int version;
    public final int priority;
    public final int mode;
    public final String name;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] features;
    public final Feature[] optionalFeatures;
    public final boolean consent;
    public final int timeout;
    public final boolean debug;
    public final String tag;

    public ConnectionOptions(int version, int priority, int mode, String name, IBinder binder, Scope[] scopes, Bundle extras, Account account, Feature[] features, Feature[] optionalFeatures, boolean consent, int timeout, boolean debug, String tag) {
        this.version = version;
        this.priority = priority;
        this.mode = mode;
        this.name = name;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.optionalFeatures = optionalFeatures;
        this.consent = consent;
        this.timeout = timeout;
        this.debug = debug;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelableCreator.writeToParcel(this, parcel, flags);
    }
}

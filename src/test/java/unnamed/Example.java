/*
 * Round-trips one ConnectionOptions through a Parcel under Robolectric and prints what came back.
 * Some fields are sent as null: binder and optionalFeatures. These show how the read side fills
 * omitted fields.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's example: Robolectric plays the host, which writes and reads a ConnectionOptions. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Bundle extras = new Bundle();
        extras.putString("locale", "en");
        // Sent with a null binder and null optionalFeatures, so ids for those are never written.
        ConnectionOptions sent = new ConnectionOptions(6, 1, 2, "example", null,
                new Scope[] {new Scope(1, "email"), new Scope(1, "profile")}, extras,
                new Account("user@example.org", "com.example"), new Feature[] {new Feature(3L, "sync", 1)},
                null, true, 30, false, "demo");
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class name before the object, which lets readParcelable find
        // the CREATOR.
        parcel.writeParcelable(sent, 0);
        // Reading must start where writing began, so the position is rewound to 0.
        parcel.setDataPosition(0);
        ConnectionOptions read = parcel.readParcelable(Example.class.getClassLoader(), ConnectionOptions.class);
        // The fields are already held by read, so the parcel can be returned to the pool before
        // they are printed.
        parcel.recycle();

        System.out.println("version: " + read.version);
        System.out.println("priority: " + read.priority);
        System.out.println("mode: " + read.mode);
        System.out.println("name: " + read.name);
        System.out.println("scopes: " + Arrays.stream(read.scopes).map(scope -> scope.scopeUri).toList());
        System.out.println("extras locale: " + read.extras.getString("locale"));
        System.out.println("account: " + read.account.name + " (" + read.account.type + ")");
        System.out.println("features: " + Arrays.stream(read.features).map(feature -> feature.name).toList());
        // optionalFeatures was null when sent. It comes back as an array, which the round-trip
        // test expects to be DEFAULT_FEATURES, so this prints 0.
        System.out.println("optional features: " + read.optionalFeatures.length);
        System.out.println("consent: " + read.consent);
        System.out.println("timeout: " + read.timeout);
        System.out.println("debug: " + read.debug);
        System.out.println("tag: " + read.tag);
    }
}

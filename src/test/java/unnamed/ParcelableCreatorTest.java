/*
 * Checks in two ways that each Parcelable survives the parcel format. Some tests round-trip real
 * objects through writeParcelable and readParcelable and compare public fields recursively. Others
 * hand-build layouts with layout() to drive ParcelReader edge cases: unknown ids, long-form sizes,
 * size-0 fields, wrong widths and overruns.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.ParcelUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {

    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        parcel.setDataPosition(0);
        return (T) parcel.readParcelable(value.getClass().getClassLoader(), value.getClass());
    }

    /** An object header around what fields writes, with the position back at 0. */
    private static Parcel layout(Consumer<Parcel> fields) {
        Parcel parcel = Parcel.obtain();
        // Uses the object-header id that validateObjectHeader accepts. The size is patched by
        // finishHeader once the fields are in, so an empty lambda yields size 0.
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        fields.accept(parcel);
        ParcelWriter.finishHeader(parcel, objectHeader);
        // Rewound so that the creator reads from the object header.
        parcel.setDataPosition(0);
        return parcel;
    }

    /** Compares the public fields of the project's classes and the stand-ins, nested ones too. */
    private static void assertSameFields(Object expected, Object actual) throws Exception {
        // When either value is null, both must be the same, meaning both null.
        if (expected == null || actual == null) {
            assertSame(expected, actual);
        } else if (expected.getClass().isArray()) {
            assertEquals(Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) {
                assertSameFields(Array.get(expected, i), Array.get(actual, i));
            }
        } else if (expected instanceof List) {
            // Lists are compared element by element through their arrays, so ArrayList and other
            // List types compare alike.
            assertSameFields(((List<?>) expected).toArray(), ((List<?>) actual).toArray());
        } else if (expected instanceof Bundle) {
            // Bundles are compared by key set and then by equals on each value.
            assertEquals(((Bundle) expected).keySet(), ((Bundle) actual).keySet());
            for (String key : ((Bundle) expected).keySet()) {
                assertEquals(((Bundle) expected).get(key), ((Bundle) actual).get(key));
            }
        } else if (expected instanceof Intent) {
            // Intents are compared through their toUri(0) strings, which carry the action and
            // string extras.
            assertEquals(((Intent) expected).toUri(0), ((Intent) actual).toUri(0));
        } else if (expected.getClass().getName().startsWith("unnamed.") || expected.getClass().getName().startsWith("com.google.")) {
            assertEquals(expected.getClass(), actual.getClass());
            for (Field field : expected.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertSameFields(field.get(expected), field.get(actual));
                }
            }
        } else {
            // Everything else falls back to equals, for example Account, Uri, String, boxed
            // numbers and PendingIntent.
            assertEquals(expected, actual);
        }
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void connectionOptionsComesBackWhole() throws Exception {
        // Every field is non-null here, so each id is written and read back.
        ConnectionOptions options = new ConnectionOptions(3, 4, 5, "name", new Binder(),
                new Scope[] {new Scope(1, "https://a/scope"), new Scope(1, "openid")}, bundle("key", "value"),
                new Account("user@example.org", "com.example"), new Feature[] {new Feature(7L, "feature", 2)},
                new Feature[] {new Feature(8L, "optional", 3)}, true, 30, true, "tag");
        assertSameFields(options, roundTrip(options));

        // A null extras is left out and comes back as an empty Bundle, null scopes as DEFAULT_SCOPES.
        ConnectionOptions defaults = roundTrip(new ConnectionOptions(1, 0, 0, null, null, null, null, null, null, null, false, 0, false, null));
        assertTrue(defaults.extras.isEmpty());
        // assertSame proves that the shared empty arrays are reused, not fresh empty arrays.
        assertSame(ConnectionOptions.DEFAULT_SCOPES, defaults.scopes);
        assertSame(ConnectionOptions.DEFAULT_FEATURES, defaults.features);
        assertSame(ConnectionOptions.DEFAULT_FEATURES, defaults.optionalFeatures);
        // The binder stays null because id 5 was never written.
        assertNull(defaults.binder);
    }

    @Test
    public void recordClassesComeBackFieldByField() throws Exception {
        // FLAG_IMMUTABLE is passed in the flags of PendingIntent.getActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 1,
                new Intent("open"), PendingIntent.FLAG_IMMUTABLE);
        ErrorDetails errorDetails = new ErrorDetails(1, 2, pendingIntent, "message");
        ArrayList<ConnectionInfo> infos = new ArrayList<>(List.of(new ConnectionInfo(1, 2, 3, 4L, 5L, "first", "second", 8, 9)));
        ArrayList<Scope> scopes = new ArrayList<>(List.of(new Scope(1, "email")));
        GoogleSignInAccount signIn = new GoogleSignInAccount(3, "id", "token", "a@b.c", "A B", Uri.parse("https://b/photo"),
                "code", 123456789L, "obfuscated", scopes, "A", "B");
        FeatureFlags flags = new FeatureFlags(1, true, true, 4, 5);
        ResultBundle resultBundle = new ResultBundle();
        resultBundle.bundle = bundle("k", "v");
        resultBundle.features = new Feature[] {new Feature(1L, "f", 2)};
        resultBundle.statusCode = 7;
        resultBundle.options = new Options(flags, true, true, new int[] {1, 2}, 5, new int[] {3});
        // Covers creator types 2 to 17 in order. Types 0, 1 and 18 are checked in their own tests.
        Parcelable[] records = {
            new TypedListResult(5, infos),
            new IntentResult(1, 2, new Intent("action").putExtra("extra", "x")),
            signIn,
            new StringListResult(new ArrayList<>(List.of("a", "b")), "str"),
            new ResponseEnvelope(6, errorDetails, new BinderHolder(1, new Binder(), errorDetails, true, true)),
            infos.get(0),
            new AccountRequest(2, new Account("n", "t"), 3, signIn),
            new BinderHolder(2, new Binder(), null, true, false),
            scopes.get(0),
            flags,
            new Status(8, "status", pendingIntent, errorDetails),
            errorDetails,
            new Feature(9L, "feature", 3),
            new RequestConfig(1, 2, 3, 4L, 5),
            resultBundle,
            resultBundle.options,
        };
        for (Parcelable record : records) {
            assertSameFields(record, roundTrip(record));
        }
    }

    @Test
    public void parcelDataHolderKeepsItsObjectThenReadsValue() {
        // The bytes are an 8-byte object header followed by one 8-byte int field, so the patched
        // size is 8.
        Parcel parcel = layout(p -> {
            ParcelWriter.writeHeader(p, 1, 4);
            p.writeInt(11);
        });
        parcel.setDataPosition(parcel.dataSize());
        // The value int follows the object, giving 20 bytes in all.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        ParcelDataHolder holder = (ParcelDataHolder) ParcelDataHolder.CREATOR.createFromParcel(parcel);
        assertEquals(42, holder.value);
        // The creator must consume the object and the trailing int, ending at byte 20.
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        Parcel written = Parcel.obtain();
        holder.writeToParcel(written, 0);
        // The held bytes are written back under a fresh object header and followed by value. The
        // result must match the original 20 bytes exactly.
        assertArrayEquals(parcel.marshall(), written.marshall());
    }

    @Test
    public void parcelImplRestoresAVersionedParcelable() {
        Parcel parcel = Parcel.obtain();
        // ParcelUtils.toParcelable wraps the Greeting in a ParcelImpl, which writes it through
        // GreetingParcelizer.
        ParcelUtils.toParcelable(new Greeting("hello")).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Type 1 reads the ParcelImpl back.
        ParcelImpl parcelImpl = (ParcelImpl) new ParcelableCreator(1).createFromParcel(parcel);
        assertEquals("hello", ((Greeting) parcelImpl.getVersionedParcel()).text);
    }

    @Test
    public void newArrayGivesTheClassThatEachTypeBuilds() {
        Class<?>[] classes = {ParcelDataHolder.class, ParcelImpl.class, TypedListResult.class, IntentResult.class,
            GoogleSignInAccount.class, StringListResult.class, ResponseEnvelope.class, ConnectionInfo.class,
            AccountRequest.class, BinderHolder.class, Scope.class, FeatureFlags.class, Status.class, ErrorDetails.class,
            Feature.class, RequestConfig.class, ResultBundle.class, Options.class, ConnectionOptions.class};
        for (int type = 0; type < classes.length; type++) {
            // Type i must build arrays of classes[i], so this fixes the index of every type from 0
            // to 18.
            assertEquals(classes[type], new ParcelableCreator(type).newArray(2).getClass().getComponentType());
        }
        Parcel parcel = Parcel.obtain();
        // This checks that a Feature array written with writeTypedArray reads back in order
        // through Feature.CREATOR.
        parcel.writeTypedArray(new Feature[] {new Feature(1L, "a", 1), new Feature(2L, "b", 2)}, 0);
        parcel.setDataPosition(0);
        Feature[] features = (Feature[]) parcel.createTypedArray(Feature.CREATOR);
        assertEquals("b", features[1].name);
    }

    @Test
    public void readerSkipsUnknownIdsAndKeepsDefaults() {
        // Scope receives an unknown id 99, a string under id 2 and a long-form int under id 1.
        Scope scope = (Scope) Scope.CREATOR.createFromParcel(layout(p -> {
            // Id 99 must be skipped by its declared size, leaving the following header aligned.
            ParcelWriter.writeString(p, 99, "unknown");
            ParcelWriter.writeString(p, 2, "openid");
            // A size header in the 0xFFFF form: the size follows as the next int.
            p.writeInt(0xFFFF0001);
            p.writeInt(4);
            p.writeInt(7);
        }));
        // The long-form header 0xFFFF0001 makes readSize take the next int, 4, as the size, so 7
        // lands in version.
        assertEquals(7, scope.version);
        assertEquals("openid", scope.scopeUri);

        // An empty object leaves every id absent, so these show the defaults: -1 for ninthInt and
        // for longValue.
        assertEquals(-1, ((ConnectionInfo) ConnectionInfo.CREATOR.createFromParcel(layout(p -> { }))).ninthInt);
        assertEquals(-1, ((Feature) Feature.CREATOR.createFromParcel(layout(p -> { }))).longValue);
        // Id 9 is skipped like any unknown id.
        ConnectionOptions options = (ConnectionOptions) ConnectionOptions.CREATOR.createFromParcel(layout(p -> ParcelWriter.writeString(p, 9, "nine")));
        // Extras come back as an empty Bundle even though nothing was written for id 7.
        assertTrue(options.extras.isEmpty());
    }

    @Test
    public void sizeZeroGivesNull() {
        // A short-form header with size 0 and no bytes after it yields null. This differs from an
        // absent id, which gives an empty Bundle or DEFAULT_SCOPES.
        ConnectionOptions options = (ConnectionOptions) ConnectionOptions.CREATOR.createFromParcel(layout(p -> {
            ParcelWriter.writeHeader(p, 7, 0);
            ParcelWriter.writeHeader(p, 6, 0);
            ParcelWriter.writeHeader(p, 4, 0);
        }));
        assertNull(options.extras);
        assertNull(options.scopes);
        assertNull(options.name);
    }

    @Test
    public void readerRefusesBrokenLayouts() {
        Parcel otherObject = Parcel.obtain();
        // Int 1 has id 1 in its low bits, not the object-header id, so validateObjectHeader
        // throws.
        otherObject.writeInt(0x00000001);
        otherObject.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> Scope.CREATOR.createFromParcel(otherObject));
        assertThrows(BadParcelableException.class, () -> Scope.CREATOR.createFromParcel(layout(p -> {
            // Id 1 of Scope is an int field. Declaring 8 bytes fails checkSize, which expects 4.
            ParcelWriter.writeHeader(p, 1, 8);
            p.writeLong(1L);
        })));
        assertThrows(BadParcelableException.class, () -> Feature.CREATOR.createFromParcel(layout(p -> {
            // Feature's id 3 is its long, so a declared 4 is refused.
            ParcelWriter.writeHeader(p, 3, 4);
            p.writeInt(1);
        })));
        // A field of declared size 8 holds 4 bytes, so it runs past the object's end.
        Parcel pastEnd = layout(p -> {
            ParcelWriter.writeHeader(p, 5, 8);
            p.writeInt(1);
        });
        // The field starts at byte 12, so 8 declared bytes reach 20 while the object ends at 16.
        // The appended int makes 20 a valid position, and ensureAtEnd then throws because 20 is
        // not 16.
        pastEnd.setDataPosition(pastEnd.dataSize());
        pastEnd.writeInt(2);
        pastEnd.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> Scope.CREATOR.createFromParcel(pastEnd));
    }
}

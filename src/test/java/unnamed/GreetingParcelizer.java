package unnamed;

import androidx.versionedparcelable.VersionedParcel;

/** Found by name from Greeting, as generated parcelizers are. */
public final class GreetingParcelizer {
    public static Greeting read(VersionedParcel parcel) {
        return new Greeting(parcel.readString(null, 1));
    }

    public static void write(Greeting greeting, VersionedParcel parcel) {
        parcel.writeString(greeting.text, 1);
    }
}

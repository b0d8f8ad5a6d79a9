package unnamed;

import androidx.versionedparcelable.VersionedParcelable;

/** A VersionedParcelable that a caller of ParcelImpl supplies, with the parcelizer it is found by. */
public class Greeting implements VersionedParcelable {
    public String text;

    public Greeting(String text) {
        this.text = text;
    }
}

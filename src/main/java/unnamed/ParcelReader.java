/*
 * Parses the header-led layout that ParcelWriter produces. validateObjectHeader finds where an
 * object's fields end. Per-field helpers read a header's size, check it against the expected
 * width, and move the position past the declared size. ensureAtEnd confirms that the fields
 * consumed exactly the object's bytes. Malformed input raises BadParcelableException.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the header-led layout that ParcelableCreator restores. A field header holds the id in its
 * low 16 bits and the size in its high 16 bits; high bits 0xFFFF mean the size follows as an int.
 */
public final class ParcelReader {

    /**
     * Only static helpers are offered, so no instance is ever made.
     */
    private ParcelReader() {
    }

    /** Reads an object header and returns the position where the object's fields end. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is taken before the id is checked, so a long-form size int is consumed even
        // when the header proves to be wrong.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The char cast keeps the low 16 bits, which hold the id. A lone int 1 has id 1 and is
        // refused.
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a size so large that start + size wraps negative. end > dataSize
        // refuses an object claiming more bytes than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readSize(Parcel parcel, int header) {
        // If the high 16 bits are all ones, the size is the next int. Otherwise it is those high
        // bits: 0x00040001 gives 4, while 0xFFFF0001 reads the following int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    public static void checkSize(Parcel parcel, int header, int expected) {
        // Reading the size here also consumes a long-form size int, so the value read afterwards
        // starts right after the header.
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // This jumps without a bounds check. A declared size that is too large leaves the position
        // past the object's end, and ensureAtEnd then reports it.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // An int field must declare exactly 4 bytes. A header declaring 8 under an int id throws.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        // A declared size of 0 yields null without reading anything. This differs from an absent
        // id, which keeps the caller's default.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumping to position + size skips any padding after the string, so the next header is
        // read from the declared boundary.
        parcel.setDataPosition(position + size);
        return value;
    }

    public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator may read fewer bytes than declared. Resetting to position + size keeps the
        // following fields aligned.
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(position + size);
        return value;
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Follows the same size-0-gives-null and jump-to-declared-end pattern, but through
        // Parcel.createTypedArray.
        Object[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(position + size);
        return value;
    }

    /** Throws unless the fields stopped exactly at the end that validateObjectHeader gave. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // Both too few and too many consumed bytes fail here, because any position other than end
        // throws.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}

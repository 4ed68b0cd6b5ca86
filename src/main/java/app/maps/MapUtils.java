package app.maps;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.navigation.internal.dispatch.MercatorPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared helpers: reading header-framed parcels, angles, and small lists.
 *
 * <p>A framed parcel starts with an object header: the int 0x4F45 (low 16 bits) with its size in
 * the high 16 bits, or 0xFFFF there and the size in the next int. Each field then starts with a
 * header whose low 16 bits are the field id, sized the same way.
 */
public final class MapUtils {
    private static final int OBJECT_HEADER = 0x4F45;

    private MapUtils() {
    }

    // Size in bytes of the field that header starts; reads the extra size int when present.
    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and returns the data position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (((char) header) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    // Checks that a field of size bytes holds exactly expected bytes.
    public static void ensureSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new IllegalArgumentException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    private static void readFixed(Parcel parcel, int header, int expected) {
        ensureSize(parcel, readSize(parcel, header), expected);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readFixed(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int header) {
        readFixed(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readFixed(parcel, header, 8);
        return parcel.readLong();
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    // Smallest absolute difference between two angles in degrees, in [0, 180].
    public static float angleDifference(float first, float second) {
        float diff = Math.abs(first - second) % 360.0f;
        return diff > 180.0f ? 360.0f - diff : diff;
    }

    // A modifiable one-element list.
    public static List singletonListOf(Object value) {
        ArrayList list = new ArrayList(1);
        list.add(value);
        return list;
    }

    // Sign of the turn from a->b to a->p: 1 when p is left of the line, -1 right, 0 on it.
    public static int orientation(MercatorPoint a, MercatorPoint b, MercatorPoint p) {
        double cross = ((double) (b.x - (long) a.x) * (p.y - (long) a.y)) - ((double) (b.y - (long) a.y) * (p.x - (long) a.x));
        return cross > 0.0d ? 1 : (cross < 0.0d ? -1 : 0);
    }

    public static boolean isOnLeftOfLine(MercatorPoint a, MercatorPoint b, MercatorPoint p) {
        return orientation(a, b, p) > 0;
    }

    // Whether segment a-b and segment c-d share a point (touching counts).
    public static boolean segmentsIntersect(MercatorPoint a, MercatorPoint b, MercatorPoint c, MercatorPoint d) {
        int o1 = orientation(a, b, c);
        int o2 = orientation(a, b, d);
        int o3 = orientation(c, d, a);
        int o4 = orientation(c, d, b);
        if (o1 != o2 && o3 != o4) {
            return true;
        }
        return (o1 == 0 && onSegment(a, b, c)) || (o2 == 0 && onSegment(a, b, d))
                || (o3 == 0 && onSegment(c, d, a)) || (o4 == 0 && onSegment(c, d, b));
    }

    private static boolean onSegment(MercatorPoint a, MercatorPoint b, MercatorPoint p) {
        return p.x >= Math.min(a.x, b.x) && p.x <= Math.max(a.x, b.x) && p.y >= Math.min(a.y, b.y) && p.y <= Math.max(a.y, b.y);
    }

    /**
     * Writes into out the point where the line through a and b meets the line through c and d.
     * Parallel lines leave out at c.
     */
    public static void intersectInto(MercatorPoint a, MercatorPoint b, MercatorPoint c, MercatorPoint d, MercatorPoint out) {
        double rx = (double) b.x - a.x;
        double ry = (double) b.y - a.y;
        double sx = (double) d.x - c.x;
        double sy = (double) d.y - c.y;
        double denom = (rx * sy) - (ry * sx);
        if (denom == 0.0d) {
            out.set(c.x, c.y);
            return;
        }
        double t = ((((double) c.x - a.x) * sy) - (((double) c.y - a.y) * sx)) / denom;
        out.set((int) Math.round(a.x + (t * rx)), (int) Math.round(a.y + (t * ry)));
    }

    /**
     * The 1-based position of enum number {@code value} (an enum verifier's lookup), or 0 when it is
     * not a value. Nothing in the tree names this enum's constants, so every non-negative number counts.
     */
    public static int increment(int value) {
        return value >= 0 ? value + 1 : 0;
    }

    /** Same lookup as {@link #increment} for the second such enum (Validator's verifier 24). */
    public static int incrementWide(int value) {
        return value >= 0 ? value + 1 : 0;
    }
}

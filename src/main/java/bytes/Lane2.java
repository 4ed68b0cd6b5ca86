package bytes;

import java.util.Comparator;

/** Compares byte values unboxed; the boxed compare unboxes its arguments. */
public interface Lane2 extends Comparator {
    int compare(byte a, byte b);

    @Override
    default int compare(Object a, Object b) {
        return compare(((Byte) a).byteValue(), ((Byte) b).byteValue());
    }
}

package bytes;

import java.util.Iterator;

/** An iterator over byte values that hands them out unboxed; the boxed next() wraps nextByte(). */
public interface ThreadLocalHolder extends Iterator {
    byte nextByte();

    default Object nextBoxed() {
        return Byte.valueOf(nextByte());
    }
}

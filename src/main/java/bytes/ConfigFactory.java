package bytes;

import java.util.Comparator;

/** A byte comparator over a comparator of boxed values (ByteList.sort wraps a plain Comparator in it). */
public final class ConfigFactory implements Lane2 {
    public final Comparator comparator;

    public ConfigFactory(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(byte a, byte b) {
        return comparator.compare(Byte.valueOf(a), Byte.valueOf(b));
    }
}

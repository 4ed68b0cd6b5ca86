package h20;

import collect.ActivityMap;

/** Small helpers of generated string and map building. */
public final class Appender {
    private Appender() {
    }

    /** The sum of five lengths: the capacity of a builder that joins five parts. */
    public static int sumLengths(int a, int b, int c, int d, int e) {
        return a + b + c + d + e;
    }

    public static int capacity(int a, int b, int c, int d, int e) {
        return sumLengths(a, b, c, d, e);
    }

    public static StringBuilder appendWithLong(StringBuilder builder, String before, long value, String after) {
        return builder.append(before).append(value).append(after);
    }

    /** Puts two entries into the map builder: first key and value, then the second pair. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void putPair(int key, ActivityMap map, Object value, int key2, Object value2) {
        map.put(key, value);
        map.put(key2, value2);
    }
}

/*
 * Holds a feature id as two longs and converts it to and from the text "0x<hex>:0x<hex>". b and
 * subclasses share parse, which returns both parts or null, and d writes the form parse reads
 * back. Order, equality and hash all use the cell id, then the fingerprint.
 */
package com.google.android.libraries.navigation.internal.pk;

/**
 * A feature id: cell id a and fingerprint b. Its text form is "0x<a hex>:0x<b hex>", as made by d
 * and read by b.
 */
public class b0_2 implements Comparable {
    public final long a;
    public final long b;

    public b0_2(long cellId, long fprint) {
        this.a = cellId;
        this.b = fprint;
    }

    // Parses the text form; null for null, empty or malformed text.
    public static b0_2 b(String text) {
        long[] parts = parse(text);
        return parts == null ? null : new b0_2(parts[0], parts[1]);
    }

    static long[] parse(String text) {
        if (text == null) {
            return null;
        }
        // Splits at the first colon, so any further colon stays in the second part and makes
        // parseHex fail.
        int colon = text.indexOf(':');
        if (colon < 0) {
            return null;
        }
        try {
            // An empty half throws NumberFormatException and gives null; "0x1a:0xff" gives {26,
            // 255}.
            return new long[] {parseHex(text.substring(0, colon)), parseHex(text.substring(colon + 1))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long parseHex(String part) {
        String digits = part.startsWith("0x") || part.startsWith("0X") ? part.substring(2) : part;
        // Unsigned parsing reads back what Long.toHexString writes: "ffffffffffffffff" gives -1
        // rather than throwing.
        return Long.parseUnsignedLong(digits, 16);
    }

    public final String d() {
        return "0x" + Long.toHexString(this.a) + ":0x" + Long.toHexString(this.b);
    }

    @Override
    public final int compareTo(Object obj) {
        b0_2 other = (b0_2) obj;
        // Long.compare is signed, so ids written with a high hex digit of 8 or more sort before
        // small ones.
        int byCell = Long.compare(this.a, other.a);
        return byCell != 0 ? byCell : Long.compare(this.b, other.b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof b0_2) && ((b0_2) obj).a == this.a && ((b0_2) obj).b == this.b;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.a) * 31) + Long.hashCode(this.b);
    }

    @Override
    public final String toString() {
        return d();
    }
}

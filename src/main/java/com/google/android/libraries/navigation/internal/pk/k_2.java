/*
 * Represents a half-open range of point indices [b, c) over a c_2 sequence, with value equality
 * and hashing on the sequence and both bounds.
 */
package com.google.android.libraries.navigation.internal.pk;

public final class k_2 {
    public final c_2 a;
    public final int b;
    public final int c;

    public k_2(c_2 sequence, int start, int end) {
        this.a = sequence;
        this.b = start;
        this.c = end;
    }

    /**
     * Offsets are relative to the source's start, and the source's end is not consulted: a source
     * starting at 10 with offsets 2 and 5 gives [12, 15).
     */
    public k_2(k_2 source, int offset, int endOffset) {
        this.a = source.a;
        this.b = source.b + offset;
        this.c = source.b + endOffset;
    }

    public final int a() { return c - b; }

    /**
     * Index i is relative to the range start and goes to the sequence without a check against c.
     */
    public final n0_2 b(int i) {
        return a.k(b + i);
    }

    /**
     * Turns the range into a c_2 through c_2.f with the same start and end.
     */
    public final c_2 c() {
        int sliceStart = b;
        int sliceEnd = c;
        return c_2.f(a, sliceStart, sliceEnd);
    }

    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof k_2) {
            k_2 other = (k_2) obj;
            return other.b == b && other.c == c && other.a.equals(a);
        }
        return false;
    }

    public final int hashCode() {
        int s = Integer.valueOf(b).hashCode();
        return ((s + 31) * 31 + Integer.valueOf(c).hashCode()) * 31 + a.hashCode();
    }

    public final String toString() {
        String seqStr = String.valueOf(a);
        String startStr = String.valueOf(b);
        String endStr = String.valueOf(c);
        return new StringBuilder(startStr.length() + endStr.length() + seqStr.length() + 3 + 1).append("[(").append(startStr).append(",").append(endStr).append(",").append(seqStr).append("]").toString();
    }
}

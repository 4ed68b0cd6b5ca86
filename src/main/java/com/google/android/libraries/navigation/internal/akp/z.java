/*
 * Extension descriptor whose ordering, equality and hash all rest on the field number b alone, so
 * two descriptors with the same number but a different type, enum lookup or flags act as one key
 * in tree and hash maps.
 */
package com.google.android.libraries.navigation.internal.akp;

/** Describes an extension field: its number, type, whether it repeats, and its enum's lookup. */
public class z implements Comparable {
    public final Object a;
    public final int b;
    public final Object c;
    public final boolean d;
    public final boolean e;

    public z(Object enumMap, int number, Object type, boolean repeated, boolean packed) {
        this.a = enumMap;
        this.b = number;
        this.c = type;
        this.d = repeated;
        this.e = packed;
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(b, ((z) other).b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z && ((z) other).b == b;
    }

    @Override
    public int hashCode() {
        return b;
    }
}

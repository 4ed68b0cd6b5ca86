package com.google.android.libraries.navigation.internal.proto;

/** Describes an extension field: its number, type, whether it repeats, and its enum's lookup. */
public final class z implements Comparable {
    public final Object a;
    public final int b;
    public final k2_2 c;
    public final boolean d;
    public final boolean e;

    public z(Object enumMap, int number, k2_2 type, boolean repeated, boolean packed) {
        this.a = enumMap;
        this.b = number;
        this.c = type;
        this.d = repeated;
        this.e = packed;
    }

    public z(Object enumMap, int number, k2_2 type, boolean repeated) {
        this(enumMap, number, type, repeated, false);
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

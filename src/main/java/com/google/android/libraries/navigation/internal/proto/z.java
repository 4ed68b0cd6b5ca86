package com.google.android.libraries.navigation.internal.proto;

/** Describes an extension field; the fields are in {@link com.google.android.libraries.navigation.internal.akp.z}. */
public final class z extends com.google.android.libraries.navigation.internal.akp.z {
    public z(Object enumMap, int number, k2_2 type, boolean repeated, boolean packed) {
        super(enumMap, number, type, repeated, packed);
    }

    public z(Object enumMap, int number, k2_2 type, boolean repeated) {
        this(enumMap, number, type, repeated, false);
    }

    /** The field's declared type. */
    public final k2_2 f() {
        return (k2_2) c;
    }
}

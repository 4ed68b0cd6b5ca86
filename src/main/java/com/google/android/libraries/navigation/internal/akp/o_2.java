package com.google.android.libraries.navigation.internal.akp;

/** Extension registry under this package's name; see {@link com.google.android.libraries.navigation.internal.proto.o_2}. */
public class o_2 extends com.google.android.libraries.navigation.internal.proto.o_2 {
    /** The registry with no extensions. */
    public static final o_2 b = new o_2();

    public o_2() {
    }
}

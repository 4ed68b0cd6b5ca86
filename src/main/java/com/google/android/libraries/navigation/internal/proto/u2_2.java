package com.google.android.libraries.navigation.internal.proto;

/** A byte string over its own array; the work is in {@link com.google.android.libraries.navigation.internal.akp.u2_2}. */
public class u2_2 extends v2_2 {
    public u2_2(byte[] bytes) {
        super(bytes);
    }
}

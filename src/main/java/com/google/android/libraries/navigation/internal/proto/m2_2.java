package com.google.android.libraries.navigation.internal.proto;

/** Constants of the message runtime. */
public final class m2_2 {
    /** The default limit on how deeply messages may nest when read. */
    public static final int a = 100;

    private m2_2() {
    }
}

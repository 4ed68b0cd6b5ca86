package com.google.android.libraries.navigation.internal.akp;

/** Small text helpers of the message runtime; see {@link com.google.android.libraries.navigation.internal.proto.g_2}. */
public final class g_2 extends com.google.android.libraries.navigation.internal.proto.g_2 {
    private g_2() {
    }
}

package com.google.android.libraries.navigation.internal.akp;

/** Small text helpers of the message runtime; see {@link com.google.android.libraries.navigation.internal.proto.g_2}. */
public final class g_2 extends com.google.android.libraries.navigation.internal.proto.g_2 {
    private g_2() {
    }

    /** Maps a message's enum number to its int-coded enum value, 0 when unknown (range not given by the tree). */
    public static int c(int i) {
        return i >= 0 ? i + 1 : 0;
    }

    /** The non-null check of an int-coded enum: 0 is its unset value. */
    public static void t(int i) {
        if (i == 0) {
            throw null;
        }
    }
}

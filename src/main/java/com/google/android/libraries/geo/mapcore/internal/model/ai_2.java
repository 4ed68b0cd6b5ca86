package com.google.android.libraries.geo.mapcore.internal.model;

/** Small helpers of the tile model: flag tests and version checks. */
public final class ai_2 {
    private ai_2() {}

    /** True when {@code a} and {@code b} share a set bit (a flag test; the order does not matter). */
    public static boolean f(int a, int b) {
        return (a & b) != 0;
    }

    /** True when a tile of {@code version} is supported by the configured minimum {@code threshold}. */
    public static boolean d(int version, int threshold) {
        return version >= threshold;
    }
}

package com.google.android.libraries.navigation.internal.proto;

/** How array-backed lists grow when full. */
public final class GrowthPolicy {
    private GrowthPolicy() {
    }

    /** The new capacity: capacity * numerator / denominator + extra, and at least {@code minimum}. */
    public static int grow(int capacity, int numerator, int denominator, int extra, int minimum) {
        return Math.max(capacity * numerator / denominator + extra, minimum);
    }
}

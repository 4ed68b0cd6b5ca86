package com.google.android.libraries.navigation.internal.pk;

/**
 * Map scale helpers. The world spans 2^30 units across, drawn as 256-pixel tiles, so one screen
 * pixel at zoom z covers 2^(22 - z) world units.
 */
public final class m0_2 {
    private m0_2() {
    }

    // World units per pixel at a (possibly fractional) zoom level.
    public static float a(float zoom) {
        return (float) Math.pow(2.0d, 22.0d - zoom);
    }
}

package com.google.android.libraries.geo.mapcore.renderer;

/** Screen lengths. */
public final class ScaleUtil {
    private ScaleUtil() {
    }

    /** {@code length} density-independent pixels in pixels at the display density {@code density} (the camera's scale). */
    public static float toPixels(float density, float length) {
        return length * density;
    }
}

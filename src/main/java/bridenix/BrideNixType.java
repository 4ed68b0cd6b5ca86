/*
 * Enumerates thirteen constants, each carrying a fixed int from 0 to 12 that a() returns;
 * BrideNixTypeValidator accepts exactly these numbers, so the two must change together.
 */
package bridenix;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum BrideNixType implements f0_2 {
    STYLE_CONVERSION_UNKNOWN(0),
    STYLE_CONVERSION_POLYLINE(1),
    STYLE_CONVERSION_POLYGON(2),
    STYLE_CONVERSION_ICON(3),
    STYLE_CONVERSION_TEXT(4),
    STYLE_CONVERSION_LABEL_GROUP(5),
    STYLE_CONVERSION_LABEL_OVERALL(6),
    STYLE_CONVERSION_MESH(7),
    STYLE_CONVERSION_RASTER(8),
    STYLE_CONVERSION_MESH3D(9),
    STYLE_CONVERSION_GLTF_MODEL(10),
    STYLE_CONVERSION_ENVIRONMENT(11),
    STYLE_CONVERSION_INSTANCE_MODEL(12);

    public final int value;

    private BrideNixType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Prints the number rather than the constant name, so STYLE_CONVERSION_MESH prints as 7.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}

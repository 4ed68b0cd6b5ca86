/*
 * Enum of map variants numbered 0 to 9 in declaration order; a() and toString both expose that
 * number.
 */
package app.proto7;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum MapVariant implements f0_2
{
    UNKNOWN_SDK_MAP_VARIANT(0),

    VARIANT_ROADMAP(1),
    VARIANT_ROADMAP_DARK(2),

    VARIANT_NAVIGATION(3),
    VARIANT_NAVIGATION_LOW_LIGHT(4),

    VARIANT_TERRAIN(5),
    VARIANT_TERRAIN_DARK(6),

    VARIANT_HYBRID(7),
    VARIANT_TRANSIT(8),
    VARIANT_TRANSIT_DARK(9);

    public final int number;

    @Override
    public final int a() {
        return this.number;
    }

    MapVariant(final int index) {
        this.number = index;
    }

    /**
     * Prints the number, so VARIANT_TERRAIN shows as "5"; name() still gives the constant name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}

/*
 * Int check chosen by kind and used as an h0_2; VARIANT_SDK, for example, sits in
 * MapStyleVariantSet's object array. a(n) returns true when n falls in the set for the validator's
 * kind, otherwise false. Eight shared instances cover kinds 0 to 7, and the public constructor
 * also accepts any other int, which falls to the default branch.
 */
package app.proto7;

import app.traffic.convert.CommonUtils;
import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class MapVariantValidator implements h0_2 {
    /**
     * Each constant's argument is its kind, not a MapVariant number; VARIANT_SDK has kind 0 and
     * accepts every MapVariant number.
     */
    public static final MapVariantValidator VARIANT_SDK = new MapVariantValidator(0);
    public static final MapVariantValidator VALIDATOR_ROADMAP = new MapVariantValidator(1);
    public static final MapVariantValidator VALIDATOR_TRAFFIC = new MapVariantValidator(2);
    public static final MapVariantValidator VALIDATOR_NAVIGATION = new MapVariantValidator(3);
    public static final MapVariantValidator VALIDATOR_TERRAIN = new MapVariantValidator(4);
    public static final MapVariantValidator VALIDATOR_TRANSIT = new MapVariantValidator(5);
    public static final MapVariantValidator VALIDATOR_HYBRID = new MapVariantValidator(6);
    public static final MapVariantValidator VALIDATOR_DEFAULT = new MapVariantValidator(7);

    /**
     * Fixed at construction; a switches on it on every call.
     */
    public final int kind;

    @Override
    public final boolean a(final int n) {
        switch (this.kind) {
            default:
                // Kind 7, and any kind outside 0 to 6, accepts 0 to 4, the same set as kind 1.
                return n == 0 || n == 1 || n == 2 || n == 3 || n == 4;
            // Kind 0 accepts exactly the numbers that have a MapVariant, 0 to 9; for example 9
            // maps to VARIANT_TRANSIT_DARK and passes, while 10 or -1 leaves variant null and
            // fails.
            case 0: {
                MapVariant variant;
                switch (n) {
                    case 0:
                        variant = MapVariant.UNKNOWN_SDK_MAP_VARIANT;
                        break;
                    case 1:
                        variant = MapVariant.VARIANT_ROADMAP;
                        break;
                    case 2:
                        variant = MapVariant.VARIANT_ROADMAP_DARK;
                        break;
                    case 3:
                        variant = MapVariant.VARIANT_NAVIGATION;
                        break;
                    case 4:
                        variant = MapVariant.VARIANT_NAVIGATION_LOW_LIGHT;
                        break;
                    case 5:
                        variant = MapVariant.VARIANT_TERRAIN;
                        break;
                    case 6:
                        variant = MapVariant.VARIANT_TERRAIN_DARK;
                        break;
                    case 7:
                        variant = MapVariant.VARIANT_HYBRID;
                        break;
                    case 8:
                        variant = MapVariant.VARIANT_TRANSIT;
                        break;
                    case 9:
                        variant = MapVariant.VARIANT_TRANSIT_DARK;
                        break;
                    default:
                        variant = null;
                        break;
                }
                return variant != null;
            }
            case 1:
                return n == 0 || n == 1 || n == 2 || n == 3 || n == 4;
            case 2:
                // Kind 2 defers to CommonUtils.fromProtoValue and accepts any n for which it
                // returns a non-zero value.
                return CommonUtils.fromProtoValue(n) != 0; // same mapping as NavUtils.mapOrdinalToCode (0..2 -> 1..3)
            // Kind 3 accepts 0 to 8; any other n breaks out of the switch to the final return
            // false.
            case 3:
                if (n == 0) {
                    return true;
                }
                if (n == 1) {
                    return true;
                }
                if (n == 2) {
                    return true;
                }
                if (n == 3) {
                    return true;
                }
                if (n == 4) {
                    return true;
                }
                if (n == 5) {
                    return true;
                }
                if (n == 6) {
                    return true;
                }
                if (n == 7) {
                    return true;
                }
                if (n == 8) {
                    return true;
                }
                break;
            // Kind 4 accepts the same 0 to 8 range as kind 3, so VALIDATOR_TERRAIN.a(9) is false.
            case 4:
                if (n == 0) {
                    return true;
                }
                if (n == 1) {
                    return true;
                }
                if (n == 2) {
                    return true;
                }
                if (n == 3) {
                    return true;
                }
                if (n == 4) {
                    return true;
                }
                if (n == 5) {
                    return true;
                }
                if (n == 6) {
                    return true;
                }
                if (n == 7) {
                    return true;
                }
                if (n == 8) {
                    return true;
                }
                break;
            case 5:
                // Kind 5 accepts 0 to 2, so VALIDATOR_TRANSIT.a(3) returns false.
                return n == 0 || n == 1 || n == 2;
            case 6:
                // Kind 6 accepts 0 to 3.
                return n == 0 || n == 1 || n == 2 || n == 3;
        }
        // Reached only by kinds 3 and 4 for values outside 0 to 8.
        return false;
    }

    public MapVariantValidator(final int kind) {
        this.kind = kind;
    }
}

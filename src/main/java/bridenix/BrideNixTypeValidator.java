/*
 * Answers whether an int is one of the numbers BrideNixType defines, by mapping it to the matching
 * constant and testing whether one was found. ConversionRequest puts the shared INSTANCE into its
 * field table right after the enum field descriptor.
 */
package bridenix;

import com.google.android.libraries.navigation.internal.proto.h0_2;

public final class BrideNixTypeValidator implements h0_2 {
    /**
     * One stateless instance, created once when the class initializes, serves every caller.
     */
    public static final BrideNixTypeValidator INSTANCE;

    static {
        INSTANCE = new BrideNixTypeValidator();
    }

    @Override
    public final boolean a(int n) {
        BrideNixType brideNixType;
        switch (n) {
            // Any number outside 0 to 12, such as -1 or 13, leaves the result null, so a() returns
            // false.
            default: {
                brideNixType = null;
                break;
            }
            case 12: {
                brideNixType = BrideNixType.STYLE_CONVERSION_INSTANCE_MODEL;
                break;
            }
            case 11: {
                brideNixType = BrideNixType.STYLE_CONVERSION_ENVIRONMENT;
                break;
            }
            case 10: {
                brideNixType = BrideNixType.STYLE_CONVERSION_GLTF_MODEL;
                break;
            }
            case 9: {
                brideNixType = BrideNixType.STYLE_CONVERSION_MESH3D;
                break;
            }
            case 8: {
                brideNixType = BrideNixType.STYLE_CONVERSION_RASTER;
                break;
            }
            case 7: {
                brideNixType = BrideNixType.STYLE_CONVERSION_MESH;
                break;
            }
            case 6: {
                brideNixType = BrideNixType.STYLE_CONVERSION_LABEL_OVERALL;
                break;
            }
            case 5: {
                brideNixType = BrideNixType.STYLE_CONVERSION_LABEL_GROUP;
                break;
            }
            case 4: {
                brideNixType = BrideNixType.STYLE_CONVERSION_TEXT;
                break;
            }
            case 3: {
                brideNixType = BrideNixType.STYLE_CONVERSION_ICON;
                break;
            }
            case 2: {
                brideNixType = BrideNixType.STYLE_CONVERSION_POLYGON;
                break;
            }
            case 1: {
                brideNixType = BrideNixType.STYLE_CONVERSION_POLYLINE;
                break;
            }
            // As the last case it needs no break; 0 maps to STYLE_CONVERSION_UNKNOWN and is still
            // accepted.
            case 0: {
                brideNixType = BrideNixType.STYLE_CONVERSION_UNKNOWN;
            }
        }
        // The switch is the only list of accepted numbers: a constant added to BrideNixType
        // without a case here is rejected, while for example a(7) finds MESH and returns true.
        if (brideNixType != null) {
            return true;
        }
        return false;
    }
}

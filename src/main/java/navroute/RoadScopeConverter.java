/*
 * Turns a wire number into a `RoadScope` constant for `k0_2` callers, and never returns null.
 */
package navroute;

import com.google.android.libraries.navigation.internal.proto.k0_2;

public final class RoadScopeConverter implements k0_2 {
    @Override
    public final Object a(int value) {
        // The switch always overwrites this starting value; the fallback comes from the final
        // line.
        RoadScope result = RoadScope.ALL;
        switch (value) {
            case 0:
                result = RoadScope.ALL;
                break;
            case 1:
                result = RoadScope.EXPLICIT;
                break;
            case 2:
                result = RoadScope.LACA;
                break;
            case 3:
                result = RoadScope.LACA_INTERNAL;
                break;
            case 4:
                result = RoadScope.MAJOR_ROADS_V1_LAUNCH;
                break;
            case 5:
                result = RoadScope.MAJOR_ROADS_V1_LAUNCH_INTERNAL;
                break;
            case 6:
                result = RoadScope.LOCAL_ROAD;
                break;
            default:
                result = null;
                break;
        }
        // Unknown numbers such as 7 or -1 become `ALL` rather than null, so they cannot be told
        // apart from an explicit 0.
        return result == null ? RoadScope.ALL : result;
    }
}

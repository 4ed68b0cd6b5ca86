package convert;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

/** Conversions between world points and latitude/longitude. */
public final class PointConversions {
    private PointConversions() {
    }

    // The latitude/longitude of a world point; null for null.
    public static h0_2 toPlainLatLng(n0_2 point) {
        return point == null ? null : point.r();
    }
}

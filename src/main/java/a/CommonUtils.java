package a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Shared static helpers: point conversions, deep equality, resources and checks. */
public final class CommonUtils {
    private CommonUtils() {
    }

    // The latitude/longitude of a world point; null for null.
    public static h0_2 toPlainLatLng(n0_2 point) {
        return point == null ? null : point.r();
    }

    public static h0_2 toLatLng(n0_2 point) {
        return toPlainLatLng(point);
    }

    // The world point of a latitude/longitude; null for null.
    public static n0_2 toNativeLatLng(h0_2 latLng) {
        return latLng == null ? null : n0_2.E(latLng);
    }

    /**
     * Deep equality: arrays, lists and maps are compared element by element (recursively), other
     * values with equals. Two nulls are equal.
     */
    public static boolean deepEquals(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if (first.getClass().isArray() && second.getClass().isArray()) {
            return Arrays.deepEquals(new Object[] {first}, new Object[] {second});
        }
        if (first instanceof List && second instanceof List) {
            List a = (List) first;
            List b = (List) second;
            if (a.size() != b.size()) {
                return false;
            }
            for (int i = 0; i < a.size(); i++) {
                if (!deepEquals(a.get(i), b.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (first instanceof Map && second instanceof Map) {
            Map a = (Map) first;
            Map b = (Map) second;
            if (a.size() != b.size()) {
                return false;
            }
            for (Iterator it = a.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!b.containsKey(entry.getKey()) || !deepEquals(entry.getValue(), b.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        return first.equals(second);
    }

    public static Drawable loadDrawable(Context context, int resourceId) {
        return context.getDrawable(resourceId);
    }

    // Throws NullPointerException with message when value is null; returns value otherwise.
    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Records a provider or session outcome on the location-events gauge: code when ok, code + 1
     * when not (callers pass the first of each pair of codes). A null sink records nothing.
     */
    public static void notifyIndexChanged(app.stats.StatsSink sink, int code, boolean ok) {
        if (sink != null) {
            ((app.clearcut.IntGauge) sink.get(metrickeys.MetricKeys.LOCATION_EVENTS)).record(ok ? code : code + 1);
        }
    }
}

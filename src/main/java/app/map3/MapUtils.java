/*
 * Static spherical helpers on LatLng, plus a few unrelated statics and four abstract lifecycle
 * hooks. midpoint and interpolate turn points into unit vectors with Vector3d.fromLatLng and
 * convert the result back, and each handles exact antipodes, as found by isAntipodal, as a special
 * case. simplifyPoints densifies a path by calling midpoint repeatedly, while bearing uses a flat
 * approximation instead. The statics read no shared state.
 */
package app.map3;

import android.content.Context;
import android.util.Base64;

import app.notification4.AvailabilityNotifier;
import app.notification4.PlayServices;

import app.catalog.ItemConfig;
import app.catalog.ItemOptionsBuilder;

import common.Checks;

import app.delegate.MiscUtils;

import model.LatLng;

import geometry.PlaceGeometry;

import app.identity.scope.IdentifierSet;
import app.identity.scope.PlacesClient;


import app.navigation.proto2.DefaultFlag;
import app.navigation.proto2.RouteNotes;

import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MapUtils {
    /**
     * Rebuilds the config from the default instance, keeping only the geometry (flag bit 1) and a
     * non-empty tag (bit 2). If the rebuilt bytes differ from the input's bytes, the input held
     * something else and IllegalArgumentException is thrown. Otherwise the input bytes are
     * Base64-encoded.
     */
    public static String encodePlaceId(ItemConfig config) {
        byte[] bytes = config.l();
        ItemOptionsBuilder builder = (ItemOptionsBuilder) ItemConfig.defaultInstance.u();
        if ((config.count & 1) != 0) {
            PlaceGeometry source = config.config;
            if (source == null) {
                source = PlaceGeometry.defaultInstance;
            }
            if (!builder.b.o()) {
                builder.r();
            }
            ((ItemConfig) builder.b).config = source;
            ((ItemConfig) builder.b).count |= 1;
        }
        String tag = config.tag;
        if (!tag.isEmpty()) {
            if (!builder.b.o()) {
                builder.r();
            }
            ((ItemConfig) builder.b).count |= 2;
            ((ItemConfig) builder.b).tag = tag;
        }
        ItemConfig result = (ItemConfig) builder.u();
        if (!java.util.Arrays.equals(result.l(), bytes)) {
            throw new IllegalArgumentException("The place id is not normalized");
        }
        return Base64.encodeToString(bytes, 11);
    }

    public static PlacesClient createClient(Context context, String apiKey) {
        // Static reads kept for their class-initialization side effects.
        Object lock = AvailabilityNotifier.lock;
        // Below this Play services APK version, callers get null rather than a client.
        if (PlayServices.getApkVersion(context) < 7300000) {
            return null;
        }
        CopyOnWriteArrayList instances = PlacesClient.instances;
        Checks.checkNotNull(context);
        Checks.checkNotEmpty(apiKey);
        return new PlacesClient(context, apiKey, IdentifierSet.ALL,
                null, ClientCallbacks.instance);
    }

    /**
     * The separator only goes between items: appending "a" and then "b" with "," to an empty
     * buffer yields "a,b".
     */
    public static void appendWithSeparator(StringBuffer buffer, String str, String separator) {
        if (buffer.length() > 0) {
            buffer.append(separator);
        }
        buffer.append(str);
    }

    public static boolean isAntipodal(LatLng a, LatLng b) {
        // Uses exact double comparison, so (10, 20) and (-10, -160) match, but points slightly off
        // antipodal do not.
        return a.latitude == -b.latitude && Math.abs(a.longitude - b.longitude) == 180.0d;
    }

    public static LatLng midpoint(LatLng a, LatLng b) {
        // Antipodes have no unique midpoint, so the equator point at their mean longitude is
        // taken; for example, (10, 20) and (-10, -160) give (0, -70).
        if (isAntipodal(a, b)) {
            return new LatLng(0.0d, (a.longitude + b.longitude) / 2.0d);
        }
        Vector3d va = Vector3d.fromLatLng(a);
        Vector3d vb = Vector3d.fromLatLng(b);
        // The averaged vector points at the great-circle midpoint: (0, 0) and (0, 90) give (0.5,
        // 0.5, 0), which converts to (0, 45).
        double x = (va.unitX + vb.unitX) / 2.0d;
        double y = (va.unitY + vb.unitY) / 2.0d;
        double z = (va.unitZ + vb.unitZ) / 2.0d;
        if (x == 0.0d && y == 0.0d && z == 0.0d) {
            throw new ArithmeticException();
        }
        double latRad = Math.atan2(z, Math.sqrt((x * x) + (y * y)));
        // At a pole, x and y are both zero, so longitude is set to 0.
        double lngRad = (y == 0.0d && x == 0.0d) ? 0.0d : Math.atan2(y, x);
        return new LatLng(Math.toDegrees(latRad), Math.toDegrees(lngRad));
    }

    // Inserts midpoints until consecutive points are less than 4 degrees apart;
    // resultIndices receives the output positions of the original points.
    public static void simplifyPoints(List<LatLng> inputPoints, List<LatLng> outputPoints, ArrayList<Integer> resultIndices) {
        MiscUtils.checkNotNullWithMessage("Null inputPoints", inputPoints);
        MiscUtils.checkNotNullWithMessage("Null outputPoints", outputPoints);
        outputPoints.clear();
        resultIndices.clear();
        if (inputPoints.isEmpty()) {
            return;
        }
        Set<LatLng> inputSet = new HashSet<>(inputPoints);
        java.util.Deque<LatLng> deque = new LinkedList<>(inputPoints);
        LatLng previous = deque.removeFirst();
        while (!deque.isEmpty()) {
            LatLng next = deque.getFirst();
            double latDiff = Math.abs(previous.latitude - next.latitude);
            double lngDiff = Math.abs(previous.longitude - next.longitude);
            // The distance is the larger of the latitude gap and the wrapped longitude gap, so
            // longitudes 179 and -179 count as 2 apart. For (0,0) to (0,10), gaps of 10 and 5 push
            // (0,5) and then (0,2.5); the loop then emits (0,0), (0,2.5), (0,5), (0,7.5) and
            // finally (0,10), with indices [0, 4].
            if (Math.max(latDiff, Math.min(lngDiff, 360.0d - lngDiff)) < 4.0d) {
                outputPoints.add(previous);
                if (inputSet.contains(previous)) {
                    resultIndices.add(outputPoints.size() - 1);
                }
                previous = deque.removeFirst();
            } else {
                // The midpoint goes in front of next, so the same gap keeps being halved until its
                // first piece is under 4 degrees.
                deque.addFirst(midpoint(previous, next));
            }
        }
        outputPoints.add(previous);
        resultIndices.add(outputPoints.size() - 1);
    }

    public static float bearing(LatLng from, LatLng to) {
        double cosLat = Math.cos(Math.toRadians(from.latitude));
        // Planar approximation: the east offset, scaled by the cosine of the start latitude, is
        // taken against the north offset, and atan2 gives degrees clockwise from north in (-180,
        // 180].
        float result = (float) Math.toDegrees(Math.atan2((to.longitude - from.longitude) * cosLat, to.latitude - from.latitude));
        // Wraps the result into [0, 360): heading from (0,0) to (0,-1) gives -90, and -90 - (-1 *
        // 360) = 270.
        return result - (((float) Math.floor(result / 360.0f)) * 360.0f);
    }

    public static LatLng interpolate(LatLng a, LatLng b, double fraction) {
        if (isAntipodal(a, b)) {
            LatLng mid = midpoint(a, b);
            // For antipodal ends the path is split at the midpoint and the fraction is rescaled to
            // the chosen half, so 0.75 becomes interpolate(mid, b, 0.5).
            if (fraction > 0.5d) {
                return interpolate(mid, b, (fraction + -0.5d) * 2.0d);
            }
            return interpolate(a, mid, fraction * 2.0d);
        }
        Vector3d va = Vector3d.fromLatLng(a);
        double x0 = va.unitX;
        double y0 = va.unitY;
        double z0 = va.unitZ;
        Vector3d vb = Vector3d.fromLatLng(b);
        double x1 = vb.unitX;
        double y1 = vb.unitY;
        double z1 = vb.unitZ;
        double cosTheta = Math.max(-1.0d, Math.min(1.0d, (x0 * x1) + (y0 * y1) + (z0 * z1)));
        double theta = Math.acos(cosTheta);
        double sinTheta = Math.sin(theta);
        // Nearly coincident or nearly opposite points give a sinTheta near zero, and dividing by
        // it would blow up, so a copy of a is returned.
        if (sinTheta < 1.0E-6d) {
            return new LatLng(a.latitude, a.longitude);
        }
        // Spherical linear interpolation weights, where fraction 0 gives a and 1 gives b. For
        // (0,0) to (0,90) at 0.5, theta is pi/2 and both weights are sin(pi/4) ≈ 0.707, giving (0,
        // 45).
        double factor0 = Math.sin((1.0d - fraction) * theta) / sinTheta;
        double factor1 = Math.sin(fraction * theta) / sinTheta;
        double x = (x0 * factor0) + (x1 * factor1);
        double y = (y0 * factor0) + (y1 * factor1);
        double z = (z0 * factor0) + (z1 * factor1);
        if (x == 0.0d && y == 0.0d && z == 0.0d) {
            throw new ArithmeticException();
        }
        double latRad = Math.atan2(z, Math.sqrt((x * x) + (y * y)));
        double lngRad = (y == 0.0d && x == 0.0d) ? 0.0d : Math.atan2(y, x);
        return new LatLng(Math.toDegrees(latRad), Math.toDegrees(lngRad));
    }

    public abstract void attachListener(LifecycleListener listener);
    public abstract void start();
    public abstract void stop();
    public abstract void release();
}

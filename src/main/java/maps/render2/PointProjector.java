/*
 * Maps a LatLng to a screen pixel with the wrapped Camera's engine, after normalizing longitude
 * and clamping latitude. Any location that cannot be projected returns the shared OFFSCREEN_POINT.
 * getCamera returns the MapState given at construction.
 */
package maps.render2;

import android.graphics.Point;

import app.camera.MapGeometry;
import app.camera.MapCamera;
import app.camera3.Camera;
import app.delegate.MiscUtils;
import app.map3.PointMapper;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import model.LatLng;
import mapmodel.MapState;

public final class PointProjector implements PointMapper {

    /**
     * Every unprojectable location returns this same instance, so callers can compare against it
     * directly.
     */
    public static final Point OFFSCREEN_POINT = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);

    public final Camera camera;
    public final MapState mapState;

    public PointProjector(Camera camera, MapState mapState) {
        this.camera = camera;
        this.mapState = mapState;
    }

    @Override
    public MapState getCamera() {
        return mapState;
    }

    @Override
    public Point toScreenPoint(LatLng latLng) {
        MiscUtils.checkNotNullWithMessage("location", latLng);
        double lat = latLng.latitude;
        double lng = latLng.longitude;

        // Wrap longitude into [-180, 180) and clamp latitude to [-90, 90].
        boolean lngInRange = lng >= -180.0 && lng < 180.0;
        // Worked values: lng 190 gives ((10 % 360) + 360) % 360 − 180 = −170, lng −190 gives 170,
        // and lng 180 gives −180.
        double normalizedLng = lngInRange ? lng : ((lng - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        // For example, latitude 95 becomes 90 and −100 becomes −90.
        double clampedLat = Math.max(-90.0, Math.min(90.0, lat));

        MapCamera cam = camera.engine;
        n0_2 mercator = n0_2.C(clampedLat, normalizedLng);
        // Only rect[0] and rect[1] are read afterward, and each is rounded to the nearest int for
        // the Point.
        float[] rect = new float[8];
        boolean inView = MapGeometry.projectPoint(cam, mercator, rect, true);

        // Points that cannot be projected fall back to OFFSCREEN_POINT.
        int[] coords = inView ? new int[] { Math.round(rect[0]), Math.round(rect[1]) } : null;
        Point result = coords != null ? new Point(coords[0], coords[1]) : null;
        return result != null ? result : OFFSCREEN_POINT;
    }
}

package app.camera.proto;

import android.location.Location;

import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;
import app.guidance.GuidanceState;
import app.location.RouteLocation;
import app.location.RouteSummary;
import cameraproto.NavigationCameraState;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.Optional;

/** The camera engine's messages from and to the shared camera controller's values. */
public final class CameraProtoConverter {
    private CameraProtoConverter() {}

    /** The guided state: the fix (and its bearing), the bounds of the current route and its current step. */
    public static NavigationCameraState fromGuidanceState(GuidanceState state) {
        NavigationCameraState message = new NavigationCameraState();
        routedata.RouteData data = state.snapshot;
        Location fix = data.location == null ? null : data.location.location;
        if (fix != null) {
            message.latitude = fix.getLatitude();
            message.longitude = fix.getLongitude();
            message.hasBearing = fix.hasBearing();
            message.bearing = fix.getBearing();
        }
        status.RouteStatus current = data.currentRoute();
        if (current != null && current.route != null && !current.route.points.isEmpty()) {
            message.hasRoute = true;
            message.north = -90;
            message.south = 90;
            message.east = -180;
            message.west = 180;
            for (Object point : current.route.points) {
                double lat = n0_2.J(((n0_2) point).b);
                double lng = ((n0_2) point).P();
                message.north = Math.max(message.north, lat);
                message.south = Math.min(message.south, lat);
                message.east = Math.max(message.east, lng);
                message.west = Math.min(message.west, lng);
            }
            message.stepIndex = current.stepIndex;
        }
        message.p$1();
        return message;
    }

    /** A camera state as a camera position message: its target and the given bearing (NaN for none). */
    public static RouteSummary fromCamera(app.camera.model.CameraState camera, float bearing) {
        RouteLocation target = new RouteLocation();
        target.latitude = camera.lat;
        target.longitude = camera.lng;
        target.p$1();
        RouteSummary message = new RouteSummary();
        message.type = 1;
        message.route = target;
        message.bearing = Float.isNaN(bearing) ? 0 : bearing;
        message.tilt = camera.tilt;
        message.p$1();
        return message;
    }

    /** The camera position a position message holds, or empty when it holds none. */
    public static Optional toOptionalBounds(RouteSummary message) {
        if ((message.type & 1) == 0 || message.route == null) {
            return Optional.empty();
        }
        return Optional.of(new CameraPosition(new h0_2(message.route.latitude, message.route.longitude),
                (float) message.zoom, (float) message.tilt, (float) message.bearing, NormalizedPoint.ORIGIN, 0.0f, 0.0f));
    }
}

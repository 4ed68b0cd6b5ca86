package location;

import android.location.Location;
import android.os.Bundle;

import java.time.Duration;

/** Makes the location pipeline's fixes from Android locations. */
public final class Locations {
    private Locations() {
    }

    /**
     * A builder holding the Android fix's position, provider, accuracy, speed, bearing (and their
     * accuracies where the platform has them), elapsed-realtime stamp and satellite count extra.
     */
    public static GmmLocationBuilder fromAndroid(Location location) {
        GmmLocationBuilder builder = new GmmLocationBuilder();
        builder.latitude = location.getLatitude();
        builder.longitude = location.getLongitude();
        builder.provider = location.getProvider();
        if (location.hasAccuracy()) {
            builder.accuracy = location.getAccuracy();
        }
        if (location.hasSpeed()) {
            builder.speed = location.getSpeed();
        }
        if (location.hasSpeedAccuracy()) {
            builder.speedAccuracy = location.getSpeedAccuracyMetersPerSecond();
        }
        if (location.hasBearing()) {
            builder.bearing = location.getBearing();
        }
        if (location.hasBearingAccuracy()) {
            builder.bearingAccuracy = location.getBearingAccuracyDegrees();
        }
        if (location.getElapsedRealtimeNanos() != 0L) {
            builder.elapsedRealtime = Duration.ofNanos(location.getElapsedRealtimeNanos());
        }
        Bundle extras = location.getExtras();
        if (extras != null && extras.containsKey("satellites")) {
            builder.hasCount = true;
            builder.count = extras.getInt("satellites");
        }
        return builder;
    }
}

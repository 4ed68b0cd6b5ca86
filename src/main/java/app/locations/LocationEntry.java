package app.locations;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * A message type of this package: a location request's mode entry (app.config7.LocationRequest2.location), read by
 * camera.CameraConfigProvider: the camera surfaces the mode can draw on (their numbers, app.surface.SurfaceType's) and
 * its surface config.
 */
public final class LocationEntry extends FieldlessMessage {
    public static final LocationEntry DEFAULT_INSTANCE = register(new LocationEntry());
    /** A surface number as its app.surface.SurfaceType (null for a number none has). */
    public static final com.google.android.libraries.navigation.internal.proto.k0_2 SURFACE_TYPE_CONVERTER = number -> {
        for (app.surface.SurfaceType type : app.surface.SurfaceType.values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    };
    public java.util.List surfaceTypes = new java.util.ArrayList();
    public surface.ConfigFactory config;
}

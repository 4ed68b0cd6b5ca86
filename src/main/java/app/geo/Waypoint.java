package app.geo;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Waypoint extends FieldlessMessage {
    public static final Waypoint DEFAULT_INSTANCE = register(new Waypoint());
}

package app.places;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Location extends FieldlessMessage {
    public static final Location DEFAULT_INSTANCE = register(new Location());
}

package app.locations;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class LocationEntry extends FieldlessMessage {
    public static final LocationEntry DEFAULT_INSTANCE = register(new LocationEntry());
}

package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class LocationExtra extends FieldlessMessage {
    public static final LocationExtra DEFAULT_INSTANCE = register(new LocationExtra());
}

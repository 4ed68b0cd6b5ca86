package app.places;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Destination extends FieldlessMessage {
    public static final Destination DEFAULT_INSTANCE = register(new Destination());
}

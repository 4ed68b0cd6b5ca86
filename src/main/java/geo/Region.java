package geo;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Region extends FieldlessMessage {
    public static final Region DEFAULT_INSTANCE = register(new Region());
}

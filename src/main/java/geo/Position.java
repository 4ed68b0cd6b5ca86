package geo;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Position extends FieldlessMessage {
    public static final Position DEFAULT_INSTANCE = register(new Position());
}

package geo;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Bounds extends FieldlessMessage {
    public static final Bounds DEFAULT_INSTANCE = register(new Bounds());
}

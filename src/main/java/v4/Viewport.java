package v4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Viewport extends FieldlessMessage {
    public static final Viewport DEFAULT_INSTANCE = register(new Viewport());
}

package app.overlay;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Overlay extends FieldlessMessage {
    public static final Overlay DEFAULT_INSTANCE = register(new Overlay());
}

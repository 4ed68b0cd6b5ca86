package app.styling;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class StyleElement extends FieldlessMessage {
    public static final StyleElement DEFAULT_INSTANCE = register(new StyleElement());
}

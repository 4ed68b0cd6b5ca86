package app.styles;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ColorScheme extends FieldlessMessage {
    public static final ColorScheme DEFAULT_INSTANCE = register(new ColorScheme());
}

package messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class TextValue extends FieldlessMessage {
    public static final TextValue DEFAULT_INSTANCE = register(new TextValue());
}

package headers;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class HeaderSource extends FieldlessMessage {
    public static final HeaderSource DEFAULT_INSTANCE = register(new HeaderSource());
}

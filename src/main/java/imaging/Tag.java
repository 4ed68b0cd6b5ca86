package imaging;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Tag extends FieldlessMessage {
    public static final Tag DEFAULT_INSTANCE = register(new Tag());
}

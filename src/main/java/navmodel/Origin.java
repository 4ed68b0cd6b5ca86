package navmodel;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Origin extends FieldlessMessage {
    public static final Origin DEFAULT_INSTANCE = register(new Origin());
}

package navmodel;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Duration2 extends FieldlessMessage {
    public static final Duration2 DEFAULT_INSTANCE = register(new Duration2());
}

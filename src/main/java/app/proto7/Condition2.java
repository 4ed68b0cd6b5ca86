package app.proto7;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Condition2 extends FieldlessMessage {
    public static final Condition2 DEFAULT_INSTANCE = register(new Condition2());
}

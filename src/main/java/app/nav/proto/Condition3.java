package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Condition3 extends FieldlessMessage {
    public static final Condition3 DEFAULT_INSTANCE = register(new Condition3());
}

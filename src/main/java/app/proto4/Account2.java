package app.proto4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Account2 extends FieldlessMessage {
    public static final Account2 DEFAULT_INSTANCE = register(new Account2());
}

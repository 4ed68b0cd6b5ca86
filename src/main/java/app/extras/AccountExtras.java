package app.extras;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class AccountExtras extends FieldlessMessage {
    public static final AccountExtras DEFAULT_INSTANCE = register(new AccountExtras());
}

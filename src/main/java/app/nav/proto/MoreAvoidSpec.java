package app.nav.proto;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class MoreAvoidSpec extends FieldlessMessage {
    public static final MoreAvoidSpec DEFAULT_INSTANCE = register(new MoreAvoidSpec());
}

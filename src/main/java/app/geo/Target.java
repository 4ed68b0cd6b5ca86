package app.geo;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Target extends FieldlessMessage {
    public static final Target DEFAULT_INSTANCE = register(new Target());
}

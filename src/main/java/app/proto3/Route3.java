package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Route3 extends FieldlessMessage {
    public static final Route3 DEFAULT_INSTANCE = register(new Route3());
}

package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RouteFlags extends FieldlessMessage {
    public static final RouteFlags DEFAULT_INSTANCE = register(new RouteFlags());
}

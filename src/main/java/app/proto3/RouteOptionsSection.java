package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RouteOptionsSection extends FieldlessMessage {
    public static final RouteOptionsSection DEFAULT_INSTANCE = register(new RouteOptionsSection());
}

package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The element message of a repeated field of app.config7.RouteOptions; the tree reads no fields of it (its info string is blank). */
public final class RouteEntry extends FieldlessMessage {
    public static final RouteEntry DEFAULT_INSTANCE = register(new RouteEntry());
}

package navmodel;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RouteSettings extends FieldlessMessage {
    public static final RouteSettings DEFAULT_INSTANCE = register(new RouteSettings());
}

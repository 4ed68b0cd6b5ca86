package app.proto10;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class NavigationConfig extends FieldlessMessage {
    public static final NavigationConfig DEFAULT_INSTANCE = register(new NavigationConfig());
}

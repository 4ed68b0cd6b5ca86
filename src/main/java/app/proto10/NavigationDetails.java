package app.proto10;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class NavigationDetails extends FieldlessMessage {
    public static final NavigationDetails DEFAULT_INSTANCE = register(new NavigationDetails());
}

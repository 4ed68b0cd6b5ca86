package app.proto10;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class NavigationInfo extends FieldlessMessage {
    public static final NavigationInfo DEFAULT_INSTANCE = register(new NavigationInfo());
}

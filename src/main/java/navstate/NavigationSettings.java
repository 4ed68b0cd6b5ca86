package navstate;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class NavigationSettings extends FieldlessMessage {
    public static final NavigationSettings DEFAULT_INSTANCE = register(new NavigationSettings());
}

package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class NavigationOptions extends FieldlessMessage {
    public static final NavigationOptions DEFAULT_INSTANCE = register(new NavigationOptions());

    /** The default instance, under the other name its users give it. */
    public static final NavigationOptions defaultInstance = DEFAULT_INSTANCE;
}

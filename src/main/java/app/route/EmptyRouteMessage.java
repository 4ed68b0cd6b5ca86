package app.route;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message named by app.messages4.DescriptorRegistry (an extension's default instance); the tree reads no fields of it. */
public final class EmptyRouteMessage extends FieldlessMessage {
    public static final EmptyRouteMessage DEFAULT_INSTANCE = register(new EmptyRouteMessage());

    /** The default instance, under the other name its users give it. */
    public static final EmptyRouteMessage defaultInstance = DEFAULT_INSTANCE;
}

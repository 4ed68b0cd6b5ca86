package app.navigation;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message named by app.messages4.DescriptorRegistry (an extension's default instance); the tree reads no fields of it. */
public final class AppConfig extends FieldlessMessage {
    public static final AppConfig DEFAULT_INSTANCE = register(new AppConfig());

    /** The default instance, under the other name its users give it. */
    public static final AppConfig defaultInstance = DEFAULT_INSTANCE;
}

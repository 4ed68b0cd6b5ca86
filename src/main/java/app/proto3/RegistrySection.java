package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistrySection extends FieldlessMessage {
    public static final RegistrySection DEFAULT_INSTANCE = register(new RegistrySection());

    /** The default instance, under the other name its users give it. */
    public static final RegistrySection defaultInstance = DEFAULT_INSTANCE;
}

package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryLayer extends FieldlessMessage {
    public static final RegistryLayer DEFAULT_INSTANCE = register(new RegistryLayer());

    /** The default instance, under the other name its users give it. */
    public static final RegistryLayer defaultInstance = DEFAULT_INSTANCE;
}

package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryParams extends FieldlessMessage {
    public static final RegistryParams DEFAULT_INSTANCE = register(new RegistryParams());

    /** The default instance, under the other name its users give it. */
    public static final RegistryParams defaultInstance = DEFAULT_INSTANCE;
}

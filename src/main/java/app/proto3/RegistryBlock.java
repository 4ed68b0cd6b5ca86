package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryBlock extends FieldlessMessage {
    public static final RegistryBlock DEFAULT_INSTANCE = register(new RegistryBlock());

    /** The default instance, under the other name its users give it. */
    public static final RegistryBlock defaultInstance = DEFAULT_INSTANCE;
}

package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryNode extends FieldlessMessage {
    public static final RegistryNode DEFAULT_INSTANCE = register(new RegistryNode());

    /** The default instance, under the other name its users give it. */
    public static final RegistryNode defaultInstance = DEFAULT_INSTANCE;
}

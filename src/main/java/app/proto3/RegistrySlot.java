package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistrySlot extends FieldlessMessage {
    public static final RegistrySlot DEFAULT_INSTANCE = register(new RegistrySlot());

    /** The default instance, under the other name its users give it. */
    public static final RegistrySlot defaultInstance = DEFAULT_INSTANCE;
}

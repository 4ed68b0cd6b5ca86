package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryTag extends FieldlessMessage {
    public static final RegistryTag DEFAULT_INSTANCE = register(new RegistryTag());

    /** The default instance, under the other name its users give it. */
    public static final RegistryTag defaultInstance = DEFAULT_INSTANCE;
}

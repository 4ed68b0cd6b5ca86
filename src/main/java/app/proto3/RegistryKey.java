package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryKey extends FieldlessMessage {
    public static final RegistryKey DEFAULT_INSTANCE = register(new RegistryKey());

    /** The default instance, under the other name its users give it. */
    public static final RegistryKey defaultInstance = DEFAULT_INSTANCE;
}

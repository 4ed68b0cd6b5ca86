package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryChoice extends FieldlessMessage {
    public static final RegistryChoice DEFAULT_INSTANCE = register(new RegistryChoice());

    /** The default instance, under the other name its users give it. */
    public static final RegistryChoice defaultInstance = DEFAULT_INSTANCE;
}

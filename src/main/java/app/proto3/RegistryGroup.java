package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryGroup extends FieldlessMessage {
    public static final RegistryGroup DEFAULT_INSTANCE = register(new RegistryGroup());

    /** The default instance, under the other name its users give it. */
    public static final RegistryGroup defaultInstance = DEFAULT_INSTANCE;
}

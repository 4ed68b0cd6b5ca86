package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryProperty extends FieldlessMessage {
    public static final RegistryProperty DEFAULT_INSTANCE = register(new RegistryProperty());

    /** The default instance, under the other name its users give it. */
    public static final RegistryProperty defaultInstance = DEFAULT_INSTANCE;
}

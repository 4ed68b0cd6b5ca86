package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryElement extends FieldlessMessage {
    public static final RegistryElement DEFAULT_INSTANCE = register(new RegistryElement());

    /** The default instance, under the other name its users give it. */
    public static final RegistryElement defaultInstance = DEFAULT_INSTANCE;
}

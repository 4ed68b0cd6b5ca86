package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryRule extends FieldlessMessage {
    public static final RegistryRule DEFAULT_INSTANCE = register(new RegistryRule());

    /** The default instance, under the other name its users give it. */
    public static final RegistryRule defaultInstance = DEFAULT_INSTANCE;
}

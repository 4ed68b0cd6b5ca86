package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryItem extends FieldlessMessage {
    public static final RegistryItem DEFAULT_INSTANCE = register(new RegistryItem());

    /** The default instance, under the other name its users give it. */
    public static final RegistryItem defaultInstance = DEFAULT_INSTANCE;
}

package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryHeader extends FieldlessMessage {
    public static final RegistryHeader DEFAULT_INSTANCE = register(new RegistryHeader());

    /** The default instance, under the other name its users give it. */
    public static final RegistryHeader defaultInstance = DEFAULT_INSTANCE;
}

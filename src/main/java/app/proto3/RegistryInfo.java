package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryInfo extends FieldlessMessage {
    public static final RegistryInfo DEFAULT_INSTANCE = register(new RegistryInfo());

    /** The default instance, under the other name its users give it. */
    public static final RegistryInfo defaultInstance = DEFAULT_INSTANCE;
}

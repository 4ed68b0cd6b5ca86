package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryData extends FieldlessMessage {
    public static final RegistryData DEFAULT_INSTANCE = register(new RegistryData());

    /** The default instance, under the other name its users give it. */
    public static final RegistryData defaultInstance = DEFAULT_INSTANCE;
}

package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryRecord extends FieldlessMessage {
    public static final RegistryRecord DEFAULT_INSTANCE = register(new RegistryRecord());

    /** The default instance, under the other name its users give it. */
    public static final RegistryRecord defaultInstance = DEFAULT_INSTANCE;
}

package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryDetail extends FieldlessMessage {
    public static final RegistryDetail DEFAULT_INSTANCE = register(new RegistryDetail());

    /** The default instance, under the other name its users give it. */
    public static final RegistryDetail defaultInstance = DEFAULT_INSTANCE;
}

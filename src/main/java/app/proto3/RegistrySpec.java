package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistrySpec extends FieldlessMessage {
    public static final RegistrySpec DEFAULT_INSTANCE = register(new RegistrySpec());

    /** The default instance, under the other name its users give it. */
    public static final RegistrySpec defaultInstance = DEFAULT_INSTANCE;
}

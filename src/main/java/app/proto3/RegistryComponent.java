package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryComponent extends FieldlessMessage {
    public static final RegistryComponent DEFAULT_INSTANCE = register(new RegistryComponent());

    /** The default instance, under the other name its users give it. */
    public static final RegistryComponent defaultInstance = DEFAULT_INSTANCE;
}

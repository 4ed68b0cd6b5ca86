package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryAttribute extends FieldlessMessage {
    public static final RegistryAttribute DEFAULT_INSTANCE = register(new RegistryAttribute());

    /** The default instance, under the other name its users give it. */
    public static final RegistryAttribute defaultInstance = DEFAULT_INSTANCE;
}

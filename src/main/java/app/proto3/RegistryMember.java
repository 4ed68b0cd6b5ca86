package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryMember extends FieldlessMessage {
    public static final RegistryMember DEFAULT_INSTANCE = register(new RegistryMember());

    /** The default instance, under the other name its users give it. */
    public static final RegistryMember defaultInstance = DEFAULT_INSTANCE;
}

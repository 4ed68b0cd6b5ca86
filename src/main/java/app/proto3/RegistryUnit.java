package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryUnit extends FieldlessMessage {
    public static final RegistryUnit DEFAULT_INSTANCE = register(new RegistryUnit());
}

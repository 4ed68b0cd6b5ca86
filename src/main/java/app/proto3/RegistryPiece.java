package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RegistryPiece extends FieldlessMessage {
    public static final RegistryPiece DEFAULT_INSTANCE = register(new RegistryPiece());

    /** The default instance, under the other name its users give it. */
    public static final RegistryPiece defaultInstance = DEFAULT_INSTANCE;
}

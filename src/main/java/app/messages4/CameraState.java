package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class CameraState extends FieldlessMessage {
    public static final CameraState DEFAULT_INSTANCE = register(new CameraState());
}

package app.messages6;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class CameraMessage extends FieldlessMessage {
    public static final CameraMessage DEFAULT_INSTANCE = register(new CameraMessage());
}

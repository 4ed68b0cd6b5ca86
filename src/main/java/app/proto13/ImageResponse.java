package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ImageResponse extends FieldlessMessage {
    public static final ImageResponse DEFAULT_INSTANCE = register(new ImageResponse());
}

package app.proto10;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Detail extends FieldlessMessage {
    public static final Detail DEFAULT_INSTANCE = register(new Detail());
}

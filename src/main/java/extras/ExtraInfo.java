package extras;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ExtraInfo extends FieldlessMessage {
    public static final ExtraInfo DEFAULT_INSTANCE = register(new ExtraInfo());
}

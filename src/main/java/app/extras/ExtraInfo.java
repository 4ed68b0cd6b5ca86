package app.extras;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ExtraInfo extends FieldlessMessage {
    public static final ExtraInfo DEFAULT_INSTANCE = register(new ExtraInfo());

    /** The default instance, under the other name its users give it. */
    public static final ExtraInfo defaultInstance = DEFAULT_INSTANCE;
}

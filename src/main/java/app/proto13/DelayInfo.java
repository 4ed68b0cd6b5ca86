package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class DelayInfo extends FieldlessMessage {
    public static final DelayInfo DEFAULT_INSTANCE = register(new DelayInfo());

    /** The default instance, under the other name its users give it. */
    public static final DelayInfo defaultInstance = DEFAULT_INSTANCE;
}

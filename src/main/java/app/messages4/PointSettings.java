package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class PointSettings extends FieldlessMessage {
    public static final PointSettings DEFAULT_INSTANCE = register(new PointSettings());

    /** The default instance, under the other name its users give it. */
    public static final PointSettings defaultInstance = DEFAULT_INSTANCE;
}

package settings;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class SharedSettings extends FieldlessMessage {
    public static final SharedSettings DEFAULT_INSTANCE = register(new SharedSettings());

    /** The default instance, under the other name its users give it. */
    public static final SharedSettings defaultInstance = DEFAULT_INSTANCE;
}

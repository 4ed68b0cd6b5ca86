package values;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class SecondaryValue extends FieldlessMessage {
    public static final SecondaryValue DEFAULT_INSTANCE = register(new SecondaryValue());

    /** The default instance, under the other name its users give it. */
    public static final SecondaryValue defaultInstance = DEFAULT_INSTANCE;
}

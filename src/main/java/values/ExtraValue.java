package values;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ExtraValue extends FieldlessMessage {
    public static final ExtraValue DEFAULT_INSTANCE = register(new ExtraValue());

    /** The default instance, under the other name its users give it. */
    public static final ExtraValue defaultInstance = DEFAULT_INSTANCE;
}

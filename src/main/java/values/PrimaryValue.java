package values;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class PrimaryValue extends FieldlessMessage {
    public static final PrimaryValue DEFAULT_INSTANCE = register(new PrimaryValue());

    /** The default instance, under the other name its users give it. */
    public static final PrimaryValue defaultInstance = DEFAULT_INSTANCE;
}

package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class CalloutStyleSpec extends FieldlessMessage {
    public static final CalloutStyleSpec DEFAULT_INSTANCE = register(new CalloutStyleSpec());

    /** The default instance, under the other name its users give it. */
    public static final CalloutStyleSpec defaultInstance = DEFAULT_INSTANCE;
}

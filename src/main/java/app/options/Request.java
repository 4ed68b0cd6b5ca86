package app.options;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class Request extends FieldlessMessage {
    public static final Request DEFAULT_INSTANCE = register(new Request());

    /** The default instance, under the other name its users give it. */
    public static final Request defaultInstance = DEFAULT_INSTANCE;
}

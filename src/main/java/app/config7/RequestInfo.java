package app.config7;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RequestInfo extends FieldlessMessage {
    public static final RequestInfo DEFAULT_INSTANCE = register(new RequestInfo());

    /** The default instance, under the other name its users give it. */
    public static final RequestInfo defaultInstance = DEFAULT_INSTANCE;
}

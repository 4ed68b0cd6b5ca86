package app.header;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The header sub-message of app.config7.RequestEnvelope (its only user); the tree reads no fields of it. */
public final class RequestHeader extends FieldlessMessage {
    public static final RequestHeader DEFAULT_INSTANCE = register(new RequestHeader());

    /** The default instance, under the other name its users give it. */
    public static final RequestHeader defaultInstance = DEFAULT_INSTANCE;
}

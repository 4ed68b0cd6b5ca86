package app.payload;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The payload sub-message of app.config7.RequestEnvelope; the tree reads no fields of it. app.payload.Payload is another concept (the event payload holding a value, read by app/navigation9/RouteChangeHandler), hence the distinct name. */
public final class PayloadMessage extends FieldlessMessage {
    public static final PayloadMessage DEFAULT_INSTANCE = register(new PayloadMessage());

    /** The default instance, under the other name its users give it. */
    public static final PayloadMessage defaultInstance = DEFAULT_INSTANCE;
}

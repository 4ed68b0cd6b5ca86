package app.messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RequestMessage extends FieldlessMessage {
    public static final RequestMessage DEFAULT_INSTANCE = register(new RequestMessage());
}

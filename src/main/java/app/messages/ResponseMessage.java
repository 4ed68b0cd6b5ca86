package app.messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ResponseMessage extends FieldlessMessage {
    public static final ResponseMessage DEFAULT_INSTANCE = register(new ResponseMessage());
}

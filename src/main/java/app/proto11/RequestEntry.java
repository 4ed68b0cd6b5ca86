package app.proto11;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RequestEntry extends FieldlessMessage {
    public static final RequestEntry DEFAULT_INSTANCE = register(new RequestEntry());
}

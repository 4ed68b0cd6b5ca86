package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class RequestOptions extends FieldlessMessage {
    public static final RequestOptions DEFAULT_INSTANCE = register(new RequestOptions());
}

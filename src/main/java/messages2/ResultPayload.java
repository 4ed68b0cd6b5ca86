package messages2;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class ResultPayload extends FieldlessMessage {
    public static final ResultPayload DEFAULT_INSTANCE = register(new ResultPayload());
}

package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class PayloadOption extends FieldlessMessage {
    public static final PayloadOption DEFAULT_INSTANCE = register(new PayloadOption());

    /** The default instance, under the other name its users give it. */
    public static final PayloadOption defaultInstance = DEFAULT_INSTANCE;
}

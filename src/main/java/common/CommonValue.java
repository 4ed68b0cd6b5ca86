package common;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type named by app.messages4.MessageExtensions (value of its common-value extensions); the tree reads no fields of it (its info string is blank). */
public final class CommonValue extends FieldlessMessage {
    public static final CommonValue DEFAULT_INSTANCE = register(new CommonValue());

    /** The default instance, under the other name its users give it. */
    public static final CommonValue defaultInstance = DEFAULT_INSTANCE;
}

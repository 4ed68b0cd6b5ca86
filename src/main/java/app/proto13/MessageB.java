package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package (the origin of app.location.Route); its users read no fields of it. */
public final class MessageB extends FieldlessMessage {
    public static final MessageB DEFAULT_INSTANCE = register(new MessageB());

    /** The default instance, under the other name its users give it. */
    public static final MessageB defaultInstance = DEFAULT_INSTANCE;
}

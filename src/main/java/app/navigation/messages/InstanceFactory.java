package app.navigation.messages;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class InstanceFactory extends FieldlessMessage {
    public static final InstanceFactory DEFAULT_INSTANCE = register(new InstanceFactory());
}

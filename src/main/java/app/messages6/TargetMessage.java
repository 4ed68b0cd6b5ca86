package app.messages6;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class TargetMessage extends FieldlessMessage {
    public static final TargetMessage DEFAULT_INSTANCE = register(new TargetMessage());
}

package app.messages6;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class DebugMessage extends FieldlessMessage {
    public static final DebugMessage DEFAULT_INSTANCE = register(new DebugMessage());
}

package app.messages6;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class DisplayMessage extends FieldlessMessage {
    public static final DisplayMessage DEFAULT_INSTANCE = register(new DisplayMessage());
}

package app.messages6;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class StatusUpdate extends FieldlessMessage {
    public static final StatusUpdate DEFAULT_INSTANCE = register(new StatusUpdate());
}

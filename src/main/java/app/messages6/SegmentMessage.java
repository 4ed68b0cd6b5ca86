package app.messages6;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class SegmentMessage extends FieldlessMessage {
    public static final SegmentMessage DEFAULT_INSTANCE = register(new SegmentMessage());
}

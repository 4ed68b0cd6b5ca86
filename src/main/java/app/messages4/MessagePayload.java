package app.messages4;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class MessagePayload extends FieldlessMessage {
    public static final MessagePayload DEFAULT_INSTANCE = register(new MessagePayload());
    // A style entry's metadata, as StyleEntryTable reads it: which sections apply (flags 2 large message, 4 request,
    // 8 route segment, 32 camera state, 64 enabled message), each section's index, and the level it is committed at.
    public int flags;
    public int largeMessageIndex;
    public int cameraStateIndex;
    public int routeSegmentIndex;
    public int navRouteRequestIndex;
    public int enabledMessageIndex;
    public int level;
}

package app.messages5;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * The frame message the renderer hands each map.render.FrameListener with a finished frame; its
 * users read no fields of it.
 */
public final class FrameState extends FieldlessMessage {
    public static final FrameState DEFAULT_INSTANCE = register(new FrameState());
}

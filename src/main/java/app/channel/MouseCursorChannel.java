package app.channel;

import messaging.Messenger;

/**
 * The engine's "flutter/mousecursor" channel (MultiTypeHolder(EngineExecutor, kind)'s default
 * kind, moved here: kind-switched class split). target is the engine's mouse cursor handler;
 * while it is null no call is answered.
 */
public final class MouseCursorChannel {
    /** The mouse cursor handler (app.delegate2.MouseCursorHandler), or null while none is attached. */
    public Object target;

    public MouseCursorChannel(Messenger executor) {
        MouseCursorMethodHandler handler = new MouseCursorMethodHandler(this);
        new MethodChannel(executor, "flutter/mousecursor", BinaryMethodCodec.INSTANCE).setHandler(handler);
    }
}

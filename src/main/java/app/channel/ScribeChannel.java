package app.channel;

import messaging.Messenger;

/**
 * The engine's "flutter/scribe" channel (MultiTypeHolder(EngineExecutor, kind)'s kind 25, moved
 * here: kind-switched class split): the Dart side's stylus handwriting calls. target is the
 * engine's scribe plugin (an io.flutter.plugin.editing.g_2); while it is null no call is answered.
 */
public final class ScribeChannel {
    /** The scribe plugin, or null while none is attached. */
    public Object target;

    public ScribeChannel(Messenger executor) {
        ScribeMethodHandler handler = new ScribeMethodHandler(this);
        new MethodChannel(executor, "flutter/scribe", TextMethodCodec.INSTANCE).setHandler(handler);
    }
}

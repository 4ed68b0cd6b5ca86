package app.channel;

import messaging.Messenger;

/**
 * The engine's "flutter/spellcheck" channel (MultiTypeHolder(EngineExecutor, kind)'s kind 26,
 * moved here: kind-switched class split). target is the engine's spell check plugin (an
 * io.flutter.plugin.editing.h_2); while it is null no call is answered.
 */
public final class SpellCheckChannel {
    /** The spell check plugin, or null while none is attached. */
    public Object target;

    public SpellCheckChannel(Messenger executor) {
        SpellCheckMethodHandler handler = new SpellCheckMethodHandler(this);
        new MethodChannel(executor, "flutter/spellcheck", BinaryMethodCodec.INSTANCE).setHandler(handler);
    }
}

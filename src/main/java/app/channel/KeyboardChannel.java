package app.channel;

import handlers.FlagFactory;

/**
 * The engine's "flutter/keyboard" channel (MultiDelegate(BinaryMessenger)'s type 26, moved here:
 * kind-switched class split). The channel is not kept; calls on it reach FlagFactory, which holds
 * this object. target is the engine's keyboard manager whose pressed keys the Dart side asks for;
 * null while none is attached.
 */
public final class KeyboardChannel {
    /** The keyboard manager (io.flutter.embedding.android.KeyboardManager), or null. */
    public Object target;

    public KeyboardChannel(messaging.Messenger messenger) {
        FlagFactory flagFactory = new FlagFactory(this);
        new MethodChannel(messenger, "flutter/keyboard", TextMethodCodec.INSTANCE).setHandler(flagFactory);
    }
}

package app.channel;

import messaging.Messenger;

/**
 * The engine's "flutter/processtext" channel: the Dart side's text selection menu lists the
 * activities that process text and runs one. Calls go to handler, the engine's process-text
 * plugin (a processtext.ProcessTextHandler); while it is null no call is answered.
 */
public final class ProcessTextChannel {
    public final MethodChannel channel;
    /** The process-text plugin, or null while none is attached. */
    public Object handler;

    public ProcessTextChannel(Messenger messenger) {
        this.channel = new MethodChannel(messenger, "flutter/processtext", BinaryMethodCodec.INSTANCE);
        this.channel.setHandler(new ProcessTextMethodHandler(this));
    }
}

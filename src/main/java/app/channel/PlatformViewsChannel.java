package app.channel;

import messaging.Messenger;

/**
 * The engine's "flutter/platform_views" channel: the Dart side creates, sizes, moves, touches and
 * disposes the Android views it embeds. Calls go to platformView, the app's platform view
 * controller; while it is null no call is answered.
 */
public final class PlatformViewsChannel {
    public final MethodChannel channel;
    /** The platform view controller (a PlatformViewHandler), or null while none is attached. */
    public Object platformView;

    public PlatformViewsChannel(Messenger messenger) {
        this.channel = new MethodChannel(messenger, "flutter/platform_views", BinaryMethodCodec.INSTANCE);
        this.channel.setHandler(new TaggedDispatcher(1, this)); // TaggedDispatcher's kind 1 answers the platform view calls
    }
}

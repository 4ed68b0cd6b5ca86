package app.channel;

import messaging.Messenger;

/**
 * The engine's "flutter/platform_views_2" channel: platform views that the engine composes as
 * platform view layers (create, touch, setDirection, clearFocus, dispose, isSurfaceControlEnabled).
 * Calls go to controller, the second view controller's channel handler; while it is null no call
 * is answered.
 */
public final class PlatformViews2Channel {
    public final MethodChannel channel;
    /** The view controller's channel handler (an io.flutter.plugin.platform.ViewsChannelHandler), or null. */
    public Object controller;

    public PlatformViews2Channel(Messenger messenger) {
        this.channel = new MethodChannel(messenger, "flutter/platform_views_2", BinaryMethodCodec.INSTANCE);
        this.channel.setHandler(new PlatformViews2MethodHandler(this));
    }
}

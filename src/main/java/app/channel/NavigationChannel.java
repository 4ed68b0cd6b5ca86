package app.channel;

import plugin.engine.PluginBinding;

/**
 * The engine's "flutter/navigation" channel (MultiDelegate(PluginBinding)'s type 27, moved here:
 * kind-switched class split). The target is the channel, not the binding itself.
 */
public final class NavigationChannel {
    public final MethodChannel target;

    public NavigationChannel(PluginBinding binding) {
        NavigationMethodHandler callbacks = new NavigationMethodHandler();

        this.target = new MethodChannel(binding.binaryMessenger, "flutter/navigation", BinaryMethodCodec.INSTANCE);
        this.target.setHandler(callbacks);
    }
}

package app.plugin;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

import app.channel.MethodChannel;
import app.channel.MethodHandler;

import plugin.engine.EnginePlugin;
import plugin.engine.PluginBinding;

/**
 * The share plugin: the method channel "dev.fluttercommunity.plus/share" whose "share" call opens
 * the system chooser (ServiceHolder kind 0) and answers, once the chooser returns under request code
 * 22643, with the component the user shared to ("" when none was reported).
 */
public final class SharePlugin implements EnginePlugin {
    /** Answers the waiting share call when the chooser's result arrives; ready (true) while none waits. */
    public final ShareResultListener manager = new ShareResultListener();
    public ServiceHolder sharer;
    public MethodChannel channel;

    public SharePlugin() {
        manager.handled = new AtomicBoolean(true);
    }

    @Override
    public void onAttachedToEngine(PluginBinding binding) {
        sharer = new ServiceHolder(binding.context, manager);
        channel = new MethodChannel(binding.binaryMessenger, "dev.fluttercommunity.plus/share");
        final MethodHandler handler = new app.dispatch9.MultiDispatcher(sharer, manager);
        channel.setHandler((call, result) -> handler.onMethodCall(call, (app.channel.MethodResult) result));
    }

    @Override
    public void onDetachedFromEngine(PluginBinding binding) {
        channel.setHandler(null);
        channel = null;
        sharer = null;
    }

    /** Shares then start from this activity, and its results come back through onActivityResult. */
    public void attachToActivity(Activity activity) {
        sharer.secondary = activity;
    }

    /** The activity's result; true when it was the share chooser's. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return manager.onActivityResult(requestCode, resultCode, data);
    }
}

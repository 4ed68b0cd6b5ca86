package app.images;

import app.maps2.MapsMessageHandler;
import app.store.ImageStore;

import channels.MessageChannel;

import messaging.Messenger;

import plugin.engine.EnginePlugin;
import plugin.engine.PluginBinding;

import unnamed.ItemAdapter;

/**
 * Joins the image registry to the engine: each of its five calls has its own channel, served by a
 * MapsMessageHandler of the matching index over one shared MapsHostApiImpl.
 */
public final class ImageRegistryPlugin implements EnginePlugin {
    /** The channel names, by handler index: register, unregister, list, clear, read back as PNG. */
    public static final String[] CHANNELS = {
        "dev.flutter.pigeon.google_navigation_flutter.ImageRegistryApi.registerBitmapImage",
        "dev.flutter.pigeon.google_navigation_flutter.ImageRegistryApi.unregisterImage",
        "dev.flutter.pigeon.google_navigation_flutter.ImageRegistryApi.getRegisteredImages",
        "dev.flutter.pigeon.google_navigation_flutter.ImageRegistryApi.clearRegisteredImages",
        "dev.flutter.pigeon.google_navigation_flutter.ImageRegistryApi.getRegisteredImageData",
    };

    public final MapsHostApiImpl api = new MapsHostApiImpl(new ImageStore());

    @Override
    public void onAttachedToEngine(PluginBinding binding) {
        setUp(binding.binaryMessenger, api);
    }

    @Override
    public void onDetachedFromEngine(PluginBinding binding) {
        setUp(binding.binaryMessenger, null);
    }

    /** Sets the handlers of the registry's channels on the messenger; a null api removes them. */
    public static void setUp(Messenger messenger, MapsHostApiImpl api) {
        ItemAdapter codec = new ItemAdapter(1);
        for (int index = 0; index < CHANNELS.length; index++) {
            MessageChannel channel = new MessageChannel(messenger, CHANNELS[index], codec);
            channel.setListener(api == null ? null : new MapsMessageHandler(api, index));
        }
    }
}

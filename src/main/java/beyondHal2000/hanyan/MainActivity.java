package beyondHal2000.hanyan;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.plugin.platform.q;
import messaging.MessageBus;
import plugin.engine.PluginBinding;

/**
 * The launcher: hosts the Flutter engine that draws the app's screens. It creates the engine's
 * channel messenger and hands the app's plugins their binding; the Dart side talks to them over
 * the messenger's channels.
 */
public class MainActivity extends Activity {

    /** The engine's binary messenger: channel name to handler. */
    public final MessageBus messenger = new MessageBus();

    /** The binding that the plugins are attached with. */
    public PluginBinding binding;
    /** The map renderer: drawables, tiles and labels queue their work and entities on it. */
    public com.google.android.libraries.geo.mapcore.renderer.dk_2 mapRenderer;
    /** The one image registry: images registered over its channel are the map's marker icons. */
    public final app.images.ImageRegistryPlugin imageRegistry = new app.images.ImageRegistryPlugin();
    public final images.CharSequenceSource mapImages = new images.CharSequenceSource(imageRegistry.api.store);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRenderer = new com.google.android.libraries.geo.mapcore.renderer.dk_2(getApplicationContext(), null, null, null);
        binding = new PluginBinding(getApplicationContext(), messenger, new q());
        new app.dortatec.AndroidAutoPlugin().onAttachedToEngine(binding);
        imageRegistry.onAttachedToEngine(binding);
        new unnamed.WakelockPlusPlugin(this).onAttachedToEngine(binding);
        new locationstate.ServiceStatusStream().onAttachedToEngine(binding);
    }
}

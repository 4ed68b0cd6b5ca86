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
    /** The map's camera: sized to the display, first over the locale's default place. */
    public app.camera3.CameraSetup mapCamera;
    /** The map camera's animation slots: each camera property is driven by one animation at a time. */
    public app.camera.TileSlotManager cameraAnimations;
    /** The camera's frame driver: runs the camera animations (flings, zooms, flies) at each frame of the map renderer. */
    public app.gesture.MapTransitionController cameraTransitions;
    /** The map's gestures (drag, fling, pinch, double tap, rotate, tilt) as camera moves. */
    public app.gesture.MapGestureController mapGestures;
    /** The map's zoom buttons: a click zooms the map camera one level in or out. */
    public app.map3.ZoomButtonsController zoomButtons;
    /** The map's compass button: a click turns the map camera back to north, looking straight down. */
    public android.widget.ImageView compassButton;
    /** The map's view (the renderer's GL view) and the touch surface over it: the view's touches are the map's gestures. */
    public com.google.android.libraries.geo.mapcore.renderer.aw_2 mapView;
    /** The base map's tile layer: at each frame it asks the tile request manager for the tiles selected for the camera. */
    public app.overlay2.TileLayer tileLayer;
    public app.gesture.TouchSurface mapTouch;
    /** The map's markers: its calls add them (addMarker), move (setPosition) and remove them; drawn at the renderer's frames. */
    public app.map3.MarkerLayer mapMarkers;
    /** The route decorations: the navigator's route and alternates drawn on the map renderer, the alternates' callouts. */
    public app.navigation.decor.NavigationSession routeDecorations;
    /** The one image registry: images registered over its channel are the map's marker icons. */
    public final app.images.ImageRegistryPlugin imageRegistry = new app.images.ImageRegistryPlugin();
    public final images.CharSequenceSource mapImages = new images.CharSequenceSource(imageRegistry.api.store);
    /** The permissions plugin: status checks, rationale and requests made from this activity. */
    public app.plugin2.PermissionManager permissionManager;

    /** The audio recorder on channel "com.llfbandit.record/messages". */
    public app.recorder.RecordChannelPlugin recorder;

    /** The engine's platform views channels over the two platform view controllers. */
    public app.channel.PlatformViewsChannel platformViews;
    public app.channel.PlatformViews2Channel platformViews2;

    /** The share plugin on channel "dev.fluttercommunity.plus/share". */
    public app.plugin.SharePlugin share;

    /** The engine's "flutter/processtext" channel and its plugin (the text actions of the selection menu). */
    public app.delegate.MultiDelegate processText;
    public processtext.ProcessTextHandler processTextPlugin;

    /** The engine's view and its "flutter/mousecursor" channel (activateSystemCursor sets the view's pointer icon). */
    public io.flutter.embedding.android.FlutterView flutterView;
    public app.delegate.MultiTypeHolder mouseCursor;

    /** The engine's "flutter/spellcheck" channel and its spell check plugin. */
    public app.delegate.MultiTypeHolder spellCheck;

    /** The engine's "flutter/keyevent" and "flutter/keyboard" channels: the view's key events and the keys held down. */
    public app.delegate.MultiTypeHolder keyEvents;
    public app.delegate.MultiDelegate keyboard;

    /** The engine's "flutter/textinput" channel: the Dart side's text fields over the view's soft keyboard. */
    public app.channel.ChannelHandler textInput;

    /** The engine's "flutter/scribe" channel: stylus handwriting on the view. */
    public app.delegate.MultiTypeHolder scribe;

    /** The engine's "flutter/system" channel: system messages (memory pressure) to the Dart side. */
    public app.channel.TaggedHolder systemChannel;

    /** The engine's "flutter/navigation" channel: the Dart router's route reports. */
    public app.delegate.MultiDelegate navigationChannel;

    /**
     * The Flutter engine's loader and its start-up task (app.future.MultiTask kind 4, run off the main thread as the
     * engine runs it): it loads the engine library, updates the refresh rate, queues the font prefetch and gives the
     * app's files and code cache folders.
     */
    public flutterstart.LibraryLoader flutterLoader;
    public java.util.concurrent.Future<?> flutterInit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRenderer = new com.google.android.libraries.geo.mapcore.renderer.dk_2(getApplicationContext(), null, null, null);
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        app.camera.MapCamera camera = new app.camera.MapCamera(app.camera.CountryLocations.locate(null), metrics.widthPixels, metrics.heightPixels, metrics.density);
        mapCamera = (app.camera3.CameraSetup) new app.camera3.ServiceProvider(() -> camera, () -> null,
                new ci.Wrapper(getApplicationContext()), () -> null, 0).get();
        cameraAnimations = new app.camera.TileSlotManager(camera.constraints);
        app.mapdata.Settings2 mapSettings = new app.mapdata.Settings2(65.0f, true);
        cameraTransitions = new app.gesture.MapTransitionController(this, camera, cameraAnimations, new mapcontext.MapContext(),
                () -> mapSettings, new frames.FrameClock(getMainExecutor()));
        camera.controller = cameraTransitions;
        camera.renderRequester = mapRenderer::U;
        mapRenderer.z(cameraTransitions::tick);
        // The tile layer comes with the first frame after the client parameters are in (the tile selection and the tile
        // request manager read them): the start's tile selection for the base map, the application's manager as its loader.
        mapRenderer.z(() -> {
            MainApplication application = (MainApplication) getApplication();
            if (tileLayer == null && application.clientParameters.ready.getCount() == 0) {
                tileLayer = new app.overlay2.TileLayer(camera, (app.mapcore.TileLoader) application.tileRequests.get(),
                        application.tileSelectors.createSelector(app.messages5.TileType.GMM_VECTOR_BASE, 256, false,
                                app.core3.EmptyPayload.INSTANCE));
            }
            if (tileLayer != null) {
                tileLayer.updateTiles();
            }
        });
        mapGestures = new app.gesture.MapGestureController(new MainClock(), ((MainApplication) getApplication()).bus, cameraTransitions, metrics.density);
        mapView = new com.google.android.libraries.geo.mapcore.renderer.GLTextureView(this, mapRenderer, null);
        mapTouch = new app.gesture.TouchSurface(mapView, camera, null, mapGestures, null, false);
        mapGestures.setListener(() -> mapTouch);
        // The map's markers and taps: a tap picks the marker drawn under it (its click to mapMarkers.clickListener), else
        // it is the map's click, sent to the Dart side over view 0's event API on the messenger.
        mapMarkers = new app.map3.MarkerLayer(mapRenderer, camera, new bitmaps.EncoderBuilder(new app.map3.ThemedResources(this, getResources())),
                new app.map3.MapHandle(null));
        mapTouch.listener = new app.gesture.MapTapListener(mapMarkers, new app.delegate.MultiDelegate(0,
                new app.maps2.FloorAdapter(new app.maps2.ViewHandle(0, new app.maps2.ViewEventApi(messenger, "")))));
        // The route decorations follow the navigator's state (its routes, each tick's progress, the stop) on the main thread.
        routeDecorations = new app.navigation.decor.NavigationSession(this, mapRenderer, mapCamera,
                ((MainApplication) getApplication()).navigationState, getMainExecutor());
        routeDecorations.start();
        // A tap on an alternate's line or callout switches guidance to it (the navigation controller adapter's route switch).
        routeDecorations.routeSwitch = () -> ((MainApplication) getApplication()).navEnvironment.N1();
        ((app.gesture.MapTapListener) mapTouch.listener).routes = routeDecorations;
        // The zoom buttons (nothing in the tree makes them): their clicks go to the map camera's driver; the map's
        // usage-event handle has no MAPS_API upload in the tree (RenderManager.flushPending), so it logs nothing.
        zoomButtons = new app.map3.ZoomButtonsController(new android.widget.LinearLayout(this), new android.widget.ImageView(this),
                new android.widget.ImageView(this), new app.map3.ThemedResources(this, getResources()));
        zoomButtons.layoutButtons();
        zoomButtons.zoomInButton.setOnClickListener(zoomButtons);
        zoomButtons.zoomOutButton.setOnClickListener(zoomButtons);
        zoomButtons.controller = new app.map3.ValueHolder();
        zoomButtons.controller.value = new app.map3.ZoomPresenter(new app.map3.MapHandle(null), new app.map3.CameraControllerImpl(cameraTransitions));
        // The compass button (the tree has its click listener, not its view): a click logs its usage event on the map's
        // handle and turns the map camera back to north and flat; the map has no compass controller (nothing in the tree makes one).
        compassButton = new android.widget.ImageView(this);
        compassButton.setOnClickListener(new app.map3.CompassClickListener(
                new app.map3.MapFragment(new app.map3.MapHandle(null), null, new app.map3.CameraControllerImpl(cameraTransitions))));
        java.util.concurrent.ExecutorService flutterStartup = java.util.concurrent.Executors.newSingleThreadExecutor(task -> {
            Thread worker = new Thread(task, "flutter-startup");
            worker.setDaemon(true);
            return worker;
        });
        flutterLoader = new flutterstart.LibraryLoader(new io.flutter.embedding.engine.FlutterJNI(), getApplicationInfo(), flutterStartup);
        flutterInit = flutterStartup.submit(new app.future.MultiTask(4, flutterLoader, getApplicationContext()));
        binding = new PluginBinding(getApplicationContext(), messenger, new q());
        navigationChannel = new app.delegate.MultiDelegate(binding);
        systemChannel = new app.channel.TaggedHolder(messenger);
        spellCheck = new app.delegate.MultiTypeHolder(messenger, 26);
        spellCheck.target = new io.flutter.plugin.editing.h_2((android.view.textservice.TextServicesManager) getSystemService(TEXT_SERVICES_MANAGER_SERVICE));
        flutterView = new io.flutter.embedding.android.FlutterView(this);
        setContentView(flutterView);
        scribe = new app.delegate.MultiTypeHolder(messenger, 25);
        scribe.target = new io.flutter.plugin.editing.g_2(flutterView, (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        textInput = new app.channel.ChannelHandler(messenger);
        flutterView.textInputPlugin = new io.flutter.plugin.editing.TextInputPlugin(flutterView, textInput);
        textInput.second = flutterView.textInputPlugin;
        keyEvents = new app.delegate.MultiTypeHolder(messenger);
        keyboard = new app.delegate.MultiDelegate(messenger);
        flutterView.keyboardManager = new io.flutter.embedding.android.KeyboardManager(keyEvents);
        keyboard.target = flutterView.keyboardManager;
        // The mouse cursor is MultiTypeHolder(executor, kind)'s default kind; the tree gives no number for it, 0 is passed.
        mouseCursor = new app.delegate.MultiTypeHolder(messenger, 0);
        mouseCursor.target = new app.delegate2.ObjectDelegate(new platform.CursorController(flutterView));
        processTextPlugin = new processtext.ProcessTextHandler(getPackageManager());
        processTextPlugin.activity = this;
        // The "flutter/processtext" channel: MultiDelegate type 28 over the FlagFactory holder of the process-text plugin.
        handlers.FlagFactory processTextHolder = new handlers.FlagFactory();
        processTextHolder.handler = processTextPlugin;
        processText = new app.delegate.MultiDelegate(28, processTextHolder);
        new app.channel.MethodChannel(messenger, "flutter/processtext", app.channel.BinaryMethodCodec.INSTANCE).setHandler(processText);
        io.flutter.plugin.platform.s_2 layerViews = new io.flutter.plugin.platform.s_2(this, binding.platformViewRegistry);
        platformViews = new app.channel.PlatformViewsChannel(messenger);
        platformViews.platformView = new app.plugin2.PlatformBridge(0, new io.flutter.plugin.platform.t_2(this, binding.platformViewRegistry), layerViews);
        platformViews2 = new app.channel.PlatformViews2Channel(messenger);
        platformViews2.controller = layerViews.q;
        new app.dortatec.AndroidAutoPlugin().onAttachedToEngine(binding);
        new app.maps2.g0_2().onAttachedToEngine(binding);
        imageRegistry.onAttachedToEngine(binding);
        share = new app.plugin.SharePlugin();
        share.onAttachedToEngine(binding);
        share.attachToActivity(this);
        new unnamed.WakelockPlusPlugin(this).onAttachedToEngine(binding);
        new locationstate.ServiceStatusStream().onAttachedToEngine(binding);
        recorder = new app.recorder.RecordChannelPlugin(this);
        recorder.onAttachedToEngine(binding);
        permissionManager = new app.plugin2.PermissionManager(getApplicationContext());
        permissionManager.activity = this;
        new app.channel.MethodChannel(messenger, "flutter.baseflow.com/permissions/methods")
                .setHandler(new app.plugin2.PlatformBridge(getApplicationContext(), messenger, permissionManager, null));
        // Traffic along the route starts with the map screen (the traffic manager is made on first use; it runs while the
        // traffic flags are on).
        ((MainApplication) getApplication()).trafficManager.get();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // From TRIM_MEMORY_RUNNING_LOW on, the Dart side is told of the memory pressure.
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            ((channels.MessageChannel) systemChannel.value).send(java.util.Collections.singletonMap("type", "memoryPressure"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        recorder.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        processTextPlugin.onActivityResult(requestCode, resultCode, data);
        share.onActivityResult(requestCode, resultCode, data);
        permissionManager.onActivityResult(requestCode, resultCode, data);
    }
}

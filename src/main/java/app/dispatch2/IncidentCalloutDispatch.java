package app.dispatch2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import app.callout.ConfigFactory;
import app.callout.LazyRouteHolder;
import app.callout.StyleFactory;
import app.calloutevents.CalloutEvent;
import app.calloutevents.IncidentCalloutEvent;
import maps.camera.CameraSource; // Join: app.camera.CameraModel is the controller's maps.camera.CameraSource (its settings)
import app.listener.PickResult; // Join: ClickDispatcher is the controller's pick registry (listenerRegistry), CachedTileJob's PickResult
import app.eventbus.DispatchBase;
import app.feature.Feature;
import app.icons.IconPair;
import app.incident2.CalloutClickListener;
import app.incident2.EventSubscriber;
import app.incident2.IncidentsController;
import app.messages4.DescriptorRegistry;
import app.messages4.ExtraBuilder;
import app.messages4.PingRequest;
import app.messages4.RecordMessage;
import app.messages4.RouteRequest2; // Join: RouteOptions is the adapters' request message, RouteRequest2 (what their builder builds); extra is its meta
import app.messages4.RouteOptionsBuilder;
import app.values2.OverlayController; // Join: OverlaySpec is TileRequest's route, an OverlayController
import app.plugin.ServiceHolder;
import app.render.PickableLayer; // Join: OverlayHandle is the added label's PickableLayer (TileSpec's route)
import app.render.Screen;
import nav.events.EventHandler; // Join: StyleSpec is the requests' filter, the controller's ScoringEngine (typeMapper)
import nav.events.TileSpec; // Join: app.tiles.ResultTileRequest(Builder) are TileSpec(Builder), ResultTileJob's spec
import nav.events.TileSpecBuilder;
import nav.events.LogTag; // Join: app.tiles.TileLayer is the requests' policy, LogTag
import nav.events.EventDispatcher; // Join: TileRegistry is ResultTileJob's owner, the controller's EventDispatcher (reportStore)
import com.google.android.libraries.navigation.internal.pk.n0_2;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import logging.Logs;
import map.adapter.BoundAdapter;
import map.adapter.FeatureAdapter;
import map.adapter.ValueAdapter;
import nav.events.CachedTileJob;
import nav.events.ResultTileJob;
import nav.events.TileRequest;
import nav.events.TileRequestBuilder;
import threading.ThreadExecutors;

/**
 * The incident callout handler app.incident2.IncidentsController registers for itself
 * (TaskDispatcher's kind 11, split off): draws the callout icon and places the incident
 * marker or label tiles.
 */
public final class IncidentCalloutDispatch extends DispatchBase {

    public IncidentCalloutDispatch(Class<?> eventClass, IncidentsController target, ThreadExecutors thread, Executor executor) {
        super(eventClass, target, thread, executor);
    }

    @Override
    public final void handleEvent(Feature event) {
        LogTag type = LogTag.JAMCIDENTS;
        IncidentsController controller = (IncidentsController) target;
        IncidentCalloutEvent calloutEvent = (IncidentCalloutEvent) (CalloutEvent) event;
        IconPair icons = calloutEvent.icons;
        Drawable drawable = calloutEvent.drawable;
        int scale;
        if (drawable != null) {
            // Icons are rasterised at 22 × ceil(density) pixels square: a density of
            // 2.625 gives scale 3 and a 66-pixel bitmap. The same scale goes to
            // prepareMarker or prepareLabel, and it is 1 when there is no drawable.
            scale = (int) Math.ceil(controller.context.getResources().getDisplayMetrics().density);
            Bitmap bitmap;
            // A drawable with no positive intrinsic size is drawn into a 1×1 bitmap
            // instead.
            if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                Bitmap source = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                int size = 22 * scale;
                bitmap = Bitmap.createScaledBitmap(source, size, size, true);
            } else {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            // The one encoded image serves as both the day and the night icon.
            String encoded = com.bumptech.glide.e_2.d(bitmap);
            icons = new IconPair(encoded, encoded);
        } else {
            scale = 1;
        }
        // Without icons and without a drawable, no callout is added.
        if (icons != null) {
            String defaultImage = icons.defaultImage;
            String nightImage = icons.nightImage;
            n0_2 position = calloutEvent.position;
            String calloutText = calloutEvent.calloutText;
            ConfigFactory calloutFactory = controller.calloutFactory;
            ArrayList callouts = controller.pendingListeners; // Join: callouts are the controller's pendingListeners (cancelled when the host stops)
            ServiceHolder tileRegistrar = controller.lifecycleSource; // Join: the marker slots' registrar is the controller's ServiceHolder
            EventHandler styleSpec = controller.typeMapper;
            // The factory is built once. In this method nightMode is read from the
            // camera only at that point, so later day/night choices use the value
            // captured then.
            if (calloutFactory == null) {
                CameraSource cameraModel = controller.settings;
                controller.nightMode = cameraModel.isNightMode();
                controller.calloutFactory = new ConfigFactory(controller.context, ((Screen) cameraModel.getScreen()).group,
                        null, controller.nightMode, false, controller.incidentStore, controller.config,
                        controller.clock, controller.telemetry); // Join: the controller holds no layer host; iconCache, textRenderer, markerOptions and labelOptions are its settings, client parameters, clock and incident helper
            }
            if (controller.debugEnabled) { // Join: useMarkers is debugEnabled (with it the controller requires its pick registry)
                ConfigFactory factory = controller.calloutFactory;
                factory.getClass();
                BoundAdapter boundAdapter = factory.newAdapter();
                ConfigFactory preparer = controller.calloutFactory;
                preparer.getClass();
                boundAdapter.getClass();
                // When the marker cannot be prepared, no tile job is created and
                // callouts stays unchanged.
                if (preparer.prepareMarker(boundAdapter, 1L, controller.nightMode ? nightImage : defaultImage, position, null, scale)) {
                    EventSubscriber eventSubscriber;
                    // Only callouts with text get the clickable record and a
                    // subscriber; the others are added without click handling.
                    if (calloutText != null) {
                        eventSubscriber = new EventSubscriber(controller, icons, calloutText);
                        RouteOptionsBuilder optionsBuilder = boundAdapter.getDescriptor(); // Join: the adapter's holder's builder is its descriptor
                        ExtraBuilder extraBuilder = (ExtraBuilder) PingRequest.defaultInstance.u();
                        extraBuilder.setExtension(DescriptorRegistry.recordMessage, RecordMessage.defaultInstance); // Join: the clickable record is the record extension's message
                        PingRequest pingRequest = (PingRequest) extraBuilder.u();
                        if (!optionsBuilder.b.o()) {
                            optionsBuilder.r();
                        }
                        RouteRequest2 options = (RouteRequest2) optionsBuilder.b;
                        options.meta = pingRequest;
                        options.bitField0 |= 0x10000;
                    } else {
                        eventSubscriber = null;
                    }
                    RouteOptionsBuilder routeOptionsBuilder = boundAdapter.getDescriptor();
                    if (!routeOptionsBuilder.b.o()) {
                        routeOptionsBuilder.r();
                    }
                    RouteRequest2 routeOptions = (RouteRequest2) routeOptionsBuilder.b;
                    routeOptions.bitField0 |= 0x100;
                    routeOptions.priority = 112;
                    IncidentsController.reportIncidentCount(routeOptionsBuilder, IncidentsController.featureFlag.value); // Join: applyStyle is reportIncidentCount (the kind-21 step and the logged id's notice)
                    OverlayController overlaySpec = boundAdapter.getProvider(); // Join: buildOverlay is the map-object adapter's getProvider
                    TileRequestBuilder builder = TileRequest.newBuilder();
                    builder.route = overlaySpec;
                    Objects.requireNonNull(styleSpec);
                    builder.filter = styleSpec;
                    builder.bounds = position;
                    builder.policy = type;
                    builder.setLimit(0); // Join: setFlags/setAnchorOrder are the builders' setLimit/setOptions
                    builder.setOptions(StyleFactory.anchorOrder);
                    TileRequest tileRequest = builder.build();
                    CachedTileJob cachedTileJob;
                    if (eventSubscriber == null) {
                        cachedTileJob = new CachedTileJob(tileRegistrar, tileRequest, null, null);
                    } else {
                        PickResult clickDispatcher = controller.listenerRegistry;
                        clickDispatcher.getClass();
                        cachedTileJob = new CachedTileJob(tileRegistrar, tileRequest, clickDispatcher, eventSubscriber);
                    }
                    // Each job is added to callouts before it starts, so every started
                    // job is held in that list.
                    callouts.add(cachedTileJob);
                    cachedTileJob.start();
                }
            } else {
                ConfigFactory factory = controller.calloutFactory;
                factory.getClass();
                BoundAdapter boundAdapter;
                synchronized (factory) {
                    StyleFactory styleCache = factory.callout; // Join: styleCache is the factory's callout styles
                    // Without a style cache, boundAdapter stays null and is passed to
                    // prepareLabel as null.
                    if (styleCache == null) {
                        boundAdapter = null;
                    } else {
                        // A destroyed style only logs a warning; it is still read and
                        // used below.
                        if (styleCache.released) { // Join: destroyed is released; Logs.warn(WARNING, .., site) is MapsUtils.logWarning over the styles' logger (as CachedTileJob)
                            app.maps.util.MapsUtils.logWarning(levels.LogLevel.DEFAULT,
                                    "Attempted to use Jamcident Callout background style after it has been destroyed.",
                                    '\u00c2', StyleFactory.logger);
                        }
                        boundAdapter = FeatureAdapter.ofLayerAdapter(null); // Join: wrap(the callout style's holder) is the layer adapter over a fresh request (ofLayerAdapter; no style handle is held for it)
                    }
                }
                ConfigFactory preparer = controller.calloutFactory;
                preparer.getClass();
                if (preparer.prepareLabel(boundAdapter, 1L, controller.nightMode ? nightImage : defaultImage, position, null, scale)) {
                    boundAdapter.getClass();
                    RouteOptionsBuilder routeOptionsBuilder = boundAdapter.getDescriptor();
                    if (!routeOptionsBuilder.b.o()) {
                        routeOptionsBuilder.r();
                    }
                    RouteRequest2 routeOptions = (RouteRequest2) routeOptionsBuilder.b;
                    routeOptions.bitField0 |= 0x100;
                    routeOptions.priority = 112;
                    IncidentsController.reportIncidentCount(routeOptionsBuilder, IncidentsController.featureFlag.value);
                    RouteRequest2 builtOptions = boundAdapter.getLayerHandle(); // Join: buildOptions is the layer adapter's getLayerHandle
                    PickableLayer overlay = controller.preferenceStore.pickableLayer(builtOptions); // Join: overlayManager.addOverlay is the map session's pickableLayer (the controller's preferenceStore)
                    // The callout's anchor is its event's position (the session's layer takes none from the request).
                    overlay.request.anchor = new labels.AnchorSource(new com.google.android.libraries.geo.mapcore.internal.model.c_2(position, 2, 0.0f), null);
                    // On the label path, clicks go through a listener set on the
                    // overlay rather than through the click dispatcher.
                    if (calloutText != null) {
                        overlay.addListener( // Join: setClickListener is PickableLayer.addListener
                            new CalloutClickListener(controller, icons, calloutText));
                    }
                    // Its label on the session, placed by the labeler as the points' are (so a tap on it picks it).
                    app.render.Session2 session = controller.preferenceStore;
                    overlay.tileSlot.attach(session.labelHelper.createCalloutLabel(overlay.request, overlay.anchorOrigin,
                            overlay.request.hashCode(), session.viewState, null, session.renderOptions, overlay));
                    overlay.flushPending();
                    overlay.onStart3();
                    EventDispatcher tileRegistry = controller.reportStore;
                    TileSpecBuilder builder2 = TileSpec.newBuilder();
                    builder2.route = overlay;
                    Objects.requireNonNull(styleSpec);
                    builder2.filter = styleSpec;
                    builder2.policy = type;
                    builder2.setLimit(0);
                    builder2.setOptions(StyleFactory.anchorOrder);
                    TileSpec tileRequest = builder2.build();
                    ResultTileJob resultTileJob = new ResultTileJob(tileRegistry, tileRequest);
                    callouts.add(resultTileJob);
                    resultTileJob.start();
                }
            }
        }
        return;
    }
}

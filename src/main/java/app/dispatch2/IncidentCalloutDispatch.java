/*
 * Handles an incident callout event for an IncidentsController and puts the callout on the map.
 * When the event carries a drawable, the drawable is drawn into a square bitmap sized by screen
 * density and used as both the day and night icon; otherwise the event's own icon pair is used.
 * Once icons are known, the controller's callout factory is built on first use. Then either a
 * marker (when useMarkers is set) or a label layer is prepared at the event's position. Each
 * successful preparation ends in a tile job that is added to the controller's pending list and
 * started, and callout text adds tap handling.
 */
package app.dispatch2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import app.callout.ConfigFactory;
import app.callout.LazyRouteHolder;
import app.callout.StyleFactory;
import app.calloutevents.CalloutEvent;
import app.calloutevents.IncidentCalloutEvent;
import maps.camera.CameraSource;
import app.listener.PickResult;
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
import app.messages4.RouteRequest2;
import app.messages4.RouteOptionsBuilder;
import app.values2.OverlayController;
import app.plugin.ServiceHolder;
import app.render.PickableLayer;
import app.render.Screen;
import nav.events.EventHandler;
import nav.events.TileSpec;
import nav.events.TileSpecBuilder;
import nav.events.LogTag;
import nav.events.EventDispatcher;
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

    /**
     * Arguments pass unchanged to DispatchBase; the target must be the IncidentsController that
     * handleEvent casts back.
     */
    public IncidentCalloutDispatch(Class<?> eventClass, IncidentsController target, ThreadExecutors thread, Executor executor) {
        super(eventClass, target, thread, executor);
    }

    @Override
    public final void handleEvent(Feature event) {
        // Used as the policy of whichever tile request is built below, marker or label.
        LogTag type = LogTag.JAMCIDENTS;
        IncidentsController controller = (IncidentsController) target;
        // The event is cast through CalloutEvent, so an event of another type throws
        // ClassCastException here before anything is drawn.
        IncidentCalloutEvent calloutEvent = (IncidentCalloutEvent) (CalloutEvent) event;
        IconPair icons = calloutEvent.icons;
        Drawable drawable = calloutEvent.drawable;
        int scale;
        // A drawable overrides the event's icon pair; without one, scale stays 1 and the event's
        // icons are used as they are.
        if (drawable != null) {
            // Density is rounded up, so a density of 2.75 gives scale 3 and a 66-pixel square
            // icon.
            scale = (int) Math.ceil(controller.context.getResources().getDisplayMetrics().density);
            Bitmap bitmap;
            // A drawable with no intrinsic size (zero or negative width or height) is drawn into a
            // 1 by 1 bitmap instead of the scaled square.
            if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                Bitmap source = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                int size = 22 * scale;
                bitmap = Bitmap.createScaledBitmap(source, size, size, true);
            } else {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            // The bounds match the canvas, so the drawable is stretched to fill the whole bitmap,
            // whichever size was chosen.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            String encoded = com.bumptech.glide.e_2.d(bitmap);
            // The same string serves as the day and the night image, so the night-mode choice
            // below makes no difference for drawn icons.
            icons = new IconPair(encoded, encoded);
        } else {
            scale = 1;
        }
        // Null icons here means the event had neither a drawable nor an icon pair, and the callout
        // is then dropped without any output.
        if (icons != null) {
            String defaultImage = icons.defaultImage;
            String nightImage = icons.nightImage;
            n0_2 position = calloutEvent.position;
            String calloutText = calloutEvent.calloutText;
            ConfigFactory calloutFactory = controller.calloutFactory;
            ArrayList callouts = controller.pendingListeners; // cancelled when the host stops
            ServiceHolder tileRegistrar = controller.lifecycleSource;
            EventHandler styleSpec = controller.typeMapper;
            // The factory is built lazily on the first callout; in this handler, nightMode is read
            // from the camera only at that moment and reused for later callouts.
            if (calloutFactory == null) {
                CameraSource cameraModel = controller.camera;
                controller.nightMode = cameraModel.isNightMode();
                controller.calloutFactory = new ConfigFactory(controller.context, ((Screen) cameraModel.getScreen()).group,
                        null, controller.nightMode, false, controller.gmmSettings, controller.config,
                        controller.clock, controller.incidentHelper);
            }
            // useMarkers picks the marker path, whose job is built with lifecycleSource and uses
            // the position as bounds. Otherwise a label layer is made on the map session, and its
            // job is built with jobRunner.
            if (controller.useMarkers) {
                ConfigFactory factory = controller.calloutFactory;
                factory.getClass();
                BoundAdapter boundAdapter = factory.newAdapter();
                ConfigFactory preparer = controller.calloutFactory;
                preparer.getClass();
                boundAdapter.getClass();
                // A false return from prepareMarker means no job is queued and the callout is not
                // shown.
                if (preparer.prepareMarker(boundAdapter, 1L, controller.nightMode ? nightImage : defaultImage, position, null, scale)) {
                    EventSubscriber eventSubscriber;
                    // Only callouts with text get a subscriber. They also get, on the descriptor,
                    // a PingRequest carrying the default RecordMessage as an extension, stored as
                    // meta with bit 0x10000 set alongside it.
                    if (calloutText != null) {
                        eventSubscriber = new EventSubscriber(controller, icons, calloutText);
                        RouteOptionsBuilder optionsBuilder = boundAdapter.getDescriptor();
                        ExtraBuilder extraBuilder = (ExtraBuilder) PingRequest.defaultInstance.u();
                        extraBuilder.setExtension(DescriptorRegistry.recordMessage, RecordMessage.defaultInstance);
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
                    // Both paths set bit 0x100 together with priority 112 and report the incident
                    // count with the same feature flag value, so marker and label callouts are
                    // configured alike.
                    routeOptions.bitField0 |= 0x100;
                    routeOptions.priority = 112;
                    IncidentsController.reportIncidentCount(routeOptionsBuilder, IncidentsController.featureFlag.value);
                    OverlayController overlaySpec = boundAdapter.getProvider();
                    TileRequestBuilder builder = TileRequest.newBuilder();
                    builder.route = overlaySpec;
                    // A null typeMapper fails here with NullPointerException, before any job is
                    // built or queued.
                    Objects.requireNonNull(styleSpec);
                    builder.filter = styleSpec;
                    builder.bounds = position;
                    builder.policy = type;
                    builder.setLimit(0);
                    builder.setOptions(StyleFactory.anchorOrder);
                    TileRequest tileRequest = builder.build();
                    CachedTileJob cachedTileJob;
                    // Without callout text, the job gets no click dispatcher or subscriber, so
                    // tapping the marker does nothing.
                    if (eventSubscriber == null) {
                        cachedTileJob = new CachedTileJob(tileRegistrar, tileRequest, null, null);
                    } else {
                        PickResult clickDispatcher = controller.listenerRegistry;
                        clickDispatcher.getClass();
                        cachedTileJob = new CachedTileJob(tileRegistrar, tileRequest, clickDispatcher, eventSubscriber);
                    }
                    // The job joins the pending list before it starts, so it is tracked from its
                    // first moment of running.
                    callouts.add(cachedTileJob);
                    cachedTileJob.start();
                }
            } else {
                ConfigFactory factory = controller.calloutFactory;
                factory.getClass();
                BoundAdapter boundAdapter;
                // The style is read under the factory's lock, and with no style the adapter stays
                // null. A released style only logs a warning, and the label is still prepared.
                synchronized (factory) {
                    StyleFactory styleCache = factory.callout;
                    if (styleCache == null) {
                        boundAdapter = null;
                    } else {
                        if (styleCache.released) {
                            app.maps.util.MapsUtils.logWarning(levels.LogLevel.DEFAULT,
                                    "Attempted to use Jamcident Callout background style after it has been destroyed.",
                                    '\u00c2', StyleFactory.logger);
                        }
                        boundAdapter = FeatureAdapter.ofLayerAdapter(null);
                    }
                }
                ConfigFactory preparer = controller.calloutFactory;
                preparer.getClass();
                // As with markers, a false return leaves nothing queued.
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
                    // The layer comes from the session for the adapter's built layer handle, and
                    // the anchor is then set on its request directly.
                    RouteRequest2 builtOptions = boundAdapter.getLayerHandle();
                    PickableLayer overlay = controller.mapSession.pickableLayer(builtOptions);
                    // The callout's anchor is its event's position (the session's layer takes none from the request).
                    overlay.request.anchor = new labels.AnchorSource(new com.google.android.libraries.geo.mapcore.internal.model.c_2(position, 2, 0.0f), null);
                    // Only callouts with text listen for taps; the listener receives the icon pair
                    // and the text.
                    if (calloutText != null) {
                        overlay.addListener(
                            new CalloutClickListener(controller, icons, calloutText));
                    }
                    // Its label on the session, placed by the labeler as the points' are (so a tap on it picks it).
                    app.render.Session2 session = controller.mapSession;
                    overlay.tileSlot.attach(session.labelHelper.createCalloutLabel(overlay.request, overlay.anchorOrigin,
                            overlay.request.hashCode(), session.viewState, null, session.renderOptions, overlay));
                    // Pending work is flushed and the layer started only after its label has been
                    // attached to the tile slot.
                    overlay.flushPending();
                    overlay.onStart3();
                    // Unlike the marker request, this spec sets no bounds, because the layer
                    // itself carries the anchor position.
                    EventDispatcher tileRegistry = controller.jobRunner;
                    TileSpecBuilder builder2 = TileSpec.newBuilder();
                    builder2.route = overlay;
                    Objects.requireNonNull(styleSpec);
                    builder2.filter = styleSpec;
                    builder2.policy = type;
                    builder2.setLimit(0);
                    builder2.setOptions(StyleFactory.anchorOrder);
                    TileSpec tileRequest = builder2.build();
                    ResultTileJob resultTileJob = new ResultTileJob(tileRegistry, tileRequest);
                    // Added to the same pending list as marker jobs, before starting.
                    callouts.add(resultTileJob);
                    resultTileJob.start();
                }
            }
        }
        return;
    }
}

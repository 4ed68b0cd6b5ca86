package app.dispatch2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import app.callout.ConfigFactory;
import app.callout.LazyRouteHolder;
import app.callout.StyleFactory;
import app.calloutevents.CalloutEvent;
import app.calloutevents.IncidentCalloutEvent;
import app.camera.CameraModel;
import app.clicks.ClickDispatcher;
import app.eventbus.DispatchBase;
import app.feature.Feature;
import app.icons.IconPair;
import app.incident2.CalloutClickListener;
import app.incident2.EventSubscriber;
import app.incident2.IncidentsController;
import app.logsite.LogSite;
import app.markers.MarkerMessageHolder;
import app.messages.MessageHolder;
import app.messages4.DescriptorRegistry;
import app.messages4.ExtraBuilder;
import app.messages4.PingRequest;
import app.messages4.RecordMessage;
import app.messages4.RouteOptions;
import app.messages4.RouteOptionsBuilder;
import app.overlay.OverlaySpec;
import app.plugin.ServiceHolder;
import app.render.OverlayHandle;
import app.render.Screen;
import app.severity.Severity;
import app.styles.StyleSpec;
import app.tiles.ResultTileRequest;
import app.tiles.ResultTileRequestBuilder;
import app.tiles.TileLayer;
import app.tiles.TileRegistry;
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
        TileLayer type = TileLayer.JAMCIDENTS;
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
            ArrayList callouts = controller.callouts;
            ServiceHolder tileRegistrar = controller.tileRegistrar;
            StyleSpec styleSpec = controller.styleSpec;
            // The factory is built once. In this method nightMode is read from the
            // camera only at that point, so later day/night choices use the value
            // captured then.
            if (calloutFactory == null) {
                CameraModel cameraModel = controller.cameraModel;
                controller.nightMode = cameraModel.isNightMode();
                controller.calloutFactory = new ConfigFactory(controller.context, ((Screen) cameraModel.getScreen()).renderContext,
                        controller.mapContext, controller.nightMode, false, controller.iconCache, controller.textRenderer,
                        controller.markerOptions, controller.labelOptions);
            }
            if (controller.useMarkers) {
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
                        RouteOptionsBuilder optionsBuilder = (RouteOptionsBuilder) ((MarkerMessageHolder) boundAdapter.holder).builder;
                        ExtraBuilder extraBuilder = (ExtraBuilder) PingRequest.defaultInstance.u();
                        extraBuilder.setExtension(DescriptorRegistry.calloutDescriptor, RecordMessage.clickableRecord);
                        PingRequest pingRequest = (PingRequest) extraBuilder.u();
                        if (!optionsBuilder.b.o()) {
                            optionsBuilder.r();
                        }
                        RouteOptions options = (RouteOptions) optionsBuilder.b;
                        options.extra = pingRequest;
                        options.bitField0 |= 0x10000;
                    } else {
                        eventSubscriber = null;
                    }
                    MessageHolder messageHolder = (MarkerMessageHolder) boundAdapter.holder;
                    RouteOptionsBuilder routeOptionsBuilder = (RouteOptionsBuilder) messageHolder.builder;
                    if (!routeOptionsBuilder.b.o()) {
                        routeOptionsBuilder.r();
                    }
                    RouteOptions routeOptions = (RouteOptions) routeOptionsBuilder.b;
                    routeOptions.bitField0 |= 0x100;
                    routeOptions.priority = 112;
                    IncidentsController.applyStyle((RouteOptionsBuilder) messageHolder.builder, IncidentsController.featureFlag.value);
                    OverlaySpec overlaySpec = boundAdapter.buildOverlay();
                    TileRequestBuilder builder = TileRequest.builder();
                    builder.route = overlaySpec;
                    Objects.requireNonNull(styleSpec);
                    builder.filter = styleSpec;
                    builder.bounds = position;
                    builder.policy = type;
                    builder.setFlags(0);
                    builder.setAnchorOrder(StyleFactory.anchorOrder);
                    TileRequest tileRequest = builder.build();
                    CachedTileJob cachedTileJob;
                    if (eventSubscriber == null) {
                        cachedTileJob = new CachedTileJob(tileRegistrar, tileRequest, null, null);
                    } else {
                        ClickDispatcher clickDispatcher = controller.clickDispatcher;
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
                    StyleFactory styleCache = factory.styleCache;
                    // Without a style cache, boundAdapter stays null and is passed to
                    // prepareLabel as null.
                    if (styleCache == null) {
                        boundAdapter = null;
                    } else {
                        // A destroyed style only logs a warning; it is still read and
                        // used below.
                        if (styleCache.destroyed) {
                            LogSite logSite = StyleFactory.logSite;
                            Logs.warn(Severity.WARNING,
                                    "Attempted to use Jamcident Callout background style after it has been destroyed.",
                                    '\u00c2', logSite);
                        }
                        boundAdapter = FeatureAdapter.wrap(((LazyRouteHolder) styleCache.styleProvider.get()).getStyle());
                    }
                }
                ConfigFactory preparer = controller.calloutFactory;
                preparer.getClass();
                if (preparer.prepareLabel(boundAdapter, 1L, controller.nightMode ? nightImage : defaultImage, position, null, scale)) {
                    boundAdapter.getClass();
                    RouteOptionsBuilder routeOptionsBuilder = (RouteOptionsBuilder) ((ValueAdapter) boundAdapter.holder).builder;
                    if (!routeOptionsBuilder.b.o()) {
                        routeOptionsBuilder.r();
                    }
                    RouteOptions routeOptions = (RouteOptions) routeOptionsBuilder.b;
                    routeOptions.bitField0 |= 0x100;
                    routeOptions.priority = 112;
                    IncidentsController.applyStyle((RouteOptionsBuilder) ((ValueAdapter) boundAdapter.holder).builder,
                            IncidentsController.featureFlag.value);
                    RouteOptions builtOptions = boundAdapter.buildOptions();
                    OverlayHandle overlay = controller.overlayManager.addOverlay(builtOptions);
                    // On the label path, clicks go through a listener set on the
                    // overlay rather than through the click dispatcher.
                    if (calloutText != null) {
                        overlay.setClickListener(new CalloutClickListener(controller, icons, calloutText));
                    }
                    TileRegistry tileRegistry = controller.tileRegistry;
                    ResultTileRequestBuilder builder2 = ResultTileRequest.builder();
                    builder2.route = overlay;
                    Objects.requireNonNull(styleSpec);
                    builder2.filter = styleSpec;
                    builder2.policy = type;
                    builder2.setFlags(0);
                    builder2.setAnchorOrder(StyleFactory.anchorOrder);
                    ResultTileRequest tileRequest = builder2.build();
                    ResultTileJob resultTileJob = new ResultTileJob(tileRegistry, tileRequest);
                    callouts.add(resultTileJob);
                    resultTileJob.start();
                }
            }
        }
        return;
    }
}

/*
 * Hands out one value per get() call, picked by kind and made from source. Cases 0 and 4 build an
 * initial camera position: each fills a builder from a location strategy, records whether tracking
 * is on, may move the target to the current camera state and clamp the zoom, and brackets the work
 * in a trace section. Most other cases cast source and read, convert or wrap one value. rethrow
 * lets get() throw checked exceptions from any case without declaring them.
 */
package maps.camera;

import app.navigation.bridge2.TypedAdapter;
import android.graphics.Bitmap;
import android.os.Trace;
import app.ads.AdsBadgeLifecycle;
import callouts.BitmapDefaults;
import map.overlay.CalloutFactory;
import app.camera.CountryLocations;
import camerastate.CameraSnapshot;
import camerastate.CameraSnapshotBuilder;
import clockimpl.ClockHolderImpl;
import collect.CollectionUtils2;
import collect.DefaultState;
import collections.ListenerSnapshot;
import com.google.android.apps.gmm.offline.settings.dataview.OfflineDataViewProvider;
import com.google.android.libraries.geo.mapcore.renderer.k_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import config.ClientConfig;
import configrouting.ConfigRouter;
import app.counters.RealtimeCountersProvider;
import defaults.Defaults;
import diagnostics.Checks;
import factories.FactoryProvider;
import features.FeatureState;
import flags.NumericFlag;
import common.CommonUtils;
import map.adapter.ClientImageFactory;
import app.messages4.TimestampMessage;
import imagetasks.ImageTask;
import indexes.DefaultTileIndex;
import initialcamera.CameraAdapter;
import initialcamera.CameraRequest;
import initialcamera.Strategy;
import instruments.InstrumentRegistry;
import kernel.KernelParserFactory;
import labelhosts.LabelHost;
import legacycamera.CameraPosition;
import legacycamera.CameraPositionBuilder;
import lifecycle.LifecycleRegistry;
import app.locale.LocaleStateHolder;
import locators.Positioner;
import mapcontext.MapContext;
import modes.Mode;
import overlay.DisplayUnit;
import app.callout.LazyRouteHolder;
import positioning.ModeState;
import prefs.CodeHandle;
import prefs.MapPreferences;
import app.wakelock.ProtoMessage;
import renderers.OverlayRenderer;
import renderwrappers.BitmapWrapper;
import renderwrappers.RendererWrapper;
import app.dispatch7.RequestHandler;
import routes.RouteOptions;
import app.plugin.ServiceHolder;
import settings.ItemList;
import config.suppliers.ClientParameters;
import shortcuts.ShortcutInfo;
import sorting.EntryComparators;
import sortkeys.IntKeyFunctions;
import stats.StatsSink;
import styles.StyleProvider;
import app.core3.Endpoint;
import tasks.InstanceFactory;
import app.navigation.bridge.NavigationBridge;
import tileindex.BigTileIndexCache;
import tiles.TileRenderer;
import tracing.TraceSection;
import tracing.Tracer;
import unitenums.UnitsEnum;
import units.DisplayUnitSource;
import wrappers.ListWrapper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Returns one value per call, built from source by the case that matches kind. Source must be the
 * type that case casts to, or get() throws ClassCastException. Every failure leaves get()
 * unwrapped.
 */
// The kinds of DelegatingSupplier whose classes are not in the build or that nothing creates (see
// DelegatingSupplier). Kind 12 (ServiceHolder's slot snapshot) waits on
// sorting.EntryComparators.PRIMARY/SECONDARY and sortkeys.IntKeyFunctions.TIE_BREAKER: which TileSlot keys
// they read is stated nowhere in the tree.
public final class DelegatingSupplierKinds implements Endpoint {

    /**
     * Picks the case in get(); any kind not listed there falls to the default case, which treats
     * source as a FactoryProvider.
     */
    public final int kind;
    /**
     * The object each case reads; its runtime type must be the one the chosen case casts to.
     */
    public final Object source;

    public DelegatingSupplierKinds(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * An override on the host wins outright; otherwise a route whose normalized unit counts as 3
     * gives DISTANCE, and anything else, including a null route, gives TIME.
     */
    public DisplayUnit getDisplayUnit() {
        DisplayUnitSource host = (DisplayUnitSource) source;
        RouteOptions route = host.route;
        DisplayUnit unitOverride = host.unitOverride;
        if (unitOverride != null) {
            return unitOverride;
        }
        if (route != null) {
            int unit = UnitsEnum.normalize(route.options.displayUnit);
            // A normalized 0 is read as 2, so it gives TIME; only 3 gives DISTANCE, e.g. normalize
            // returning 3 yields DISTANCE and returning 0 yields TIME.
            if ((unit == 0 ? 2 : unit) == 3) {
                return DisplayUnit.DISTANCE;
            }
        }
        return DisplayUnit.TIME;
    }

    @Override
    public final Object get() {
        // One try around the whole switch, so any Throwable from any case goes through rethrow.
        try {
            switch (kind) {
                case 0: {
                    // CameraPositionManagerImpl.getInitialCameraPositionImpl
                    CameraPositionManagerImpl host = (CameraPositionManagerImpl) source;
                    // A null section means Trace.endSection is skipped on both the success and
                    // failure paths.
                    TraceSection section =
                            Tracer.begin("CameraPositionManagerImpl.getInitialCameraPositionImpl");
                    CameraPosition position;
                    try {
                        // Read only to initialize the class.
                        int defaultValue = CameraPosition.DEFAULT_VALUE;
                        CameraPositionBuilder builder = new CameraPositionBuilder();
                        ModeState locationSource = host.locationSource;
                        int status;
                        // With a positioner, it fills the builder and returns the status; without
                        // one, a task is queued on the host's executor, the builder takes the
                        // country location of the clock's region, and status is forced to 1.
                        if (locationSource != null) {
                            status = ((Positioner) locationSource).apply(builder);
                        } else {
                            host.executor.execute(new InstanceFactory(13, host));
                            builder.setFrom(
                                    CountryLocations.locate(((ClockHolderImpl) host.clock).region));
                            status = 1;
                        }
                        // Tracking is on for every status except 3.
                        host.lastTrackingLocationState = status != 3;
                        // Status 1, always the case without a positioner, fixes zoom at 15; other
                        // statuses keep the zoom the positioner put in the builder.
                        if (status == 1) {
                            host.zoomLevel = 15.0f;
                        } else {
                            host.zoomLevel = builder.zoom;
                        }
                        StatsSink listener = host.listener;
                        // Only when a listener exists is a callback registered for the auto-pan
                        // setting.
                        if (listener != null) {
                            listener.addListener(
                                    ItemList.AUTO_PAN_MODE_ENABLED,
                                    new NavigationBridge(10, host));
                        }
                        // The positioner is released only after it filled the builder and the
                        // listener was registered.
                        if (locationSource != null) {
                            ((Positioner) locationSource).release();
                        }
                        // Boolean.TRUE.equals keeps a null tracking state from counting as on.
                        if (Boolean.TRUE.equals(host.lastTrackingLocationState)) {
                            h0_2 locationState = (h0_2) host.cameraStateSource.get();
                            // Only with a current camera state is the target moved to it and the
                            // zoom recomputed; the lifecycle registry is stopped first.
                            if (locationState != null) {
                                ((LifecycleRegistry) host.storage.get()).stop();
                                builder.targetCoordinates = n0_2.E(locationState);
                                builder.targetPoint =
                                        CommonUtils.toPlainLatLng(builder.targetCoordinates);
                                float derivedZoom = host.zoomLevel;
                                float overrideZoom =
                                        ((MapPreferences) host.preferences.get()).overrideZoom;
                                // An override of zero or more replaces the derived zoom; a
                                // negative override means none.
                                if (!(overrideZoom < 0.0f)) {
                                    derivedZoom = overrideZoom;
                                }
                                // Zoom is clamped to 2..21: derived 15 with override -1 gives 15,
                                // override 25 gives 21, override 0 gives 2.
                                builder.zoom = Math.min(21.0f, Math.max(2.0f, derivedZoom));
                            }
                        }
                        LifecycleRegistry registry = (LifecycleRegistry) host.storage.get();
                        ListenerSnapshot snapshot;
                        // The listener list is copied under the registry's lock, so the check loop
                        // below runs without holding it.
                        synchronized (registry) {
                            snapshot = CollectionUtils2.snapshotOf(registry.listeners);
                        }
                        Iterator iterator = snapshot.snapshotIterator();
                        while (iterator.hasNext()) {
                            // Each listener must be non-null; a null entry throws
                            // NullPointerException and ends the case through the catch below.
                            Objects.requireNonNull((AdsBadgeLifecycle) iterator.next());
                        }
                        position = builder.build();
                    } catch (Throwable e) {
                        // On failure the section is ended, any failure from ending it is attached
                        // as suppressed, and the original is thrown again.
                        if (section != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable suppressed) {
                                e.addSuppressed(suppressed);
                            }
                        }
                        throw e;
                    }
                    // On success the section ends after the body and before the position is
                    // returned.
                    if (section != null) {
                        Trace.endSection();
                    }
                    return position;
                }
                case 3:
                    return new Mode((MapContext) source, 0);
                case 4: {
                    // CameraPositionManagerImpl.getInitialCameraPositionImpl
                    CameraRequest host = (CameraRequest) source;
                    // The host's AtomicReference carries the tracking state, so the host sees the
                    // value set here.
                    AtomicReference<Boolean> lastTrackingLocationState = host.flag;
                    TraceSection section =
                            Tracer.begin("CameraPositionManagerImpl.getInitialCameraPositionImpl");
                    CameraSnapshot position;
                    try {
                        CameraSnapshotBuilder builder = CameraSnapshot.newBuilder();
                        Strategy strategy = host.strategy;
                        Optional<ClientConfig> configs = host.configs;
                        int status = strategy.apply(builder);
                        // Status 1 puts the camera at the region's location with zoom 15; other
                        // statuses keep what the strategy wrote.
                        if (status == 1) {
                            builder.setFrom(
                                    CameraAdapter.adapt(
                                            ((ClockHolderImpl) host.clock).region));
                            builder.setZoom(15.0f);
                        }
                        lastTrackingLocationState.set(status != 3);
                        StatsSink statsSink = host.statsSink;
                        if (statsSink != null) {
                            statsSink.addListener(
                                    ItemList.AUTO_PAN_MODE_ENABLED,
                                    new TypedAdapter(24, host));
                        }
                        // The strategy is released whatever status it returned.
                        strategy.release();
                        Boolean state = lastTrackingLocationState.get();
                        // Null-safe: an unset state counts as not tracking.
                        if (state != null && state.equals(Boolean.TRUE)) {
                            h0_2 locationState = (h0_2) host.cameraStateSource.get();
                            if (locationState != null) {
                                // With configs present, Checks.fail gets the config's value and
                                // the case then throws, so the target is never set in that case.
                                if (configs.isPresent()) {
                                    Checks.fail(((ClientConfig) configs.get()).get());
                                    throw null;
                                }
                                builder.target = locationState;
                                float derivedZoom = builder.getZoom();
                                float overrideZoom =
                                        ((MapPreferences) host.preferences.get()).overrideZoom;
                                if (!(overrideZoom < 0.0f)) {
                                    derivedZoom = overrideZoom;
                                }
                                // Same clamp as case 0: derived 3 with override 30 gives 21;
                                // override negative keeps 3.
                                builder.setZoom(
                                        Math.min(21.0f, Math.max(2.0f, derivedZoom)));
                            }
                        }
                        // Reached whether or not tracking was on; the position is built only when
                        // configs is empty.
                        if (configs.isPresent()) {
                            Checks.fail(((ClientConfig) configs.get()).get());
                            throw null;
                        }
                        position = builder.build();
                    } catch (Throwable e) {
                        if (section != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable suppressed) {
                                e.addSuppressed(suppressed);
                            }
                        }
                        throw e;
                    }
                    if (section != null) {
                        Trace.endSection();
                    }
                    return position;
                }
                case 5:
                    // The flag's string is parsed as a double and truncated toward zero: "12.9"
                    // gives 12, "-2.5" gives -2; a non-numeric string throws
                    // NumberFormatException.
                    return Double.valueOf(
                                    (String) ((NumericFlag) source).supplier.get())
                            .longValue();
                case 7: {
                    // Read only to initialize the class.
                    Object defaults = Defaults.DEFAULT_INSTANCE;
                    // The same empty list is passed as both the second and third arguments.
                    List list = Collections.EMPTY_LIST;
                    return new ListWrapper((ArrayList) source, list, list);
                }
                case 11:
                    // The flag starts as the negation of the feature's enabled value.
                    return new AtomicBoolean(
                            !((FeatureState) ((ConfigRouter) source)
                                    .configSupplier
                                    .get())
                                    .enabled);
                case 12: {
                    ServiceHolder host = (ServiceHolder) source;
                    ArrayList entries;
                    // The map's values are copied under the lock on host.primary; the copy is
                    // sorted outside it, so the lock is not held while comparing.
                    synchronized (host.primary) {
                        entries = new ArrayList<>(((HashMap) host.secondary).values());
                    }
                    // Entries are ordered by PRIMARY, ties by SECONDARY, and remaining ties by the
                    // TIE_BREAKER int.
                    entries.sort(
                            Comparator.comparing(EntryComparators.PRIMARY)
                                    .thenComparing(EntryComparators.SECONDARY)
                                    .thenComparingInt(IntKeyFunctions.TIE_BREAKER));
                    return DefaultState.fromList(entries);
                }
                case 13:
                    return getDisplayUnit();
                case 14:
                    // Each call asks the environment's session handle for a new value.
                    return ((KernelParserFactory) source)
                            .environment
                            .getSessionHandle()
                            .create();
                case 15: {
                    ImageTask task = (ImageTask) source;
                    // The task's renderer must be an OverlayRenderer; its overlay helper turns the
                    // task's payload bitmap into the result.
                    ClientImageFactory factory = ((OverlayRenderer) task.renderer).overlayHelper;
                    Bitmap bitmap = (Bitmap) task.payload;
                    return factory.delegate.fromBitmap(bitmap);
                }
                case 16: {
                    RequestHandler handler =
                            (RequestHandler) source;
                    // The handler's tertiary slot gives the overlay helper and its primary slot
                    // the value converted by fromLatLng.
                    ClientImageFactory factory = ((OverlayRenderer) handler.tertiary).overlayHelper;
                    TimestampMessage position = (TimestampMessage) handler.primary;
                    return factory.delegate.fromLatLng(position);
                }
                case 19:
                    return ((LabelHost) source)
                            .getLabelManager();
                case 21: {
                    // The renderer is wrapped with the default bitmap density.
                    int density = BitmapDefaults.DENSITY;
                    return new RendererWrapper((k_2) source, density);
                }
                case 22: {
                    // The embedded data URL is decoded anew on every call at the default density,
                    // then wrapped by the callout factory's image factory.
                    TimestampMessage bitmap = TileRenderer.decodeDataUrl(BitmapDefaults.DENSITY,
                            "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAABHNCSVQICAgIfAhkiAAAAAlwSFlzAAAOxAAADsQBlSsOGwAAAA1JREFUCJljYGBgYAAAAAUAAYehTtQAAAAASUVORK5CYII=");
                    return ((CalloutFactory) source).renderer.imageFactory.wrapBitmap(bitmap);
                }
                case 23:
                    return new BitmapWrapper(
                            (TimestampMessage) source);
                case 24:
                    // The supplier must give a non-null cache or NullPointerException is thrown;
                    // the returned index is new and does not take the cache.
                    Objects.requireNonNull(
                            (BigTileIndexCache) ((InstrumentRegistry) source).supplier.get());
                    return new DefaultTileIndex();
                case 25:
                    return ((StyleProvider) source)
                            .getStyleSource();
                case 26: {
                    // Read only to initialize the class.
                    bx_2 dataViewProvider = OfflineDataViewProvider.d;
                    // The source itself is the result, cast to ProtoMessage.
                    return (ProtoMessage) source;
                }
                case 27:
                    // The shortcut's handle must be a CodeHandle; its flag is returned.
                    return ((CodeHandle) ((ShortcutInfo) source)
                            .getHandle())
                            .flag;
                case 28:
                    // The result is the negation of the snapshot's enabled value.
                    return !((ClientParameters) source)
                            .getSnapshot()
                            .enabled;
                default:
                    // Every kind not matched above reaches here and needs a FactoryProvider
                    // source.
                    return ((FactoryProvider) source)
                            .getFactory()
                            .create();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T is erased, so the Throwable is thrown unchanged and no wrapping
     * exception is made; the RuntimeException return type only lets callers write throw
     * rethrow(t), since the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

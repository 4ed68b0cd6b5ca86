/*
 * Keeps map style configuration current and notifies registered code when it changes.
 * refreshConfig pulls route segments from the host, extracts the style, paint and API option
 * payloads, and pushes them into the shared MapOptionsProvider, whose merge result can set ready
 * and rerun the runnables stored by schedule. refresh also runs every stored callback and queues a
 * task three hours ahead on the static scheduler; setStyle cancels that pending task before asking
 * the host for an update.
 */
package app.map3;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.RouteSegments;
import app.config7.StyleConfig;
import app.mapdata.AppComponent;
import app.mapdata.MapStyleController;
import app.mapdata.StyleLabelCache;
import app.messages5.Itinerary;
import app.navigation.bridge2.NamedThreadFactory;
import app.navigation.bridge2.ThreadPools;
import app.proto3.OptionMessage;
import flags.CameraFlagsProvider;
import flags.CoreMapsFlags;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import nav.events.TileAction;

public final class MapManager implements MapStyleController, Refreshable {
    /**
     * A single named scheduler thread shared by all instances for delayed tasks.
     */
    public static final ScheduledExecutorService scheduler;

    public volatile ScheduledFuture pendingTask;
    public final ConcurrentHashMap callbacks;
    public final ConcurrentHashMap runnables;
    public final boolean enabled;
    public boolean ready;
    public final MapDataSource host;
    public RouteSegments mapConfig;
    public final MapOptionsProvider settingsProvider;

    public MapManager(final MapDataSource host) {
        this.pendingTask = null;
        this.callbacks = new ConcurrentHashMap();
        this.runnables = new ConcurrentHashMap();
        this.ready = false;
        this.mapConfig = RouteSegments.defaultInstance;
        this.settingsProvider = new MapOptionsProvider(this);
        this.enabled = (Boolean) CoreMapsFlags.ENABLED_FLAG.get();
        this.host = host;
        // Back-links the host to this manager, so host and manager each hold a reference to the
        // other.
        this.host.manager = this;
        CameraFlagsProvider.checkCameraFlag();
    }

    @Override
    public final boolean isSupported(final String s) {
        return this.settingsProvider.configuration.hasEntry(s);
    }

    @Override
    public final AppComponent getComponent() {
        // Refreshes first so the returned provider reflects the host's newest segments.
        this.refreshConfig();
        return this.settingsProvider;
    }

    @Override
    public final void setStyle(final String s) {
        if (this.pendingTask != null) {
            // cancel(false) lets a task that is already running finish; only a task that has not
            // started is stopped.
            this.pendingTask.cancel(false);
            this.pendingTask = null;
        }
        this.host.requestUpdate(s);
    }

    @Override
    public final void schedule(final int i, final Runnable runnable) {
        // Until the first successful style merge, ready is false, so the runnable is only stored
        // and applyStyleUpdate runs it later; a second call with the same key replaces the earlier
        // runnable.
        if (this.enabled && this.ready) {
            runnable.run();
        }
        this.runnables.put(Integer.valueOf(i), runnable);
    }

    @Override
    public final boolean isAvailable(final String s) {
        final ConcurrentHashMap entries = this.settingsProvider.configuration.entries;
        if (!entries.containsKey(s)) {
            return false;
        }
        // A known entry with no names counts as unavailable, whereas isSupported only checks that
        // the entry exists.
        return !((StyleLabelCache) entries.get(s)).names.isEmpty();
    }

    @Override
    public final void setListener(final int i, final TileAction tileAction) {
        this.callbacks.put(Integer.valueOf(i), tileAction);
        this.host.addRefreshable(this);
    }

    public final void refreshConfig() {
        final RouteSegments latest = this.host.getRouteSegments();
        // Unchanged segments skip the whole rebuild; a null result instead falls through and
        // reprocesses the last stored config.
        if (latest != null && latest.equals(this.mapConfig)) {
            return;
        }
        if (latest != null) {
            this.mapConfig = latest;
        }
        final RouteSegments mapConfig = this.mapConfig;
        if (mapConfig == null) {
            return;
        }
        final MapOptionsProvider settingsProvider = this.settingsProvider;
        StyleConfig styleConfig = StyleConfig.DEFAULT;
        Itinerary paintParameters = Itinerary.DEFAULT_INSTANCE;
        OptionMessage maybeDefaultInstance = OptionMessage.DEFAULT_INSTANCE;
        // A later matching segment overrides an earlier one, and any kind missing from the list
        // keeps its default instance. Example: two VECTOR_MAPS segments with mode 10 leave the
        // second one's payload as styleConfig.
        for (final Object segment : mapConfig.segments) {
            final FeatureRegistry featureRegistry = (FeatureRegistry) segment;
            // Unrecognised tags resolve to UNKNOWN_TYPE, so they never match any of the three
            // kinds.
            if (((ComponentType.forNumber(featureRegistry.tag) != null) ? ComponentType.forNumber(featureRegistry.tag) : ComponentType.UNKNOWN_TYPE) == ComponentType.VECTOR_MAPS) {
                if (featureRegistry.mode == 10) {
                    styleConfig = (StyleConfig) featureRegistry.payload;
                }
            }
            if (((ComponentType.forNumber(featureRegistry.tag) != null) ? ComponentType.forNumber(featureRegistry.tag) : ComponentType.UNKNOWN_TYPE) == ComponentType.PAINT_PARAMETERS) {
                if (featureRegistry.mode == 39) {
                    paintParameters = (Itinerary) featureRegistry.payload;
                }
            }
            if (((ComponentType.forNumber(featureRegistry.tag) != null) ? ComponentType.forNumber(featureRegistry.tag) : ComponentType.UNKNOWN_TYPE) != ComponentType.MAPS_API_PARAMETERS) {
                continue;
            }
            if (featureRegistry.mode != 151) {
                continue;
            }
            maybeDefaultInstance = (OptionMessage) featureRegistry.payload;
        }
        // Style and paint are written under the provider's monitor, the same one its synchronized
        // getters use, so a reader sees both values from one refresh.
        synchronized (settingsProvider) {
            settingsProvider.styleOptions = styleConfig;
            settingsProvider.paintParameters = paintParameters;
        }
        // Called outside the lock; the provider takes its own lock for the merge and runs the
        // runnables after releasing it.
        settingsProvider.applyStyleUpdate(maybeDefaultInstance);
    }

    @Override
    public final void removeMode(final int i) {
        // Removes only the runnable stored by schedule; callbacks stored by setListener stay.
        this.runnables.remove(Integer.valueOf(i));
    }

    @Override
    public final void refresh() {
        this.refreshConfig();
        // Runs the TileAction values stored by setListener, in the map's unspecified iteration
        // order.
        for (final Runnable runnable : (Collection<Runnable>) this.callbacks.values()) {
            if (runnable != null) {
                runnable.run();
            }
        }
        // acquires and releases the monitor before rescheduling
        synchronized (this) {
        }
        // Replaces pendingTask with a task due in three hours on the shared scheduler; the new
        // task holds a reference to this manager.
        this.pendingTask = MapManager.scheduler.schedule(new TaskRunnable(6, this), 3L, TimeUnit.HOURS);
    }

    @Override
    public final void setMode(final int i) {
        // Removes only the callback stored by setListener for this key; runnables registered by
        // schedule are left in place.
        this.callbacks.remove(Integer.valueOf(i));
    }

    static {
        // reading the shared executor initialises ThreadPools first
        ExecutorService sharedExecutor = ThreadPools.BACKGROUND_EXECUTOR;
        // Threads from this factory are named androidmapsapi-scpm.
        scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("androidmapsapi-".concat("scpm"), 5));
    }
}

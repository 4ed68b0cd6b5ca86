/*
 * Routes map event reporting to a NetworkTracker and samples tile-render sessions. The constructor
 * picks how the tracker's client is built from the SearchFlagsOff2 flag and reads a sampling rate
 * from ZoomFlagsDefaults. reportEvent builds an event and passes it to dispatchRender, which
 * combines a preference future and a view source and submits a DispatchTask with the ClockSource.
 * createSession adds sessions to the tracker under its lock, skipping some tile-render sessions at
 * random. start, stop and removeSessions forward to the tracker.
 */
package app.maps3;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

import app.checks.Checks;
import collect.CollectionUtils2;
import collect.DefaultState;
import app.concurrent.FloatCache;
import app.future.ClockSource;
import app.future.BaseFuture;
import app.future.Source;
import app.handlers.ServiceRouter;
import app.identity.scope.Defaults;
import app.identity.scope.IdentifierSet;
import app.identity.scope.PlacesClient;
import logging.NativeLoader;
import events.MapEventType;
import app.navigation.bridge.DispatchTask;
import app.proto7.RepeatedAddBuilder;
import app.tasks.TaskCallable;
import app.viewcache.DefaultViewCache;
import app.viewcache.ViewCache;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import config.suppliers.ClientParameters;

import flags2.MapFlagsProvider2;
import flags2.SearchFlagsGroup;
import flags2.SearchFlagsOff2;
import flags2.ZoomFlagsBase;
import flags2.ZoomFlagsDefaults;
import flags2.ZoomFlagsProvider;

import net.lanberio.NetworkMonitor;
import net.lanberio.NetworkSession;
import net.lanberio.NetworkTracker;

import prefs.store.PrefsStore;

/** Implementation of {@link NetworkMonitor} that uses {@link NetworkTracker}. */
public final class MapRenderController implements NetworkMonitor {

    /**
     * Event types whose sessions createSession samples by sampleRate; sessions for any other type
     * are always added to the tracker.
     */
    public static final CollectionUtils2<MapEventType> TILE_RENDER_EVENTS;

    static {
        // Runs in the static initializer before the set is built, so any first use of this class,
        // including reading TILE_RENDER_EVENTS, triggers the load first.
        NativeLoader.load("com.google.android.libraries.navigation.internal.aba.u");
        TILE_RENDER_EVENTS = CollectionUtils2.setOf(
                MapEventType.NAVIGATION_ALL_BASEMAP_TILES_RENDERED,
                MapEventType.NAVIGATION_ALL_BASEMAP_LABELS_RENDERED,
                MapEventType.NAVIGATION_ALL_IDEAL_TILES_RENDERED,
                MapEventType.NAVIGATION_ALL_IDEAL_LABELS_RENDERED
        );
    }

    public final NetworkTracker mapsEngine;
    public final ViewCache settingsSource;
    public final PrefsStore resourceProvider;
    public final ClockSource executor;
    /**
     * Chance that a tile-render session is added to the tracker, compared against a float drawn
     * from [0, 1); fixed for the life of this controller.
     */
    public final double sampleRate;

    public MapRenderController(
            Application application,
            ServiceRouter uiServerApiProvider,
            PlacesClient googleHttpClientBuilderProvider,
            ViewCache settingsProvider,
            PrefsStore debugPreferences,
            ClientParameters clientConfigProvider,
            ClockSource taskRunner
    ) {
        ((SearchFlagsOff2) (SearchFlagsGroup) MapFlagsProvider2.INSTANCE.holder.value).getClass();
        // With the flag on, the caller's PlacesClient is reused with ExtraIdsInterceptor placed
        // first among its interceptors. With it off, a new PlacesClient is built from the
        // application context and the default identifier set.
        if ((Boolean) SearchFlagsOff2.FLAG.get()) {
            // Add interceptor to service factory.
            googleHttpClientBuilderProvider.interceptors.add(0, new ExtraIdsInterceptor(clientConfigProvider));

            mapsEngine = new NetworkTracker(
                    application,
                    3,
                    "7.6.0",
                    googleHttpClientBuilderProvider);
        } else {
            // The static reads below force class initialization.
            Object networkRequest = NetworkTracker.NETWORK_REQUEST;
            Context applicationContext = application.getApplicationContext();
            CopyOnWriteArrayList listeners = PlacesClient.LISTENERS;
            IdentifierSet allIds = IdentifierSet.ALL;
            Checks.checkNotNull(applicationContext);
            Checks.checkNotEmpty("MAPS_API");
            IdentifierSet defaultIds = IdentifierSet.DEFAULT;
            Checks.checkNotNull(defaultIds);
            Defaults.apply(defaultIds);
            // The ServiceRouter argument is used only on this branch, and here the caller's
            // PlacesClient is not passed to the tracker.
            PlacesClient client = new PlacesClient(applicationContext, "MAPS_API", defaultIds, uiServerApiProvider, null);
            mapsEngine = new NetworkTracker(
                    application,
                    3,
                    "7.6.0",
                    client);
        }

        this.settingsSource = settingsProvider;
        this.resourceProvider = debugPreferences;
        this.executor = (ClockSource) taskRunner;
        ((ZoomFlagsDefaults) (ZoomFlagsBase) ZoomFlagsProvider.INSTANCE.holder.value).getClass();
        // Read once here, so later changes to the flag do not change sampling for this instance.
        this.sampleRate = (Double) ZoomFlagsDefaults.FLAG.get();
    }

    @Override
    public void reportEvent(MapEventType networkRequest, int i) {
        // Every report goes through dispatchRender rather than straight to the tracker.
        dispatchRender(mapsEngine.newEventBuilder(networkRequest, i, 0));
    }

    @Override
    public NetworkSession startSession(MapEventType metric) {
        return createSession(metric, "");
    }

    @Override
    public NetworkSession createSession(MapEventType metric, String str) {
        Mode session = new Mode(this, metric);
        // For a tile-render metric, the session is added only when nextFloat() is below
        // sampleRate. With a rate of 0.1, a draw of 0.35 returns the session unregistered, while a
        // draw of 0.05 adds it. A rate of 0 or below drops every tile session, and 1 or above
        // keeps every one. Either way the caller gets a session object.
        if (TILE_RENDER_EVENTS.contains(metric) && !(ThreadLocalRandom.current().nextFloat() < this.sampleRate)) {
            return session;
        }
        NetworkTracker tracker = this.mapsEngine;
        // Locks on the tracker itself, so this add is serialized with any other code that
        // synchronizes on the same NetworkTracker.
        synchronized (tracker) {
            tracker.sessions.add(session);
        }
        return session;
    }

    @Override
    public void removeSessions(MapEventType metric) {
        this.mapsEngine.removeSessions(metric);
    }

    @Override
    public void start() {
        this.mapsEngine.start();
    }

    @Override
    public void stop() {
        this.mapsEngine.stop();
    }

    /**
     * Waits for the preference value and the view source, then runs the dispatch task for the
     * given builder on the executor.
     */
    public final void dispatchRender(RepeatedAddBuilder builder) {
        // A fresh preference future and view source are obtained on each call. The cast requires
        // settingsSource to be a DefaultViewCache, or a ClassCastException is thrown.
        BaseFuture prefsValue = resourceProvider.fetchValue();
        Source source = ((DefaultViewCache) settingsSource).getSource();
        bx_2[] futures = {prefsValue, source};
        FloatCache combiner = new FloatCache(DefaultState.copyOf(futures), false);
        // The task gets this controller, the event builder, and the same source and prefsValue
        // objects that the combiner is built from.
        DispatchTask task = new DispatchTask(12, this, source, prefsValue, builder, false);
        ClockSource clock = this.executor;
        combiner.submit(new TaskCallable(combiner, task), clock);
    }
}

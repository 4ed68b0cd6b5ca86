package app.map3;

import app.navigation.bridge2.MainThreadGuard;
import app.navigation.bridge2.ThreadPools;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import y9.MarkerStore;

/**
 * The markers of one map (MapUiSettings.getMarkerManager), with the members its users
 * (MapMarker, MarkerTask) read: each marker's render state, made by the marker source; the marker
 * views and the views waiting to be shown; the markers of each id; the change types queued for
 * each marker until the main thread applies them (MarkerTask kind 1); and the host map whose view
 * the marker views sit beside. The launcher's MarkerLayer makes one (with no host: its map shows no
 * marker views; MapUiSettings has no implementer).
 */
public final class MarkerManager {
    public final MapUiSettings host;
    public final MarkerSource markerSource;
    public final MainThreadGuard threadGuard;
    /** Whether markers may show a view instead of an icon (MarkerOptions.iconView). */
    public final boolean advancedEnabled;
    public final ConcurrentHashMap renderStates = new ConcurrentHashMap();
    public final ConcurrentHashMap markerViews = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingViews = new ConcurrentHashMap();
    public final ConcurrentHashMap markerSets = new ConcurrentHashMap();
    public final MarkerStore pendingChanges = new MarkerStore();
    public final TileScheduler tileScheduler = new TileScheduler();

    public MarkerManager(MapUiSettings host, MarkerSource markerSource, MainThreadGuard threadGuard, boolean advancedEnabled) {
        this.host = host;
        this.markerSource = markerSource;
        this.threadGuard = threadGuard;
        this.advancedEnabled = advancedEnabled;
    }

    public final MarkerRenderState getRenderState(MapMarker marker) {
        return (MarkerRenderState) this.renderStates.get(marker);
    }

    /**
     * Queues the change type for the marker (MapMarker.postUpdate; a type already queued is kept
     * once) and has the main thread apply the marker's queued changes (MarkerTask kind 1).
     */
    public final void scheduleUpdate(MapMarker marker, int changeType) {
        queue(marker, changeType);
        ThreadPools.createMainHandler().execute(new MarkerTask(this, marker, 1));
    }

    /** On the main thread (MarkerTask kind 0): queues the change type and applies the marker's queued changes now. */
    public final void updateMarker(MapMarker marker, int changeType) {
        this.threadGuard.assertOnExpectedThread();
        queue(marker, changeType);
        new MarkerTask(this, marker, 1).run();
    }

    private void queue(MapMarker marker, int changeType) {
        synchronized (this.pendingChanges) {
            Set types = (Set) this.pendingChanges.map.get(marker.markerId);
            if (types == null) {
                types = new LinkedHashSet();
                this.pendingChanges.map.put(marker.markerId, types);
            }
            types.add(changeType);
        }
    }
}

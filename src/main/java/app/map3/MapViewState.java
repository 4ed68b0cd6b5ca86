/*
 * Mutable state record for one map view, holding its options, data source, executor, context and
 * network monitor. The constructor starts state at 1 with started and ready false; startTime and
 * timestamp keep Java's default of 0 until written elsewhere. The scheduled executor is stored
 * under its plain ExecutorService type.
 */
package app.map3;

import android.content.Context;

import app.core3.Endpoint;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import net.lanberio.NetworkMonitor;

public final class MapViewState {
    public final Endpoint mapOptions;
    public final MapDataSource mapView;
    public final ExecutorService executor;
    public final Context context;
    public final NetworkMonitor monitor;
    public long startTime;
    public boolean started;
    public int state;
    public long timestamp;
    public boolean ready;

    public MapViewState(final Endpoint mapOptions, final MapDataSource mapView, final ScheduledExecutorService
            executor, final Context context, final NetworkMonitor listener) {
        this.state = 1;
        this.started = false;
        this.ready = false;
        this.mapOptions = mapOptions;
        this.mapView = mapView;
        this.executor = executor;
        this.context = context;
        this.monitor = listener;
    }
}

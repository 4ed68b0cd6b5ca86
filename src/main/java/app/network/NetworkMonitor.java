package app.network;

import android.net.ConnectivityManager;

import app.time.TimeSpan;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * State shared by NetworkMonitorTask runs. callback is set by the first wake-up and cleared by
 * the expiry check that unregisters it.
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final TimeSpan clock;
    public long expiryTime;
    public final ReadinessCheck readinessCheck;
    public final ScheduledExecutorService scheduler;
    public ConnectivityManager.NetworkCallback callback = null;

    public NetworkMonitor(ConnectivityManager connectivityManager, ReadinessCheck readinessCheck, TimeSpan timeSpan) {
        this.connectivityManager = connectivityManager;
        // A single thread, so monitor tasks run one at a time.
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.readinessCheck = readinessCheck;
        this.clock = timeSpan;
    }
}

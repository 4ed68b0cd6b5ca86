/*
 * Keeps a network request registered with ConnectivityManager for a sliding window after each
 * wake-up. A wake-up (any kind other than 0) pushes the expiry to 30000 ms past now. If no
 * callback is registered, it registers one and schedules an expiry check for that time; later
 * wake-ups only push the expiry further. The expiry check reschedules itself for the remaining
 * time until the expiry has passed, then drops and unregisters the callback. The shown callers run
 * both kinds on the monitor's single-thread scheduler, so they do not overlap.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.time.TimeSpan;

import java.util.concurrent.TimeUnit;

public final class NetworkMonitorTask implements Runnable {
    // 0 releases the network callback once the expiry time has passed; any other value
    // extends the expiry time and requests the network if no callback is registered yet.
    public final int kind;
    public final NetworkMonitor monitor;

    public NetworkMonitorTask(NetworkMonitor monitor, int kind) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                NetworkMonitor networkMonitor = this.monitor;
                // Example: expiry 50000 and now 42000 give a delay of 8000, after which the check
                // runs again; because a wake-up may have pushed the expiry meanwhile, the window
                // is checked again rather than assumed over.
                if (networkMonitor.expiryTime - networkMonitor.clock.elapsedMillis() > 0) {
                    long delay = networkMonitor.expiryTime - networkMonitor.clock.elapsedMillis();
                    NetworkMonitorTask networkMonitorTask = new NetworkMonitorTask(networkMonitor, 0);
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    networkMonitor.scheduler.schedule(networkMonitorTask, delay, timeUnit);
                    return;
                }
                networkMonitor.clock.elapsedMillis();
                try {
                    // callback is cleared before unregistering, so a callback whose request failed
                    // (unregistering it throws) is dropped too and the next wake-up requests again.
                    ConnectivityManager.NetworkCallback networkCallback = networkMonitor.callback;
                    networkMonitor.callback = null;
                    if (networkCallback != null) {
                        networkMonitor.connectivityManager.unregisterNetworkCallback(networkCallback);
                    }
                }
                catch (RuntimeException runtimeException) {
                    runtimeException.getMessage();
                }
                return;
            }
            default: {
                NetworkMonitor networkMonitor = this.monitor;
                TimeSpan timeSpan = networkMonitor.clock;
                ConnectivityManager connectivityManager = networkMonitor.connectivityManager;
                networkMonitor.expiryTime = timeSpan.elapsedMillis() + 30000;
                // With a callback already registered, the only effect is the later expiry; the
                // pending check will find it and reschedule itself, so no second request or check
                // is created.
                if (networkMonitor.callback == null) {
                    timeSpan.elapsedMillis();
                    ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback();
                    networkMonitor.callback = networkCallback;
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        // The active network is reported as lacking connectivity when its
                        // capabilities are unavailable or it lacks transport type 0, before the
                        // request for that transport is made.
                        if (networkCapabilities == null || networkCapabilities.hasTransport(0) ^ true) {
                            connectivityManager.reportNetworkConnectivity(network, false);
                        }
                    }
                    try {
                        // Asks for a network with capability 12 on transport type 0.
                        NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(12).addTransportType(0).build();
                        connectivityManager.requestNetwork(networkRequest, networkCallback);
                    }
                    catch (RuntimeException runtimeException) {
                        // Failures to request the network are ignored.
                    }
                    // The delay is measured from a fresh clock read, so time spent in the calls
                    // above is subtracted from the 30000 window.
                    long expiryTime = networkMonitor.expiryTime;
                    long now = networkMonitor.clock.elapsedMillis();
                    NetworkMonitorTask networkMonitorTask = new NetworkMonitorTask(networkMonitor, 0);
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    networkMonitor.scheduler.schedule(networkMonitorTask, expiryTime - now, timeUnit);
                    return;
                }
                return;
            }
        }
    }
}

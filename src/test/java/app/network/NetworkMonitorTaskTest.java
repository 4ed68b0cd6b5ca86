/*
 * Checks that a network monitor does not stay stuck when its network request fails. The test
 * builds a ConnectivityManager over a proxy service that answers every call with null, and
 * overrides requestNetwork so that it records the callback and then throws a SecurityException. A
 * settable clock is shared with the monitor. Three NetworkMonitorTask runs go in the order the
 * class comment describes: a wake-up, an expiry 30 s later, then another wake-up. The test then
 * counts how many times requestNetwork was reached.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.IConnectivityManager;
import android.net.NetworkRequest;

import app.time.TimeSpan;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The network monitor's wake-up and expiry: a wake-up whose network request failed is dropped at expiry, so the next
 * wake-up requests the network again.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTaskTest {

    /** A clock that reads the time it is set to. */
    static final class Clock implements TimeSpan {
        /**
         * Starts at 1000 ms, and every count, instant and duration is read from this one field, so
         * raising it moves all readings together.
         */
        long now = 1000;

        @Override public Instant instant() { return Instant.ofEpochMilli(now); }
        @Override public long primaryCount() { return now; }
        @Override public Duration primaryDuration() { return Duration.ofMillis(now); }
        @Override public long secondaryCount() { return now; }
        @Override public long tertiaryCount() { return now; }
        @Override public Duration secondaryDuration() { return Duration.ofMillis(now); }
        @Override public long elapsedMillis() { return now; }
    }

    @Test
    public void aWakeUpAfterTheExpiryOfAFailedRequestRequestsTheNetworkAgain() {
        List<ConnectivityManager.NetworkCallback> requested = new ArrayList<>();
        // A proxy that returns null for every method gives the ConnectivityManager constructor a
        // service object without a real system service behind it.
        IConnectivityManager service = (IConnectivityManager) Proxy.newProxyInstance(IConnectivityManager.class.getClassLoader(),
                new Class<?>[] {IConnectivityManager.class}, (proxy, method, args) -> null);
        ConnectivityManager manager = new ConnectivityManager(RuntimeEnvironment.getApplication(), service) {
            @Override
            public void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
                // The callback is recorded before the throw, so the list counts failed attempts as
                // well.
                requested.add(callback);
                throw new SecurityException("CHANGE_NETWORK_STATE not granted");
            }
        };
        // As on a device: unregistering a callback that was never registered throws.
        shadowOf(manager).setStrictUnregistration(true);
        Clock clock = new Clock();
        NetworkMonitor monitor = new NetworkMonitor(manager, null, clock);
        try {
            new NetworkMonitorTask(monitor, 1).run();
            // Moves the clock from 1000 to 31000 ms before the expiry run.
            clock.now += 30000;
            new NetworkMonitorTask(monitor, 0).run();
            new NetworkMonitorTask(monitor, 1).run();

            // A count of 1 would mean the second wake-up never reached requestNetwork.
            assertEquals(2, requested.size());
        } finally {
            // Runs in finally so the monitor's scheduler is stopped even when the assertion fails,
            // and its pending work does not carry into later tests.
            monitor.scheduler.shutdownNow();
        }
    }
}

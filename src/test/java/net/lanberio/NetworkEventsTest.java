package net.lanberio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import events.MapEventType;
import app.identity.scope.InstanceFactory;
import app.proto7.DetailedMessage;
import beyondHal2000.hanyan.MainApplication;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The started program's network-event monitor: a session finished after a Wi-Fi network came up
 * is logged to the MAPS_API event log with its elapsed time, value, tag and network type 2; one
 * with no network seen records type 1, and a finished session sends nothing more; a cancelled
 * session is sent with mode 3, and stopping the monitor finishes the open sessions.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkEventsTest {
    private static DetailedMessage lastSent(NetworkTracker tracker, int count) {
        assertEquals(count, tracker.eventSink.sent.size());
        return (DetailedMessage) ((InstanceFactory) tracker.eventSink.sent.get(count - 1)).message;
    }

    @Test
    public void finishedSessionsAreLoggedWithTheNetworkType() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        NetworkTracker tracker = app.networkEvents;

        NetworkSession offline = tracker.createSession(MapEventType.UNKNOWN_EVENT, "tiles");
        offline.finish(7);
        DetailedMessage noNetwork = lastSent(tracker, 1);
        assertEquals(1, noNetwork.code);
        assertEquals(7, noNetwork.offset);
        assertEquals(app.getPackageName(), noNetwork.description);
        assertEquals("7.6.0", noNetwork.name);
        assertEquals(2, noNetwork.flags);

        // ACCESS_NETWORK_STATE is granted at install on a device; here the test grants it, and the
        // monitor's start() registers the connectivity callback it could not register at launch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        tracker.start();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network wifi = ShadowNetwork.newInstance(42);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(wifi, capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(wifi);
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

        NetworkSession session = tracker.createSession(MapEventType.UNKNOWN_EVENT, "tiles");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        session.finish(100);
        DetailedMessage online = lastSent(tracker, 2);
        assertEquals(2, online.code);
        assertEquals(2500, online.limit);
        assertEquals(100, online.offset);
        assertEquals("tiles", online.source);

        session.finish(100);
        assertEquals(2, tracker.eventSink.sent.size());
        assertTrue(tracker.sessions.isEmpty());
    }

    @Test
    public void cancelledAndStoppedSessionsAreStillReported() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        NetworkTracker tracker = app.networkEvents;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        tracker.start();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network wifi = ShadowNetwork.newInstance(7);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(wifi);
            callback.onLost(wifi);
        }

        // A cancelled session still sends, through the event log with send mode 3; losing the last
        // network counts as no network seen.
        NetworkSession cancelled = tracker.createSession(MapEventType.UNKNOWN_EVENT, null);
        cancelled.cancel();
        cancelled.finish(5);
        InstanceFactory sent = (InstanceFactory) tracker.eventSink.sent.get(0);
        assertEquals(3, sent.mode);
        assertEquals(1, ((DetailedMessage) sent.message).code);

        // Stopping the monitor finishes every open session with 100 and unregisters its callback.
        tracker.createSession(MapEventType.UNKNOWN_EVENT, "a");
        tracker.startSession(MapEventType.UNKNOWN_EVENT);
        tracker.stop();
        assertEquals(100, lastSent(tracker, 3).offset);
        assertEquals(1, ((InstanceFactory) tracker.eventSink.sent.get(2)).mode);
        assertTrue(tracker.sessions.isEmpty());
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }
}

/*
 * Checks that connectivity readiness holds callers while the device has no active network and
 * releases them on a connectivity broadcast. The test clears the shadow's active network, takes
 * the application's readiness object and its pending future, then sends two broadcasts, idling the
 * main looper after each so the receiver runs before the asserts.
 */
package app.readiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import net.eldatra.error.Descriptors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The started program's connectivity readiness: offline, callers wait; a connectivity broadcast
 * while still offline keeps them waiting, and the first one after the device is online releases them.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityReadinessTest {
    @Test
    public void pendingCallersCompleteOnTheBroadcastOnceOnline() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A null active network is the offline case: check() then answers null and future() hands
        // back a pending future.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ConnectivityReadiness readiness = app.connectivityReadiness;

        assertNull(readiness.check());
        bx_2 ready = readiness.future();
        assertFalse(ready.isDone());
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast reaches its receiver only when the main looper runs, so without idling,
        // isDone would stay false whatever the network state.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("still offline: the caller keeps waiting", ready.isDone());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ready.isDone());
        // The completed future yields a Descriptors whose value is the string "true".
        assertEquals("true", ((Descriptors) ready.get()).value);
        assertTrue(readiness.future().isDone());
    }
}

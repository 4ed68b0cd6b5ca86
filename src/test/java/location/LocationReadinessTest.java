/*
 * Exercises the application's location readiness provider against simulated GPS fixes. Permissions
 * are granted and the main looper drained before the provider is used, a fix is injected through
 * the shadow location manager, and the looper is drained again so the fix reaches the provider. A
 * pending future completes with the kept fix and later futures answer at once while it is fresh;
 * after more than a minute they wait for a new fix, while check() still returns the old state.
 */
package location;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import app.events.CameraState;
import app.readiness.ReadinessType;
import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import net.eldatra.error.SourceGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program's location readiness signal becomes ready with the first GPS fix on the bus. */
@RunWith(RobolectricTestRunner.class)
public class LocationReadinessTest {

    @Test
    public void firstFixMakesLocationReady() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Granted and followed by an idle of the main looper, so whatever the application posted
        // at start runs with location permission held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(Looper.getMainLooper()).idle();
        LocationProvider readiness = app.locationReadiness;
        assertSame(ReadinessType.LOCATION, readiness.type());

        // Nothing known yet: check() has no state and future() waits.
        assertNull(readiness.check());
        bx_2 ready = readiness.future();
        assertFalse(ready.isDone());

        postFix(app, 48.1);

        assertTrue(ready.isDone());
        // The completed value is a group whose first item holds the fix; the latitude check ties
        // it to the fix just posted.
        SourceGroup state = (SourceGroup) ready.get();
        CameraState kept = (CameraState) state.items.get(0);
        assertTrue(Math.abs(kept.location.getLatitude() - 48.1) < 1e-9);
        // A fresh fix answers at once from now on.
        assertTrue(readiness.future().isDone());
    }

    private static void postFix(MainApplication app, double latitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(11.5);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        // Wall time and elapsed realtime are both set to now, so the fix counts as fresh whichever
        // clock the provider compares against.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Draining the looper delivers the simulated fix to listeners before the caller checks the
        // future.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFixOlderThanAMinuteNoLongerAnswersUntilAFreshOneArrives() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(Looper.getMainLooper()).idle();
        LocationProvider readiness = app.locationReadiness;
        readiness.future();
        postFix(app, 48.1);
        assertTrue(readiness.future().isDone());

        // A minute and a bit later the kept fix is still reported, but readiness waits again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNotNull(readiness.check());
        bx_2 waiting = readiness.future();
        assertFalse(waiting.isDone());

        postFix(app, 48.2);
        assertTrue(waiting.isDone());
        CameraState kept = (CameraState) ((SourceGroup) waiting.get()).items.get(0);
        assertTrue(Math.abs(kept.location.getLatitude() - 48.2) < 1e-9);
    }
}

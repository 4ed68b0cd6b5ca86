/*
 * Subscribes to location updates and status messages on the application's bus, then runs the
 * simulated drive over a three-point route. With the default speedup of "0", starting does
 * nothing. With "10", fixes follow the route ten times faster as the main looper's clock advances,
 * and the location simulator's request clears after the end. A second drive stopped early is
 * cancelled, and no fix follows once the clock moves on.
 */
package app.navigation7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import app.feature.Feature;
import app.imaging.RateValue;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import eventbus.BaseTask;
import navigation.route.DurationCalculator;
import navigation.route.TimedStep;
import statusmessages.StatusMessage;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started program's simulated drive: fixes along the route on the bus, at the speedup setting's pace. */
@RunWith(RobolectricTestRunner.class)
public class SimulatedDriveTest {
    /** 1 km due north from 48N 11E in 100 s at a steady pace, one step. */
    private static DurationCalculator route() {
        // One "Head north" step of 1000 m, which is the route's whole length.
        TimedStep step = new TimedStep(0, 0, null, null, null, 0, 0, 0, "Head north", 1000, null);
        // Per-point cumulative distances (0, 500, 1000 m) and times (0, 50, 100 s). The three
        // points step 0.0045° north each, about 500 m, so the middle point is reached at 50 s.
        DurationCalculator route = new DurationCalculator(new TimedStep[] {step}, RateValue.DRIVE,
                new double[] {0, 500, 1000}, new double[] {0, 50, 100}, 0L);
        route.points.add(n0_2.C(48.0, 11.0));
        route.points.add(n0_2.C(48.0045, 11.0));
        route.points.add(n0_2.C(48.009, 11.0));
        return route;
    }

    /**
     * Waits up to 5 s of wall time, dropping fixes south of minLatitude so that fixes queued
     * before a clock advance are skipped. Returns null if no such fix arrives in time.
     */
    private static Location next(LinkedBlockingQueue<Location> fixes, double minLatitude) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            Location fix = fixes.poll(100, TimeUnit.MILLISECONDS);
            if (fix != null && fix.getLatitude() >= minLatitude) {
                return fix;
            }
        }
        return null;
    }

    @Test
    public void driveFollowsTheRouteAtTheSpeedupAndStops() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        LinkedBlockingQueue<Location> fixes = new LinkedBlockingQueue<>();
        List<String> status = new CopyOnWriteArrayList<>();
        // Both subscribers are registered with this test as owner. Each dispatch casts the event
        // to its class and appends to a thread-safe collection, because delivery need not happen
        // on the test's thread.
        app.bus.register(this, List.of(
                new BaseTask(app.gps.LocationUpdate.class, this, null, null) {
                    @Override public void dispatch(Feature event) { fixes.add(((app.gps.LocationUpdate) event).location); }
                },
                new BaseTask(StatusMessage.class, this, null, null) {
                    @Override public void dispatch(Feature event) { status.add(((StatusMessage) event).text); }
                }));

        // Speedup "0" (the default) means no simulation.
        app.simulatedDrive.startSimulation(0.0, route());
        assertFalse(app.simulatedDrive.started);
        assertNull(app.locationSimulator.activeRequest);

        // commit writes synchronously, so the next startSimulation reads speedup "10".
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("simulated_drive_speedup", "10").commit();
        app.simulatedDrive.startSimulation(0.0, route());
        assertTrue(app.simulatedDrive.started);
        assertEquals(List.of("Starting simulated drive."), status);
        Location first = next(fixes, 0);
        assertNotNull(first);
        assertEquals(48.0, first.getLatitude(), 1e-4);
        assertEquals(11.0, first.getLongitude(), 1e-4);

        // 5 s at ten times the route's pace: 50 s of the route, its middle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // 5 s × 10 = 50 s of route time, which puts the fix at the middle point (48.0045).
        // Requiring at least 48.004 skips any earlier fixes still queued.
        Location middle = next(fixes, 48.004);
        assertNotNull(middle);
        assertEquals(48.0045, middle.getLatitude(), 2e-4);

        // Past the route's end: the last fix is its end and the request is done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // 11 s in total at ten times speed is 110 s of route time, past the 100 s end. The floor
        // of 48.0089 waits for a fix at or near the last point (48.009).
        Location end = next(fixes, 48.0089);
        assertNotNull(end);
        long deadline = System.currentTimeMillis() + 5000;
        // The request is cleared asynchronously, so this polls for up to 5 s of wall time before
        // asserting.
        while (app.locationSimulator.activeRequest != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertNull(app.locationSimulator.activeRequest);
        assertFalse(((dq.ListenerRegistry) app.locationSimulator.stateHolder).active);

        // A second drive stopped early: cancelled, and no fix comes after the clock moves on.
        app.simulatedDrive.startSimulation(0.0, route());
        assertNotNull(next(fixes, 0));
        // The request is captured before stopping so that its cancelled flag can be checked after
        // the stop.
        LabelBase drive = app.locationSimulator.activeRequest;
        app.simulatedDrive.stopSimulation();
        assertFalse(app.simulatedDrive.started);
        assertTrue(drive.cancelled);
        // The pause lets fixes already in flight land before the queue is cleared. Only fixes
        // produced after the clock advance can then fail the final check.
        Thread.sleep(200);
        fixes.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Within 1.5 s after the 5 s advance, the cancelled drive must deliver nothing.
        assertNull(fixes.poll(1500, TimeUnit.MILLISECONDS));
    }
}

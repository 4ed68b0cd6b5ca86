package app.runtime2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import app.config7.LocationUpdate2;
import app.gps.LocationUpdate;
import app.guidance2.NavigatorTest;
import beyondHal2000.hanyan.MainApplication;
import nav.mode.NavCallback;
import nav.mode.NavState;
import navigation.route.RouteProgress;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The navigation session manager the start made: a guided start through the mode controller starts
 * its guidance session, whose reports (each kept as an entry, with the next request id) are built while
 * it runs, one with each request for routes; the stop ends it (its final status handed on) and resets it.
 */
@RunWith(RobolectricTestRunner.class)
public class NavSessionJobTest {

    @Test
    public void aGuidedStartRunsASessionWhoseReportsAreBuiltUntilTheStop() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        NavCallback legacy = app.navEnvironment.N1().navigationController;
        NavState start = new NavState();
        start.session = new RouteProgress(0, List.of(NavigatorTest.route()));
        legacy.createRequest(start);
        shadowOf(Looper.getMainLooper()).idle();

        NavSessionManager sessions = app.sessionManager;
        assertNotNull(sessions.session);
        // The request CompositeNavListener built from the client parameters asks for no step recording (nothing in the
        // tree's request sets it, and the test parameters switch reroutes off): steps are recorded as a request that
        // asks for them would.
        sessions.session.options.request.recordEnabled = true;
        LocationUpdate2 first = sessions.buildSessionReport(true);
        LocationUpdate2 second = sessions.buildSessionReport(false);
        assertEquals(0, first.priority);
        assertEquals(1, second.priority);
        assertEquals(2, sessions.session.listeners.size());

        // A fix far off the route asks for a new one, and the request carries the session's report.
        SystemClock.sleep(1000);
        Location fix = new Location("gps");
        fix.setLatitude(47.99);
        fix.setLongitude(11.0);
        fix.setAccuracy(5.0f);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        app.bus.post(new LocationUpdate(fix));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, sessions.session.listeners.size());

        // The stop ends the session: its sender hands on the final status (state 21), and no report is built.
        app.delegate2.GuidanceController ended = sessions.session;
        legacy.onAvailabilityChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sessions.session);
        assertFalse(ended.enabled.get());
        assertEquals(21, ended.sender.sent.get(ended.sender.sent.size() - 1).state);
        assertNull(sessions.buildSessionReport(true));
    }
}

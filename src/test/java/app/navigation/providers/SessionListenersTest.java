package app.navigation.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.guidance2.NavigatorTest;
import app.imaging.RateValue;
import beyondHal2000.hanyan.MainApplication;
import guidance.NavMode;
import nav.mode.NavCallback;
import nav.mode.NavState;
import navigation.route.RouteProgress;
import navigation.server.proto2.NavRequestMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mode controller's session listeners as the start makes them (SessionSetProvider's
 * CompositeNavListener): a guided start turns voice guidance's mode to guided, starts the session
 * manager's session from the request it builds out of the client parameters (guided mode, the
 * route's travel mode, the throttle floored at 500 ms and the cooldown at least 100 ms above it) and
 * runs it once guidance is on, watching guidance and the sign-in state; the stop resets all of it.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionListenersTest {

    @Test
    public void aGuidedStartRunsTheSessionAndTheStopResetsIt() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        NavCallback legacy = app.navEnvironment.N1().navigationController;
        NavState start = new NavState();
        start.session = new RouteProgress(0, List.of(NavigatorTest.route()));
        legacy.createRequest(start);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NavMode.GUIDED_NAV, app.voiceGuidance.lastNavMode.get());
        assertNotNull(app.sessionManager.session);
        assertTrue(app.sessionManager.session.enabled.get());
        NavRequestMessage request = (NavRequestMessage) app.sessionManager.session.options.request;
        assertEquals(2, request.renderMode);
        assertEquals(RateValue.DRIVE.code, request.rate);
        assertTrue(request.throttleMillis >= 500);
        assertTrue(request.cooldownMillis >= request.throttleMillis + 100);
        assertNotNull(app.sessionManager.subscription);
        assertEquals("SIGNED_OUT", app.sessionManager.listenerRef.tag);

        legacy.onAvailabilityChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.voiceGuidance.lastNavMode.get());
        assertNull(app.sessionManager.session);
        assertNull(app.sessionManager.subscription);
        assertNull(app.sessionManager.listenerRef);
    }
}

package app.guidance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import beyondHal2000.hanyan.MainApplication;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The navigation state's listener kinds the program registers, followed through a guided drive from the start. */
@RunWith(RobolectricTestRunner.class)
public class NavigationStateKindsTest {
    /** 1.5 km due north from 48N 11E in three steps of 500 m. */
    static navigation.route.DurationCalculator route() {
        List<navigation.route.TimedStep> steps = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            navigation.route.TimedStep step = new navigation.route.TimedStep(i, i, i == 0 ? maneuverproto.LabelBase.STRAIGHT : maneuverproto.LabelBase.TURN,
                    app.proto13.Side.SIDE_RIGHT, app.proto13.Alignment.RIGHT, 3, 0, 0, "Step " + i, 500, null);
            step.segments.add(new routes.CurveSegment(i + 1));
            step.startPointIndex = i;
            step.offset = 500 * i;
            step.points.add(n0_2.C(48.0 + 0.0045 * i, 11.0));
            step.points.add(n0_2.C(48.0045 + 0.0045 * i, 11.0));
            steps.add(step);
        }
        navigation.route.DurationCalculator route = new navigation.route.DurationCalculator(steps.toArray(new navigation.route.TimedStep[0]),
                app.imaging.RateValue.DRIVE, new double[] {0, 500, 1000, 1500}, new double[] {0, 50, 100, 150}, 1234L);
        for (int i = 0; i < 4; i++) {
            route.points.add(n0_2.C(48.0 + 0.0045 * i, 11.0));
        }
        navigation.route.RouteSpecBuilder place = navigation.route.NavEntityBase.newBuilder();
        place.origin = new com.google.android.libraries.navigation.internal.pk.h0_2(48.0135, 11.0);
        route.destination = place.build();
        return route;
    }

    /** Starts a guided drive on route() as the navigation service starts one. */
    static MainApplication drive() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        beyondHal2000.hanyan.StartWaits.awaitStartParameters(app);
        shadowOf(Looper.getMainLooper()).idle();
        nav.mode.NavState start = new nav.mode.NavState();
        start.session = new navigation.route.RouteProgress(0, List.of(route()));
        app.navEnvironment.N1().navigationController.createRequest(start);
        shadowOf(Looper.getMainLooper()).idle();
        NavigatorTest.fix(app, 48.0, 11.0);
        return app;
    }

    @Test
    public void theRunningGuidanceSessionSignalsEachStepChange() throws Exception {
        MainApplication app = drive();
        app.delegate2.GuidanceController session = app.sessionManager.session;
        assertTrue(session.isEnabled());
        NavigatorTest.fix(app, 48.002, 11.0);
        NavigatorTest.fix(app, 48.006, 11.0);
        // Kind 4: on each step change the session's tracker follows the live guidance, and while it is active
        // (from the first change on) the session sends a step signal that went on to the next step.
        assertTrue(session.travelModeTracker.isActive());
        NavigatorTest.fix(app, 48.0105, 11.0);
        List<app.messages6.NavSession> messages = new ArrayList<>(session.sender.sent);
        messages.addAll(session.sender.queued);
        List<Boolean> signals = new ArrayList<>();
        for (app.messages6.NavSession message : messages) {
            if (message.state == 8) {
                signals.add(((signals.StepFlags) message.payload).advancedToNext);
            }
        }
        assertEquals(List.of(true), signals);

        // A stop ends the session, which no longer follows the navigation state.
        app.navEnvironment.N1().navigationController.onAvailabilityChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.navigationState.listeners.listeners.containsKey(session.timeoutTask));
    }
}

/*
 * Checks the app's GuidanceInstructionController: after each updateGuidedNav call with a
 * HeaderMessage, buildState yields a GuidanceStatus carrying a status code, a message, the trip
 * position in extra and lane guidance in position. route() builds a two-step DurationCalculator,
 * and header() wraps a RouteStatus with the chosen connection and location flags. Reusing one
 * route object across updates lets the test compare the controller's trip by identity. The lane
 * test stores lane timing in EventWrapper.DEFAULT's delegate under a route id and checks which leg
 * the controller uses and how the lanes come out.
 */
package app.guidance4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.imaging.RateValue;
import app.navstate.HeaderMessage;
import app.session.RouteSession;

import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;

import app.route.settings.RouteSettings;

import collect.DefaultState;

import guidance.GuidanceStatus;
import guidance.Holder;
import guidance.LabelledPosition;
import guidance.RouteStep;
import guidance.TimedPosition;

import java.util.List;
import java.util.Optional;

import maneuverproto.LabelBase;

import navroute.LaneDirectionProto;
import navroute.LaneLegProto;
import navroute.LaneProto;
import navroute.LaneTimingProto;

import navigation.events.EventWrapper;
import navigation.route.DurationCalculator;
import navigation.route.LaneInfo;
import navigation.route.TimedStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import routedata.RouteData;

import status.RouteStatus;

/** The turn header's instruction job from the start: each navigation-state update sets the status and the trip position. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceInstructionTest {
    /**
     * A departure and a turn; the distance array holds cumulative metres 0, 100 and 300, one more
     * entry than there are steps, so the turn starts 100 m along, which the lane test relies on.
     */
    private static DurationCalculator route() {
        TimedStep depart = new TimedStep(0, 0, LabelBase.DEPART, null, null, 0, 0, 0, "Head north", 100, null);
        TimedStep turn = new TimedStep(1, 1, LabelBase.TURN, null, null, 90, 0, 0, "Turn left", 200, null);
        // The turn begins at route point 1, the start of segment 1 that the lane legs below are
        // placed against.
        turn.startPointIndex = 1;
        return new DurationCalculator(new TimedStep[] {depart, turn}, RateValue.DRIVE, new double[] {0, 100, 300}, new double[] {0, 10}, 1000L);
    }

    /**
     * RouteData's supplier always returns the given status, the sixth flag is fixed to false, and
     * the session is built for the status's own route.
     */
    private static HeaderMessage header(RouteStatus status, boolean rerouting, boolean offRoute, boolean connected,
            boolean connectionLost, boolean hasLocation, boolean hasFix) {
        return new HeaderMessage(new RouteData(() -> status), rerouting, offRoute, connected, connectionLost, hasLocation,
                false, hasFix, new RouteSession(status.route));
    }

    @Test
    public void statusTextAndTripFollowTheNavigationState() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        GuidanceInstructionController header = app.guidanceInstructions;
        DurationCalculator route = route();
        // The turn step with a live distance of 150 m; the first and third updates reuse it.
        RouteStatus onTurn = new RouteStatus(route, route.steps[1], 150);

        // Rerouting wins over everything else: status 3 with its text; the trip is on the second step.
        header.updateGuidedNav(header(onTurn, true, true, false, true, false, false));
        GuidanceStatus status = header.buildState();
        assertEquals(3, status.status);
        assertEquals(app.getString(R.string.STATUS_REROUTING), status.message);
        // The first entry of the trip position is the labelled path: its count is the current
        // step's index (1 for the turn) and its list holds one entry per route step (2).
        TimedPosition position = (TimedPosition) status.extra.get();
        LabelledPosition path = (LabelledPosition) position.position.get(0);
        assertEquals(1, path.count);
        assertEquals(2, path.position.size());
        // Kept for identity checks: later updates show whether the controller kept or replaced its
        // trip.
        Object trip = app.guidanceInstructions.deps.trip;

        // Off route with the connection lost and not connected: status 5; the same route keeps the same trip.
        header.updateGuidedNav(header(new RouteStatus(route, route.steps[0], 80), false, true, false, true, true, true));
        // Location and fix are present this time, yet the lost connection still decides the
        // status.
        status = header.buildState();
        assertEquals(5, status.status);
        assertEquals(app.getString(R.string.STATUS_DATA_CONNECTION_LOST), status.message);
        assertSame(trip, app.guidanceInstructions.deps.trip);
        // Now on the departure step, so the path's count drops to 0.
        assertEquals(0, ((LabelledPosition) ((TimedPosition) status.extra.get()).position.get(0)).count);

        // On route with a fix: status 2 and no text; no lane guidance on the step.
        header.updateGuidedNav(header(onTurn, false, false, true, false, true, true));
        status = header.buildState();
        assertEquals(2, status.status);
        assertEquals("", status.message);
        assertFalse(status.position.value.isPresent());

        // A new route object starts a new trip; without a location on a route that needs a fix: status 4.
        DurationCalculator next = route();
        // The new route needs a location fix; the status has no current step and a distance of -1.
        next.requiresLocationFix = true;
        header.updateGuidedNav(header(new RouteStatus(next, null, -1), false, false, true, false, false, false));
        status = header.buildState();
        assertEquals(4, status.status);
        assertEquals(app.getString(R.string.STATUS_LOCATION_NOT_YET_AVAILABLE), status.message);
        assertNotSame(trip, app.guidanceInstructions.deps.trip);
    }

    @Test
    public void laneGuidanceComesFromTheFirstLegAtOrAheadOfThePosition() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        GuidanceInstructionController header = app.guidanceInstructions;
        DurationCalculator route = route();
        // Id 7 keys both the session's position and the lane timing recorded below.
        route.id = 7;
        RouteStatus onTurn = new RouteStatus(route, route.steps[1], 150);
        RouteSession session = new RouteSession(route);
        // 30 m into segment 1 (130 m), capped at the current step's start (100 m).
        session.getModel().positionIndex.positions.setPosition(7, new RouteSettings(1, 30));
        // Not rerouting, on route, connected, with location and fix, and carrying the session that
        // holds the position.
        HeaderMessage update = new HeaderMessage(new RouteData(() -> onTurn), false, false, true, false, true, false, true, session);
        // The first update creates the trip's step objects, which the test edits before the lanes
        // are looked up.
        header.updateGuidedNav(update);
        // The step has lane guidance of its own.
        RouteStep step = (RouteStep) ((LabelledPosition) ((TimedPosition) header.buildState().extra.get()).position.get(0)).position.get(1);
        // An empty Holder marks the step as having lane guidance, so the next update turns to the
        // recorded timing.
        step.hasLaneGuidance = true;
        step.laneGuidance = Optional.of(new Holder(DefaultState.copyOf(List.of())));

        // Segment 0 plus 50 m puts this leg 50 m along, behind the 100 m position.
        LaneLegProto behind = new LaneLegProto(new RouteSettings(0, 50), List.of(new LaneProto(List.of(new LaneDirectionProto(1, 0)))));
        // Segment 1 at 0 m puts this leg at 100 m, exactly at the capped position; of its three
        // lanes, the middle one has no directions.
        LaneLegProto ahead = new LaneLegProto(new RouteSettings(1, 0), List.of(
                new LaneProto(List.of(new LaneDirectionProto(1, 4), new LaneDirectionProto(0, 0))),
                new LaneProto(List.of()),
                new LaneProto(List.of(new LaneDirectionProto(5, 3)))));
        // Segment 2 lies beyond the ahead leg, so it is never the first leg at or ahead.
        LaneLegProto later = new LaneLegProto(new RouteSettings(2, 0), List.of(new LaneProto(List.of(new LaneDirectionProto(1, 9)))));
        // Stored under key 7 and tagged as computed for route 7, matching the route's id.
        EventWrapper.DEFAULT.delegate.record(7, new LaneTimingProto(7, List.of(behind, ahead, later)));
        header.updateGuidedNav(update);
        // With the position capped at 100 m, the leg at 50 m is skipped and the leg at 100 m is
        // the first at or ahead, so only its lanes appear.
        Holder lanes = (Holder) header.buildState().position.value.get();
        // Lanes without directions are dropped; shape 4 is a normal left (code 2), 0 straight (10), 3 a slight right (1).
        assertEquals(List.of(new LaneInfo(1, List.of(2, 10)), new LaneInfo(1, List.of(1))), lanes.value);

        // Timing computed for another route gives no lanes.
        EventWrapper.DEFAULT.delegate.record(7, new LaneTimingProto(8, List.of(ahead)));
        // The same key 7 now holds timing tagged for route 8, which does not match route 7, so the
        // lane value becomes empty.
        header.updateGuidedNav(update);
        assertFalse(header.buildState().position.value.isPresent());
    }
}

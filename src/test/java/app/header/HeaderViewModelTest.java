package app.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.imaging.RateValue;
import app.navstate.HeaderMessage;
import app.proto13.DistanceUnit;
import app.recorder.RecordPlugin;
import app.proto13.Alignment;
import app.proto13.Side;
import app.session.RouteSession;

import beyondHal2000.hanyan.MainApplication;
import beyondHal2000.hanyan.R;

import camera.CameraMode;
import camera.CameraOptionsBuilder;

import com.google.android.libraries.geo.navcore.ui.header.views.ManeuverImageView;

import guidance.GuidanceStatus;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import maneuverproto.LabelBase;

import navigation.route.DurationCalculator;
import navigation.route.TimedStep;

import navstate.NavigationState;
import navstate.NavigationStateBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import routedata.RouteData;

import status.RouteStatus;

/** The turn header's view model from the start: its step rows follow each navigation state. */
@RunWith(RobolectricTestRunner.class)
public class HeaderViewModelTest {
    private static DurationCalculator route(int steps) {
        TimedStep[] timed = new TimedStep[steps];
        double[] distances = new double[steps + 1];
        double[] times = new double[steps];
        for (int i = 0; i < steps; i++) {
            timed[i] = new TimedStep(i, i, LabelBase.TURN, Side.SIDE_RIGHT, Alignment.RIGHT, 3, 0, 0, "Turn right " + i, 100 * (i + 1), null);
            distances[i + 1] = distances[i] + 100 * (i + 1);
            times[i] = 10 * i;
        }
        return new DurationCalculator(timed, RateValue.DRIVE, distances, times, 1000L);
    }

    private static NavigationState state(RouteStatus status, boolean collapsed, TimedStep inspected) {
        NavigationStateBuilder builder = new NavigationStateBuilder();
        CameraOptionsBuilder camera = new CameraOptionsBuilder();
        camera.mode = CameraMode.FOLLOWING;
        builder.setOptions(camera);
        builder.routeState = new HeaderMessage(new RouteData(() -> status), false, false, true, false, true, false, true,
                new RouteSession(status.route));
        builder.collapsed = collapsed;
        builder.inspectedStep = inspected;
        return builder.build();
    }

    /** The header's short metres text for {@code value}. */
    private static String meters(MainApplication app, String value) {
        return String.format(app.getString(R.string.DA_DISTANCE_FORMAT_METERS_ABBREVIATED), value);
    }

    @Test
    public void stepRowsFollowTheNavigationState() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        HeaderViewModelImpl header = app.headerViewModel;
        DurationCalculator route = route(9);

        // On the second step of nine, collapsed: rows from the current step on (8), at most 6 shown; the current
        // row has its live distance as text, the others their own length; the inspected step's row is found among
        // the shown rows.
        header.setFragmentState(state(new RouteStatus(route, route.steps[1], 150), true, route.steps[3]));
        List rows = header.getStepViewModels();
        assertEquals(8, rows.size());
        assertEquals(6, header.visibleStepViewModels.size());
        StepViewModel current = (StepViewModel) rows.get(0);
        assertSame(route.steps[1], current.step);
        assertTrue(current.isCurrentStep);
        assertEquals(meters(app, "150"), current.distanceText.toString());
        assertEquals(meters(app, "300"), ((StepViewModel) rows.get(1)).distanceText.toString());
        // The row's turn icon, shown by the header's maneuver view.
        assertEquals(R.raw.ic_turn_right, current.icon.iconResId);
        ManeuverImageView icon = new ManeuverImageView(app, null);
        icon.setManeuver(current.icon);
        assertNotNull(icon.getDrawable());
        assertSame(route.steps[3], header.currentStepViewModel.step);
        // The instruction controller got the same update, and its status was published (guiding, no text).
        GuidanceStatus status = (GuidanceStatus) ((MutableStateFlow) app.guidanceInstructions.stateFlow.get()).getValue();
        assertEquals(2, status.status);
        assertEquals("", status.message);

        // One step further: the passed row is dropped, the others are kept; the new first row is the current one.
        StepViewModel next = (StepViewModel) rows.get(1);
        header.setFragmentState(state(new RouteStatus(route, route.steps[2], 80), true, null));
        assertEquals(7, header.getStepViewModels().size());
        assertSame(next, header.getStepViewModels().get(0));
        assertTrue(next.isCurrentStep);
        assertEquals(6, header.visibleStepViewModels.size());

        // Expanded (not collapsed): every row from the current step is shown, rebuilt as new rows.
        header.setFragmentState(state(new RouteStatus(route, route.steps[2], 60), false, null));
        assertEquals(7, header.visibleStepViewModels.size());
        assertFalse(header.getStepViewModels().get(0) == next);
        assertEquals(meters(app, "60"), ((StepViewModel) header.getStepViewModels().get(0)).distanceText.toString());
    }

    @Test
    public void theRowsFollowTheRoutesDistanceUnit() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        HeaderViewModelImpl header = app.headerViewModel;
        RecordPlugin labels = (RecordPlugin) app.guidanceInstructions.deps.recordPlugin;
        // No stored preference: the formatter's configured unit (kilometres) until a route names another.
        assertEquals(DistanceUnit.KILOMETERS, labels.second);
        DurationCalculator route = route(3);
        route.units = DistanceUnit.MILES;
        header.setFragmentState(state(new RouteStatus(route, route.steps[0], 150), false, null));
        // The label cache switches to the route's unit; the current row shows 150 m as feet, in 50 ft steps.
        assertEquals(DistanceUnit.MILES, labels.second);
        assertNull(labels.third);
        assertEquals(String.format(app.getString(R.string.DA_DISTANCE_FORMAT_FEET_ABBREVIATED), "500"),
                ((StepViewModel) header.getStepViewModels().get(0)).distanceText.toString());
    }
}

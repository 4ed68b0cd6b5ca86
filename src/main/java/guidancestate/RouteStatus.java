package guidancestate;

import com.google.android.libraries.navigation.internal.pk.e_2;

import java.time.Duration;
import java.util.Optional;

import navigation.route.DurationCalculator;
import navigation.route.TimedStep;
import navstate.RouteStore;
import routes.TimeWindow;

/**
 * The route guider's status of one route (app.util2.RouteGuider.buildState): where on the route
 * the engine has the user (step, section, point indexes, the current step and offset), the ETA
 * and transition windows, and the guider's position. Unset values keep the sentinels the guider
 * gives them (-1, Double.MAX_VALUE for latitude, empty Optionals).
 */
public final class RouteStatus {
    /** The lower bound of a window the engine has not given. */
    public static final Duration DEFAULT_DURATION = Duration.ZERO;

    public final DurationCalculator route;
    public final boolean finished;
    public final Optional<Integer> stepIndex;
    public final Optional<Integer> sectionIndex;
    public final Optional<Integer> pointIndex;
    public final int startIndex;
    public final int endIndex;
    public final int maxZoom;
    public final double latitude;
    public final double longitude;
    public final int offset;
    public final TimeWindow transitionWindow;
    public final TimeWindow etaWindow;
    public final boolean visible;
    public final boolean locked;
    public final boolean enabled;
    public final TimedStep currentStep;
    public final RouteStore store;
    public final e_2 position;
    /** Whether the guider follows its route (GuiderManager's choice of guider reads it): its on-route flag, enabled. */
    public final boolean active;
    /** Meters traveled along the route: the current step's start plus the offset into it (0 before a step is known). */
    public final double traveledMeters;

    public RouteStatus(RouteStatusBuilder builder) {
        this.route = builder.route;
        this.finished = builder.finished;
        this.stepIndex = builder.stepIndex;
        this.sectionIndex = builder.sectionIndex;
        this.pointIndex = builder.pointIndex;
        this.startIndex = builder.startIndex;
        this.endIndex = builder.endIndex;
        this.maxZoom = builder.maxZoom;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.offset = builder.offset;
        this.transitionWindow = builder.transitionWindow;
        this.etaWindow = builder.etaWindow;
        this.visible = builder.visible;
        this.locked = builder.locked;
        this.enabled = builder.enabled;
        this.currentStep = builder.currentStep;
        this.store = builder.store;
        this.position = builder.position;
        this.active = builder.enabled;
        this.traveledMeters = builder.currentStep != null && builder.route != null
                ? builder.currentStep.offset + builder.offset - builder.route.stepOffset : 0.0;
    }
}

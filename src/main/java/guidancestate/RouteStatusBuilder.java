/*
 * Mutable holder whose fields RouteStatus's constructor copies one by one, with no checks. Unset
 * fields keep Java defaults (0, false, null), except the three index Optionals, which start empty.
 */
package guidancestate;

import com.google.android.libraries.navigation.internal.pk.e_2;

import java.util.Optional;

import navigation.route.DurationCalculator;
import navigation.route.TimedStep;
import navstate.RouteStore;
import routes.TimeWindow;

/** The fields of a {@link RouteStatus} as the route guider fills them from the engine's state. */
public final class RouteStatusBuilder {
    public DurationCalculator route;
    public boolean finished;
    public Optional<Integer> stepIndex = Optional.empty();
    public Optional<Integer> sectionIndex = Optional.empty();
    public Optional<Integer> pointIndex = Optional.empty();
    public int startIndex;
    public int endIndex;
    public int maxZoom;
    public double latitude;
    public double longitude;
    public int offset;
    public TimeWindow transitionWindow;
    public TimeWindow etaWindow;
    public boolean visible;
    public boolean locked;
    public boolean enabled;
    /**
     * RouteStatus computes traveledMeters from this field only when both currentStep and route are
     * set: currentStep.offset 1200, offset 50 and route.stepOffset 200 give 1050. Otherwise the
     * result is 0.
     */
    public TimedStep currentStep;
    public RouteStore store;
    public e_2 position;
}

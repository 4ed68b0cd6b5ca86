/*
 * Turns each NavigationState change into actions queued on the owning NavigationSession. It queues
 * a start action when route data appears and a region action when the travel mode changes. For
 * each step of the next TimedStep that the route offset has newly passed, it queues a speed limit,
 * with a unit chosen from the step's road class and the route's countries. When no limit can be
 * given (inactive route, unsupported mode, last step or unknown unit), it falls back to the
 * route's own units with a cleared limit.
 */
package app.speedometer;

import java.util.ArrayList;
import java.util.List;

import app.core.DispatchConsumer;
import app.guidance.NavigationState;
import app.guidance.StateListener;
import app.proto13.DistanceUnit;
import app.proto13.RouteStep2;
import app.imaging.RateValue;
import navigation.route.DurationCalculator;
import navigation.route.TimedStep;
import status.RouteStatus;
import routedata.RouteData;

public final class RouteStateObserver implements StateListener {
    public final NavigationSession owner;

    public RouteStateObserver(NavigationSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(NavigationState state) {
        RouteData routeData = state.guidance.routeData;
        NavigationSession owner = this.owner;
        if (routeData == null) {
            // With no route, the limit is cleared with no unit change, and started is reset so the
            // next route queues its start action again.
            owner.setUnits(null);
            owner.started = false;
            return;
        }
        if (!owner.started) {
            owner.pending.enqueue(DispatchConsumer.CALL_SL_10); // the route starts: the sinks mark it dirty
            owner.started = true;
        }

        RouteStatus routeStatus = routeData.statusSource.get();
        DurationCalculator profile = routeStatus.route;

        RateValue region = profile.travelMode;
        if (region != owner.lastRegion) {
            owner.pending.enqueue(new EnumSinkAction(region, 0));
        }
        owner.lastRegion = region;

        ArrayList countries = profile.countries;
        // Serves as the flag for every setActive call below; a route through either country gives
        // true.
        boolean isUSorCA = countries.contains("US") || countries.contains("CA");

        DistanceUnit units = profile.units;

        // Inactive routes and unsupported travel modes get no per-step limits, only the route unit
        // with a cleared limit.
        if (!routeStatus.active) {
            owner.setUnits(units);
            owner.setActive(isUSorCA);
            return;
        }
        if (!DurationCalculator.SUPPORTED_VALUES.contains(profile.travelMode)) {
            owner.setUnits(units);
            owner.setActive(isUSorCA);
            return;
        }

        TimedStep active = routeStatus.currentStep;
        if (active == null) {
            return;
        }
        TimedStep next = active.next;
        if (next == null) {
            // On the last step the fallback is queued once, and routeDirty stays set until a next
            // step appears.
            if (!owner.routeDirty) {
                owner.setUnits(units);
                owner.setActive(isUSorCA);
                owner.routeDirty = true;
            }
            return;
        }

        owner.routeDirty = false;

        // The route offset minus the active step's length is the position compared with each
        // step's flags.
        int offset = routeStatus.offset - active.length;

        // A different route resets the tracked step position
        TimedStep lastRoute = owner.lastRoute;
        if (lastRoute == null || !lastRoute.equals(next)) {
            owner.lastRoute = next;
            owner.lastIndex = -1;
        }
        for (RouteStep2 step : (List<RouteStep2>) next.steps) {
            // Only steps with flags in (lastIndex, offset] are handled, so each step is applied
            // once. For example, lastIndex -1 and offset 500 take flags 0 to 500, and a later
            // offset 700 takes 501 to 700.
            if (step.flags <= owner.lastIndex || step.flags > offset) {
                continue;
            }
            int roadClass = step.count;
            // Road classes 0, 1 and 2 map to kinds 1, 2 and 3. So class 1 gives kilometres, class
            // 2 gives miles, and class 0 depends on the countries.
            int roadKind = switch (roadClass) {
                case 0 -> 1;
                case 1 -> 2;
                case 2 -> 3;
                default -> 0;
            };

            // Unknown kinds count as kind 1
            if (roadKind == 0) {
                roadKind = 1;
            }
            DistanceUnit result = switch (roadKind) {
                case 2 -> DistanceUnit.KILOMETERS;
                default -> {
                    // Recomputes the same kind, which in this branch is 1 or 3.
                    int roadKind2 = switch (roadClass) {
                        case 0 -> 1;
                        case 1 -> 2;
                        case 2 -> 3;
                        default -> 0;
                    };

                    // Unknown kinds count as kind 1
                    if (roadKind2 == 0) {
                        roadKind2 = 1;
                    }

                    if (roadKind2 == 3) {
                        yield DistanceUnit.MILES;
                    }
                    // Otherwise the unit comes from a single country: US uses miles, AU, BR and CA kilometers
                    if (countries.size() > 1) {
                        yield null;
                    }
                    if (countries.contains("US")) {
                        yield DistanceUnit.MILES;
                    }
                    if (countries.contains("AU") || countries.contains("BR") || countries.contains("CA")) {
                        yield DistanceUnit.KILOMETERS;
                    }
                    yield null;
                }
            };
            // With no unit, the route units are sent and the limit cleared, then the next step is
            // tried.
            if (result == null) {
                owner.setUnits(units);
                owner.setActive(isUSorCA);
                continue;
            }
            int limit = step.index; // speed limit
            // SinkAction kind 0 keeps the value for kilometres and converts it otherwise; for
            // example, 100 with miles becomes 62.
            owner.pending.enqueue(new SinkAction(limit, result, 0));
            owner.setActive(isUSorCA);
        }
        // Recorded even when no step qualified, so the next call starts after this offset.
        owner.lastIndex = offset;
    }
}

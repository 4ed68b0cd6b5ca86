package app.guidance4;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.core3.Endpoint;
import app.guidance.turn.StepSource;
import app.recorder.RecordPlugin;

import collect.ActivityDefaults;
import collect.DefaultState;

import guidance.Info;
import guidance.LabelledPosition;
import guidance.Maneuver2;
import guidance.ManeuverHolder;
import guidance.Name;
import guidance.RouteStep;
import guidance.SimpleInfoBuilder;
import guidance.Stamp;

import maneuverproto.LabelBase;

import navigation.route.DurationCalculator;
import navigation.route.TimedStep;

import status.RouteStatus;

import timezone.Tag;

/**
 * The trip the turn header follows (GuidanceInstructionController's deps.trip), built for the route
 * of one route status: b is its stamp (state 1 once built; timestamp = when the latest status was
 * taken in, ms), c its step sources in order — one, the route being followed, whose labelled
 * position lists the route's steps and points at the current one.
 */
public final class Trip {
    public final Stamp b;
    public final ActivityDefaults c;

    /** stepLabels is the trip's step-label factory (app.recorder.RecordPlugin kind 7). */
    public Trip(RouteStatus status, RecordPlugin stepLabels) {
        this.b = new Stamp();
        this.c = DefaultState.copyOf(List.of(new RouteStepSource(this.b, status)));
        this.b.state = 1;
    }

    /** The steps of one route, with the index of the step the latest route status is on. */
    static final class RouteStepSource implements StepSource {
        private final Stamp stamp;
        private final DurationCalculator route;
        private final ActivityDefaults steps;
        private final Tag tag = new Tag();
        private int current;

        RouteStepSource(Stamp stamp, RouteStatus status) {
            this.stamp = stamp;
            this.route = status.route;
            List<RouteStep> list = new ArrayList<>();
            for (TimedStep step : route.steps) {
                list.add(toRouteStep(route, step));
            }
            this.steps = DefaultState.copyOf(list);
            update(status);
        }

        @Override
        public void update(RouteStatus status) {
            TimedStep step = status.currentStep;
            // The current step's position in the route's steps; the first step before there is one.
            int index = 0;
            for (int i = 0; step != null && i < route.steps.length; i++) {
                if (route.steps[i] == step) {
                    index = i;
                    break;
                }
            }
            this.current = index;
            this.stamp.timestamp = System.currentTimeMillis();
        }

        @Override
        public LabelledPosition getLabelledPosition() {
            return new LabelledPosition(new Name(route.routeId), steps, current, tag);
        }
    }

    /**
     * A route step as the turn cards show it: its maneuver by constant name (UNKNOWN when
     * guidance.Maneuver2 has none, as converters.ManeuverConverters does), its instruction, ramp
     * and ferry from the maneuver kind, and its start and end points on the route's polyline.
     */
    static RouteStep toRouteStep(DurationCalculator route, TimedStep step) {
        Maneuver2 maneuver;
        try {
            maneuver = step.maneuver == null ? Maneuver2.UNKNOWN : Maneuver2.valueOf(step.maneuver.name());
        } catch (IllegalArgumentException e) {
            maneuver = Maneuver2.UNKNOWN;
        }
        boolean ramp = step.maneuver == LabelBase.ON_RAMP || step.maneuver == LabelBase.OFF_RAMP;
        boolean ferry = step.maneuver == LabelBase.FERRY || step.maneuver == LabelBase.FERRY_TRAIN;
        String instruction = step.instruction == null ? "" : step.instruction;
        SimpleInfoBuilder info = Info.newBuilder();
        info.index = step.index;
        info.title = instruction;
        int startIndex = step.startPointIndex;
        int endIndex = step.next != null ? step.next.startPointIndex : route.points.size() - 1;
        Endpoint start = () -> pointAt(route, startIndex);
        Endpoint end = () -> pointAt(route, endIndex);
        // Toll, toll road and highway are not known from the step: false.
        return new RouteStep(step.index, false, Optional.empty(), ferry, false, false, ramp, start, end,
                new ManeuverHolder(maneuver), info.build(), instruction, "");
    }

    private static Object pointAt(DurationCalculator route, int index) {
        return index >= 0 && index < route.points.size() ? route.points.get(index) : null;
    }
}

/*
 * Holds one route step's row in the header list: its maneuver icon, expanded flag, current-step
 * flag and formatted distance text. The current step shows the route status's remaining step
 * distance, while other steps show their own distance, and updateDistanceText recomputes the text
 * from whichever applies. HeaderViewModelImpl builds these in recreateAllSteps and, for the
 * current head, swaps in a fresh route status before calling updateDistanceText; tile events run
 * the shared refresh action.
 */
package app.header;

import android.os.Trace;

import tiles.TileEventListener;
import tiles.Config;

import navigation.route.TimedStep;

import labels.SpanList;

import app.proto13.DistanceUnit;

import app.format.DistanceFormatter;
import maneuver.ManeuverDescriptor;
import maneuver.ManeuverIconTable;
import status.RouteStatus;
import app.navstate.HeaderMessage;
import navstate.NavigationState;
import app.distance.Distance2;
import headerapi.StepItemViewModel;
import tracing.TraceSection;
import tracing.Tracer;

public class StepViewModel implements StepItemViewModel, TileEventListener {
    public CharSequence distanceText;
    public boolean expanded;
    public final TimedStep step;
    public final DistanceFormatter formatter;
    public boolean isCurrentStep;
    public final Runnable action;
    public final ManeuverDescriptor icon;
    /**
     * Route status used for the current step's remaining distance and for the units; replaced by
     * HeaderViewModelImpl when it updates the current head.
     */
    public RouteStatus fragmentState;

    public StepViewModel(DistanceFormatter formatter, TimedStep step, NavigationState state, boolean expanded, Runnable runnable) {
        TraceSection trace = Tracer.beginSection("createStepViewModel");
        try {
            this.step = step;
            this.formatter = formatter;
            HeaderMessage routeState = state.routeState;
            HeaderMessage currentRouteState = state.routeState;
            // Identity comparison with the route's current step; state.routeState must be non-null
            // here.
            this.isCurrentStep = step == routeState.extraData.currentRoute().currentStep;
            this.action = runnable;
            ManeuverDescriptor descriptor = ManeuverIconTable.findDescriptorOrDefault(step);
            // The icon is null when no descriptor is found or when the table's first, default
            // entry is returned.
            this.icon = (descriptor == null || descriptor.equals(ManeuverIconTable.DESCRIPTORS[0])) ? null : ManeuverIconTable.findDescriptorOrDefault(step);
            // No file writes the route's units: null until a route builder sets them; the formatter
            // then resolves the unit itself.
            DistanceUnit unit = (this.fragmentState = currentRouteState.extraData.currentRoute()).route.units;
            // Runs before any distance text exists, so it never formats text here; expanded starts
            // false, so passing false changes nothing.
            setExpanded(expanded);
            boolean current = this.isCurrentStep;
            // The current step first re-reads the route status; any other step formats from its
            // own distance.
            if (current && current) {
                if (currentRouteState != null) {
                    this.fragmentState = currentRouteState.extraData.currentRoute();
                    // The current step formats text here from the route's latest state.
                    updateDistanceText();
                }
            } else {
                updateDistanceText();
            }
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    Trace.endSection();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (trace != null) {
            Trace.endSection();
        }
    }

    /**
     * Picks the distance to show, then formats it; a distance of zero or less gives empty text.
     * For example, a current step with 250 left shows 250 rather than the step's own length.
     */
    public final void updateDistanceText() {
        int distance;
        RouteStatus state = this.fragmentState;
        DistanceUnit unit = state.route.units;
        if (this.isCurrentStep) {
            distance = state.stepDistance;
        } else {
            distance = this.step.distance;
        }
        TraceSection trace = Tracer.beginSection("formatDistanceText");
        CharSequence sequence;
        try {
            SpanList s = new SpanList(3);
            SpanList s1 = new SpanList(3);
            if (distance > 0) {
                sequence = this.formatter.buildDistance(Distance2.create(distance, this.formatter.resolveUnit(unit), true), true, s, s1);
            } else {
                sequence = "";
            }
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    Trace.endSection();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        if (trace != null) {
            Trace.endSection();
        }
        this.distanceText = sequence;
        this.formatter.formatDistance(distance, unit, true, false);
    }

    @Override // tiles.TileEventListener
    public final void onEvent(Config config) {
        // The tile config is ignored; every event just runs the shared action.
        this.action.run();
    }

    /**
     * Acts only on a real change. The current step's text is reformatted only when it already
     * holds non-empty text, so nothing is formatted before the constructor's first
     * updateDistanceText or for an empty label.
     */
    public final void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            if (this.isCurrentStep) {
                CharSequence text = this.distanceText;
                if ((text != null && text.length() > 0)) {
                    updateDistanceText();
                }
            }
        }
    }
}

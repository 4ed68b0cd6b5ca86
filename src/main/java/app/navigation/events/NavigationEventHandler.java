package app.navigation.events;

import app.guidance.NavigationState;
import app.guidance.StateListener;
import app.guidance.StepListener;

import com.google.android.apps.gmm.location.navigation.LocationPipeline; // Join: f_2 = location's LocationPipeline (its members z, y, A, h, k: location s12)
import com.google.android.libraries.navigation.internal.pk.n0_2;

import navigation.route.RouteProgress;

import navigation.route.TimedStep;

import routedata.RouteData;

import snapshot.RouteSnapshot;

import status.RouteStatus;

/**
 * One listener type serves two targets, chosen by kind. Kind 0 casts target to
 * IncidentPromptScheduler and drives incident prompts; any
 * other kind casts it to the location pipeline. A kind paired with the wrong target type fails with ClassCastException.
 */
public final class NavigationEventHandler implements StateListener, StepListener {
    public final int kind;
    public final Object target;

    public NavigationEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(NavigationState state) {
        int handlerKind = kind;
        boolean active = true;
        switch (handlerKind) {
            // Kind 0: IncidentPromptScheduler's incident prompts (its throttling, notices, voting and asset lines
            // wait in NavigationEventHandlerKinds, out of the build).
            case 0:
                ((IncidentPromptScheduler) target).onStateChanged(state);
                return;
            default:
                {
                    // navigationMode 1 clears the flag; every other mode sets it.
                    // Join: the navigation mode is the state's mode.
                    boolean locationActive = state.mode == 1 ? false : active;
                    LocationPipeline navigator = (LocationPipeline) target;
                    navigator.z = locationActive;
                    // Join: the current step and the latest snapshot are those of the guidance's route data
                    // (null while not guiding): its current route status's step, and its snapshot.
                    RouteData routeData = state.guidance.routeData;
                    RouteStatus current = routeData != null ? routeData.currentRoute() : null;
                    TimedStep step = current != null ? current.currentStep : null;
                    RouteSnapshot snapshot = routeData != null ? routeData.snapshot : null;
                    // The current step's position is preferred, with the route origin of the
                    // latest snapshot as fallback. With neither, the field keeps its old value.
                    if (step != null) {
                        navigator.y = step.position;
                    } else if (snapshot != null && snapshot.status() != null && !snapshot.status().route.points.isEmpty()) {
                        // Join: the route origin is the first point of the snapshot's current route (its
                        // polyline in driving order).
                        navigator.y = (n0_2) snapshot.status().route.points.get(0);
                    }
                    // Runs after both fields are set, in every case.
                    navigator.k();
                    return;
                }
        }
    }

    @Override
    public final void onIndexChanged(int previousMode, int mode) {
        switch (kind) {
            // Kind 0: IncidentPromptScheduler (see onStateChanged).
            case 0:
                ((IncidentPromptScheduler) target).onModeChanged(mode);
                return;
            default:
                {
                    boolean locationActive = true;
                    // Mode 1 clears the flag; every other mode sets it.
                    if (mode == 1) {
                        locationActive = false;
                    }
                    LocationPipeline navigator = (LocationPipeline) target;
                    navigator.z = locationActive;
                    // Every mode except 2 resets A to the empty progress (Join: RouteProgress.DEFAULT is its EMPTY).
                    if (mode != 2) {
                        navigator.A = RouteProgress.EMPTY;
                    }
                    // h.j() is called only when the flag is set, that is, in any mode but 1.
                    if (locationActive) {
                        navigator.h.j();
                    }
                    navigator.k();
                    return;
                }
        }
    }
}

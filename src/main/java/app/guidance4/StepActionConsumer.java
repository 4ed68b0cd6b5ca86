/*
 * Carries an action selector and a step index, and acts on the target it is given when accepted.
 * Selector 0 toggles step inspection on a header view model. It needs a current route status, an
 * index inside its steps, an active store and fragment arguments, and it exits inspection when the
 * camera is already inspecting a step, otherwise inspecting that step. Selector 1 inspects the
 * step after only the status and bounds checks. Any other selector passes the index to a route
 * watcher.
 */
package app.guidance4;

import java.util.function.Consumer;

import camera.CameraMode;

import app.header.HeaderViewModelHolder;

import app.header.HeaderViewModelImpl;

import navstate.NavigationState;

import status.RouteStatus;

import navigation.route.TimedStep;

import route.RouteWatcher;

public final class StepActionConsumer implements Consumer {
    public final int stepIndex;
    public final int index;

    @Override // java.util.function.Consumer
    public final void accept(Object target) {
        // The target's type depends on the selector: 0 and 1 need a HeaderViewModelHolder, others
        // a RouteWatcher, or the cast fails.
        switch (stepIndex) {
            case 0:
                HeaderViewModelImpl headerViewModelImpl = ((HeaderViewModelHolder) target).owner;
                RouteStatus status = headerViewModelImpl.currentState;
                if (status != null) {
                    int i = index;
                    // Out-of-range indexes do nothing. Example: with five steps, index 5 or -1
                    // returns at once.
                    if (i >= 0 && i < status.route.steps.length) {
                        TimedStep step = status.route.steps[i];
                        if (headerViewModelImpl.store.active) {
                            NavigationState navigationState = headerViewModelImpl.fragmentArgs;
                            if (navigationState != null) {
                                if (navigationState.config.mode == CameraMode.INSPECT_STEP) {
                                    headerViewModelImpl.navigator.exitStepInspection();
                                    return;
                                } else {
                                    headerViewModelImpl.inspectStep(step);
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HeaderViewModelImpl headerViewModelImpl2 = ((HeaderViewModelHolder) target).owner;
                RouteStatus status2 = headerViewModelImpl2.currentState;
                if (status2 != null) {
                    int i2 = index;
                    if (i2 >= 0 && i2 < status2.route.steps.length) {
                        headerViewModelImpl2.inspectStep(status2.route.steps[i2]);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((RouteWatcher) target).onRouteIndex(index);
                return;
        }
    }

    /**
     * Arguments arrive as index then selector, the reverse of the field order, so swapping them
     * changes which action runs.
     */
    public StepActionConsumer(int index, int stepIndex) {
        this.stepIndex = stepIndex;
        this.index = index;
    }
}

/*
 * Routes three kinds of bus events to a NavigationModeController, picking the branch by the index
 * fixed at construction. A camera-state event is stored on the controller as its pending camera
 * state and, when a mode is current, passed straight on for that mode. A guidance-stopped event
 * during guided navigation switches the controller to free navigation, keeping the current leg's
 * travel mode when there is one. A free-navigation event only runs ThreadExecutors.MAIN.check.
 * Each branch reads and writes controller fields directly, and NavigationModeController.register
 * binds all three on ThreadExecutors.MAIN.
 */
package com.google.android.libraries.geo.navcore.service.base;

import app.feature.Feature;

import app.future.MultiTask;

import app.guidance2.Mode;

import app.event.dispatch.AggregatedNavStatePublisher;

import app.imaging.RateValue;

import app.navigation.state.ServiceConfig;

import app.eventbus.ListenerBinding;

import positioning.CameraState;
import app.camera.LocationFeature;

import navigation.route.DurationCalculator;

import net.eldatra.error.LocatedItem;

import guidance.NavMode;

import app.navstate.CruisingState;

import threading.ThreadExecutors;

import java.util.concurrent.Executor;

public final class ModeListener extends ListenerBinding {
    // 0: free-navigation event, 1: camera state update, 2: guidance stopped event.
    private final int listenerIndex;

    /**
     * Index 0 handles free-navigation events, 1 handles camera states, and any other value takes
     * the guidance-stopped branch. The index must match the event class it is registered with,
     * because each branch casts the event to that class and a mismatch throws ClassCastException.
     */
    public ModeListener(int index, Class eventClass, NavigationModeController controller, ThreadExecutors threadExecutors, Executor executor) {
        super(eventClass, controller, threadExecutors, executor);
        this.listenerIndex = index;
    }

    @Override
    public final void onEvent(Feature feature) {
        int index = this.listenerIndex;
        RateValue rateValue = null;
        if (index != 0) {
            if (index != 1) {
                NavigationModeController controller = (NavigationModeController) target;
                app.navevents.GuidanceStoppedEvent stopped = (app.navevents.GuidanceStoppedEvent) feature;
                ThreadExecutors.MAIN.check(true);
                if (controller.currentMode == NavMode.GUIDED_NAV) {
                    Mode session = controller.session;
                    DurationCalculator leg = session.currentLeg();
                    // If the session has no current leg, or the leg has no travel mode, the
                    // controller's previous travelMode is kept: DRIVE at first, or whatever an
                    // earlier stop stored.
                    if ((leg == null ? null : leg.travelMode) != null) {
                        DurationCalculator currentLeg = session.currentLeg();
                        if (currentLeg != null) {
                            rateValue = currentLeg.travelMode;
                        }
                        rateValue.getClass();
                        controller.travelMode = rateValue;
                    }
                    controller.startFreeNavigation(controller.travelMode);
                    return;
                }
            } else {
                NavigationModeController controller = (NavigationModeController) target;
                LocatedItem locatedItem = (LocationFeature) feature;
                ThreadExecutors threadExecutors = ThreadExecutors.MAIN;
                threadExecutors.check(true);
                CameraState cameraState = (CameraState) ((LocationFeature) locatedItem).item;
                if (cameraState != null) {
                    // Stored even when no mode is current, so that stopCurrentAndStartNewSession
                    // can replay it when the next mode starts.
                    controller.pendingCameraState = cameraState;
                    if (controller.currentMode != null) {
                        // Ordinals 0 and 1 get the same handling that
                        // stopCurrentAndStartNewSession gives the pending camera state at start. A
                        // new camera state therefore reaches the mode whether it arrives before or
                        // after the mode starts; other ordinals only store it.
                        int ordinal = controller.currentMode.ordinal();
                        if (ordinal == 0) {
                            AggregatedNavStatePublisher aggregatedNavStatePublisher = (AggregatedNavStatePublisher) controller.clientConfig.get();
                            aggregatedNavStatePublisher.getClass();
                            threadExecutors.check(true);
                            CruisingState routeSnapshot = aggregatedNavStatePublisher.lock;
                            routeSnapshot.route = cameraState;
                            routeSnapshot.setRoute(cameraState);
                            aggregatedNavStatePublisher.publishCruisingNavState();
                            return;
                        }
                        if (ordinal == 1) {
                            ServiceConfig serviceConfig = controller.serviceConfig;
                            serviceConfig.getClass();
                            MultiTask multiTask = new MultiTask(1, serviceConfig, cameraState, false);
                            serviceConfig.context.submit(multiTask);
                            return;
                        }
                    }
                }
            }
        } else {
            NavigationModeController controller = (NavigationModeController) target;
            app.navevents.FreeNavEvent freeNav = (app.navevents.FreeNavEvent) feature;
            ThreadExecutors.MAIN.check(true);
            if (controller.currentMode == NavMode.FREE_NAV) {
                return;
            }
        }
    }
}

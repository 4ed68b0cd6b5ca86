/*
 * Reacts to each navigation state change with one of several behaviours, picked by the integer
 * kind fixed at construction. The target is cast on every call to the class that kind expects, and
 * the branch then mutates that target's fields. Kind 4 turns step changes into queued step signals
 * on a GuidanceController. Kind 7 refreshes a NotificationController inside a trace section. Any
 * kind without its own case copies trip settings into a NavigationReporter. Kinds 0, 1, 3, 5, 6,
 * 8, 9 and 10 throw on every call.
 */
package app.guidance2;




import android.os.Trace;

import trip.TripDetails;







/**
 * One StateListener whose behaviour is chosen by kind. The target must match it: 0
 * NavigationSession, 1 StepProgressTracker, 3 DispatchState, 4
 * StepSignalReporter, 5 ProgressTracker, 6 RouteLabelController, 7 NotificationController, 8
 * TripStateMonitor, 9 TrafficLayerHost, 10 LayerStyleUpdater, and any other kind
 * NavigationReporter. Only the last stays here; the others wait in NavigationEventHandlerKinds.
 */
public final class NavigationEventHandler implements app.guidance.StateListener {
    /**
     * Read on every callback to choose the branch; nothing ties it to the target's type.
     */
    public final int kind;
    /**
     * Cast per kind inside onStateChanged, so a target of the wrong class fails with
     * ClassCastException at the first state change, not here.
     */
    public final Object target;

    /**
     * No check is made that kind and target agree; both are stored as given.
     */
    public NavigationEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(app.guidance.NavigationState state) {
        switch (this.kind) {
            // Kinds 1, 3, 5, 7, 8 and 9 (nothing in the tree creates them) are in
            // NavigationEventHandlerKinds (out of the build), and so are kinds 0, 6 and 10.
            case 0:
            case 1:
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            // Any handler built with one of these kinds throws AssertionError on each
            // notification, including its first.
            case 10:
                // Waiting in NavigationEventHandlerKinds (kind 10, ScheduledController's layer style
                // update: its layer editor editors.LayerEditor/editing.EditorHandle and the active
                // style layers.LayerStyleUpdater.ACTIVE_STYLE are not given by the tree).
                throw new AssertionError("NavigationEventHandler kind " + this.kind + " waits in NavigationEventHandlerKinds");
            // Kind 4: the session manager's guidance session adds itself when it runs.
            case 4: {
                app.delegate2.GuidanceController signalReporter = (app.delegate2.GuidanceController) this.target;
                int lastRouteIndex = signalReporter.lastSegmentIndex;
                // Runs only once an index has been recorded (-1 means none yet) and the current
                // value differs; last 3 and now 4 proceeds, last -1 skips, last 4 and now 4 skips.
                if (lastRouteIndex != -1 && lastRouteIndex != com.bumptech.glide.f_2.u(state)) {
                    // The flag is enabled on every change, before the route status is checked, so
                    // it is set even when nothing is sent.
                    flags.FeatureFlags.stepSignals.setEnabled(true);
                    routedata.RouteData data3 = state.guidance.routeData;
                    // With no route data there is no status, so neither enqueue nor setActive runs
                    // for this change.
                    status.RouteStatus routeStatus = data3 != null ? data3.snapshot.status() : null;
                    if (routeStatus != null) {
                        // Computed before the isEnabled check so that setActive below still runs
                        // when no signal is queued.
                        boolean active = signalReporter.activityMonitor.isActive(routeStatus);
                        if (signalReporter.isEnabled() && routeStatus.currentStep != null) {
                            int beginStep = routeStatus.startStepIndex;
                            int endStep = routeStatus.stepIndex;
                            int previousIndex = signalReporter.lastSegmentIndex;
                            // True only for a forward step of exactly one: 3 to 4 is true, while 3
                            // to 5 and 4 to 3 are false.
                            boolean wentToNextStep = previousIndex != -1 && previousIndex + 1 == com.bumptech.glide.f_2.u(state);
                            com.google.android.libraries.navigation.internal.akp.v_2 flagBuilder = (signals.StepFlagsBuilder) signals.StepFlags.DEFAULT_INSTANCE.u();
                            if (!flagBuilder.b.o()) {
                                flagBuilder.r();
                            }
                            signals.StepFlags entryToggled = (signals.StepFlags) flagBuilder.b;
                            // ORs in the lowest bit and keeps the others, so 0b10 becomes 0b11,
                            // alongside the advancedToNext value.
                            entryToggled.bitField0 = 1 | entryToggled.bitField0;
                            entryToggled.advancedToNext = wentToNextStep;
                            signals.StepFlags stepFlags = (signals.StepFlags) flagBuilder.u();
                            app.messages6.SignalStateBuilder builder = (app.messages6.SignalStateBuilder) app.messages6.NavSession.defaultInstance.u(); // the declared name of its default instance
                            if (!builder.b.o()) {
                                builder.r();
                            }
                            // Steps between start and current, so startStepIndex 2 and stepIndex 5
                            // give 3, which shouldEmitSegment turns into the third enqueue
                            // argument.
                            int stepSpan = endStep - beginStep;
                            app.messages6.NavSession navSession = (app.messages6.NavSession) builder.b;
                            navSession.payload = stepFlags;
                            navSession.state = 8;

                            signalReporter.sender.enqueue(builder, null, signalReporter.shouldEmitSegment(stepSpan), null, null);
                        }
                        signalReporter.sender.setActive(active);
                    }
                }
                // Recorded on every call, whether or not a signal went out, so the first call only
                // seeds the index for the next comparison.
                signalReporter.lastSegmentIndex = com.bumptech.glide.f_2.u(state);
                return;
            }
            // Kind 7 is back from NavigationEventHandlerKinds: the start makes its NotificationController.
            case 7: {
                notifications.NotificationController notificationController = (notifications.NotificationController) this.target;
                int mode = state.mode;
                // Mode 1 resets: routeIndex -1, presenter content cleared and any pending update
                // cancelled, though the updateTask field itself keeps its reference.
                if (mode == 1) {
                    notificationController.notificationState.routeIndex = -1;
                    notifications.NotificationPresenter presenter = notificationController.presenter;
                    presenter.content = null;
                    updates.UpdateTask updateTask = presenter.updateTask;
                    if (updateTask != null) {
                        updateTask.cancel();
                    }
                } else {
                    tracing.TraceSection traceSection = tracing.Tracer.beginSection("NotificationController.onNavigationStateChangedInternal");
                    try {
                        int routeIndex = -1;
                        // Only mode 2 takes the leg index from the route status; every other non-1
                        // mode stores -1.
                        if (mode == 2) {
                            routeIndex = state.guidance.routeData.snapshot.status().legIndex();
                        }
                        notificationController.notificationState.routeIndex = routeIndex;
                        notificationController.presenter.update(state);
                    } catch (Throwable th2) {
                        if (traceSection != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable th3) {
                                th2.addSuppressed(th3);
                            }
                        }
                        throw th2;
                    }
                    // The normal path ends the section once, and only if beginSection returned
                    // one.
                    if (traceSection != null) {
                        Trace.endSection();
                    }
                }
                return;
            }
            default: {
                // Each level (trip, details, config, minDistance) falls back to its default
                // instance when null, so the reads below never dereference null.
                app.proto4.TripMessage tripMessage2 = state.session.trip;
                if (tripMessage2 == null) {
                    tripMessage2 = app.proto4.TripMessage.DEFAULT_INSTANCE;
                }
                TripDetails tripDetails = tripMessage2.details;
                if (tripDetails == null) {
                    tripDetails = TripDetails.DEFAULT_INSTANCE;
                }
                app.layer.NavigationReporter navigationReporter = (app.layer.NavigationReporter) this.target;
                // Copied on every call, with no positivity check, unlike the two values below.
                navigationReporter.reportSetting = tripDetails.reportSetting;
                TripDetails tripDetails2 = tripMessage2.details;
                if (tripDetails2 == null) {
                    tripDetails2 = TripDetails.DEFAULT_INSTANCE;
                }
                app.proto4.ConfigMessage configMessage = tripDetails2.config;
                if (configMessage == null) {
                    configMessage = app.proto4.ConfigMessage.DEFAULT_INSTANCE;
                }
                int offRouteSignalFrequency = configMessage.signalFrequency;
                TripDetails tripDetails3 = tripMessage2.details;
                if (tripDetails3 == null) {
                    tripDetails3 = TripDetails.DEFAULT_INSTANCE;
                }
                app.proto4.ConfigMessage configMessage2 = tripDetails3.config;
                if (configMessage2 == null) {
                    configMessage2 = app.proto4.ConfigMessage.DEFAULT_INSTANCE;
                }
                com.google.android.libraries.navigation.internal.akp.l_2 measureValue = configMessage2.minDistance;
                if (measureValue == null) {
                    measureValue = com.google.android.libraries.navigation.internal.akp.l_2.c;
                }
                // The cast narrows the measure's value to int before the comparison below.
                int offRouteMinDistance = (int) measureValue.a;
                // Only positive values overwrite, so zero or negative leaves the reporter's
                // current setting; frequency 0 with distance 50 changes only minDistance.
                if (offRouteSignalFrequency > 0) {
                    navigationReporter.signalFrequency = offRouteSignalFrequency;
                }
                if (offRouteMinDistance > 0) {
                    navigationReporter.minDistance = offRouteMinDistance;
                }
                return;
            }
        }
    }
}

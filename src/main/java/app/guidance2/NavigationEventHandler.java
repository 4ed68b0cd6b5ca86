package app.guidance2;


import com.google.android.libraries.navigation.internal.proto.v2_2;


import trip.RouteEntry;
import trip.TripDetails;

import java.util.Optional;




import signals.StepFlags;
import signals.StepFlagsBuilder;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;

/**
 * One StateListener whose behaviour is chosen by kind. The target must match it: 0
 * NavigationSession, 1 StepProgressTracker, 3 DispatchState, 4
 * StepSignalReporter, 5 ProgressTracker, 6 RouteLabelController, 7 NotificationController, 8
 * TripStateMonitor, 9 TrafficLayerHost, 10 LayerStyleUpdater, and any other kind
 * NavigationReporter.
 */
public final class NavigationEventHandler implements app.guidance.StateListener {
    public final int kind;
    public final Object target;

    /**
     * No pairing is checked here. A mismatched target fails with ClassCastException on the first
     * state change.
     */
    public NavigationEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(app.guidance.NavigationState state) {
        switch (this.kind) {
            case 0: {
                guidance.GuidanceState guidanceState = state.guidance;
                guidance.GuidanceSnapshot guidanceSnapshot = guidanceState.snapshot;
                if (guidanceSnapshot != null) {
                    routedata.RouteData routeData = guidanceState.routeData;
                    // trackingInfo stays null when there is no route data, and the announcer
                    // receives null.
                    camera.TrackingInfo trackingInfo = null;
                    if (routeData != null) {
                        trackingInfo = routeData.snapshot.status().tracking;
                    }
                    DefaultState segments = guidanceSnapshot.segments;
                    // An empty segment list is neither announced nor posted.
                    if (!segments.isEmpty()) {
                        NavigationSession navigationSession = (NavigationSession) this.target;
                        navigationSession.speechLogger.announcer.onSegmentsChanged(segments, trackingInfo, false);
                        navigationSession.eventHub.segmentSink.post(segments);
                    }
                    route.RoutePlan plan = guidanceSnapshot.plan;
                    if (plan != null) {
                        app.proto4.TripMessage tripMessage = state.session.trip;
                        // A missing trip, details or entry falls back to DEFAULT_INSTANCE so
                        // routeToken can be read without null checks.
                        if (tripMessage == null) {
                            tripMessage = app.proto4.TripMessage.DEFAULT_INSTANCE;
                        }
                        TripDetails tripDetails = tripMessage.details;
                        if (tripDetails == null) {
                            tripDetails = TripDetails.DEFAULT_INSTANCE;
                        }
                        RouteEntry routeEntry = tripDetails.entry;
                        if (routeEntry == null) {
                            routeEntry = RouteEntry.DEFAULT_INSTANCE;
                        }
                        String str = routeEntry.routeToken;
                        NavigationSession latestRouteEventPosted = (NavigationSession) this.target;
                        // Deduplicates route events by route token. A plan with the token last
                        // posted returns before any event is built, so each route is announced
                        // once.
                        synchronized (latestRouteEventPosted) {
                            if (latestRouteEventPosted.lastRouteId.isPresent() && str.equals(latestRouteEventPosted.lastRouteId.get())) {
                                // Returning here ends the call. Segments above have already been
                                // posted.
                                return;
                            }
                        }
                        RouteEntry routeEntry2 = tripDetails.entry;
                        if (routeEntry2 == null) {
                            routeEntry2 = RouteEntry.DEFAULT_INSTANCE;
                        }
                        trip.RouteBehavior behavior = routeEntry2.behavior;
                        if (behavior == null) {
                            behavior = trip.RouteBehavior.DEFAULT_INSTANCE;
                        }
                        route.PlanHeader header = guidanceSnapshot.header;
                        v2_2 node = guidanceSnapshot.node;
                        String str2 = behavior.name;
                        route.RouteStep routeSegment = plan.step;
                        int count = routeSegment.geometry.pointCount();
                        events.RouteEvent of = events.RouteEvent.create(plan, str2, header, node, count);
                        events.RouteMetadata metadata = guidanceSnapshot.metadata;
                        // Overrides the event's metadata only when the snapshot has some.
                        if (metadata != null) {
                            of.metadata = metadata;
                        }
                        NavigationSession latestRouteEventPosted2 = (NavigationSession) this.target;
                        synchronized (latestRouteEventPosted2) {
                            // The token is stored before announcing and posting, so a nested state
                            // change with the same token is dropped by the check above.
                            latestRouteEventPosted2.lastRouteId = Optional.of(str);
                        }
                        NavigationSession navigationSession2 = (NavigationSession) this.target;
                        speech.metrics.CompositeSpeechLogger speechLogger = navigationSession2.speechLogger;
                        // The order is announcer, then recorder, then the route sink.
                        speechLogger.announcer.onRouteEvent(of, trackingInfo, false);
                        speechLogger.recorder.record(of);
                        navigationSession2.eventHub.routeSink.post(of);
                    }
                }
                return;
            }
            // Kinds 1, 3, 5, 7, 8 and 9 (nothing in the tree creates them) moved, same lines, to
            // NavigationEventHandlerKinds (out of the build) under the kind-switched rule.
            case 4: {
                stepsignal.StepSignalReporter signalReporter = (stepsignal.StepSignalReporter) this.target;
                int lastRouteIndex = signalReporter.lastRouteIndex;
                if (lastRouteIndex != -1 && lastRouteIndex != com.bumptech.glide.f_2.u(state)) {
                    // The flag is enabled on the first change of the value, before any status
                    // check.
                    flags.FeatureFlags.stepSignals.setEnabled(true);
                    routedata.RouteData data3 = state.guidance.routeData;
                    status.RouteStatus routeStatus = data3 != null ? data3.snapshot.status() : null;
                    if (routeStatus != null) {
                        boolean active = signalReporter.activityMonitor.isActive(routeStatus);
                        if (signalReporter.isEnabled() && routeStatus.currentStep != null) {
                            int beginStep = routeStatus.startStepIndex;
                            int endStep = routeStatus.stepIndex;
                            int previousIndex = signalReporter.lastRouteIndex;
                            boolean wentToNextStep = previousIndex != -1 && previousIndex + 1 == com.bumptech.glide.f_2.u(state);
                            com.google.android.libraries.navigation.internal.akp.v_2 flagBuilder = (StepFlagsBuilder) StepFlags.DEFAULT_INSTANCE.u();
                            if (!flagBuilder.b.o()) {
                                flagBuilder.r();
                            }
                            StepFlags entryToggled = (StepFlags) flagBuilder.b;
                            // Bit 1 is set even when advancedToNext is false, so false is sent as
                            // a set value.
                            entryToggled.bitField0 = 1 | entryToggled.bitField0;
                            entryToggled.advancedToNext = wentToNextStep;
                            StepFlags stepFlags = (StepFlags) flagBuilder.u();
                            app.messages6.SignalStateBuilder builder = (app.messages6.SignalStateBuilder) app.messages6.NavSession.defaultInstance.u(); // the declared name of its default instance
                            if (!builder.b.o()) {
                                builder.r();
                            }
                            // For example, stepIndex 7 and startStepIndex 4 give a span of 3 for
                            // progressBucket.
                            int stepSpan = endStep - beginStep;
                            app.messages6.NavSession navSession = (app.messages6.NavSession) builder.b;
                            navSession.payload = stepFlags;
                            // payloadCase 8 goes with a StepFlags payload, and the two must change
                            // together.
                            navSession.payloadCase = 8;

                            signalReporter.signalSender.send(builder, null, signalReporter.progressBucket(stepSpan), null, null);
                        }
                        // setActive runs whenever a status exists, even if the reporter is
                        // disabled or there is no current step.
                        signalReporter.signalSender.setActive(active);
                    }
                }
                // Stored on every call, as in kind 1.
                signalReporter.lastRouteIndex = com.bumptech.glide.f_2.u(state);
                return;
            }
            case 6: {
                labels.LabelOrderState awaitingData = labels.LabelOrderState.AWAITING_DATA;
                // state.guidance is declared app.session.GuidanceInfo; this kind reads only its routeData.
                app.session.GuidanceInfo guidanceState2 = state.guidance;
                routelabel.RouteLabelController routeLabelController = (routelabel.RouteLabelController) this.target;
                boolean showLabels = routeLabelController.shouldShowLabels();
                // Visibility is refreshed here only when a status is already known. Without one,
                // the check below updates the flag without a refresh.
                if (routeLabelController.labelsVisible != showLabels && routeLabelController.currentStatus != null) {
                    routeLabelController.labelsVisible = showLabels;
                    app.gps.TimedSource timedSource = routeLabelController.source;
                    if (timedSource != null) {
                        routeLabelController.refresh(timedSource);
                    }
                }
                boolean showLabels2 = routeLabelController.shouldShowLabels();
                // After this, labelsVisible always matches shouldShowLabels.
                if (showLabels2 != routeLabelController.labelsVisible) {
                    routeLabelController.labelsVisible = showLabels2;
                }
                routedata.RouteData routeData = guidanceState2.routeData;
                status.RouteStatus status2 = routeData != null ? routeData.snapshot.status() : null;
                app.imaging.RateValue rateValue = status2 != null ? status2.route.travelMode : null;
                // Only DRIVE keeps labels. Any other mode, or no route, clears them.
                if (rateValue == app.imaging.RateValue.DRIVE) {
                    routedata.RouteData data5 = guidanceState2.routeData;
                    status.RouteStatus currentStatus = data5 != null ? data5.snapshot.status() : null;
                    routeLabelController.currentStatus = currentStatus;
                    app.proto4.Route route2 = currentStatus != null ? currentStatus.route : null;
                    // Captured before the update so a new route id triggers a refresh.
                    long previousRouteId = routeLabelController.routeId;
                    if (route2 != null) {
                        routeLabelController.routeId = route2.routeId;
                    }
                    routing.RouteSettings newRouteSettings = null;
                    if (route2 != null) {
                        camera.TrackingInfo structure = currentStatus.tracking;
                        if (structure != null) {
                            newRouteSettings = (routing.RouteSettings) structure.settingsCache.get(route2.routeId);
                        }
                    }
                    routeLabelController.hasRoute = true;
                    labels.LabelOrderState routeLabelOrderState = routeLabelController.orderState;
                    // NOT_STARTED moves to AWAITING_DATA with a refresh, and AWAITING_DATA
                    // refreshes on every call. A route change below can refresh a second time in
                    // the same call.
                    if (routeLabelOrderState == labels.LabelOrderState.NOT_STARTED) {
                        routeLabelController.orderState = awaitingData;
                        app.gps.TimedSource dataSourceGroup = routeLabelController.source;
                        if (dataSourceGroup != null) {
                            routeLabelController.refresh(dataSourceGroup);
                        }
                    } else if (routeLabelOrderState == awaitingData) {
                        app.gps.TimedSource dataSourceGroup2 = routeLabelController.source;
                        if (dataSourceGroup2 != null) {
                            routeLabelController.refresh(dataSourceGroup2);
                        }
                    }
                    if (previousRouteId != routeLabelController.routeId) {
                        app.gps.TimedSource dataSourceGroup3 = routeLabelController.source;
                        if (dataSourceGroup3 != null) {
                            routeLabelController.refresh(dataSourceGroup3);
                        }
                    }
                    // A bottomPadding of -1 falls back to 3.
                    int viewportBottomPadding = routeLabelController.bottomPadding() != -1 ? routeLabelController.bottomPadding() : 3;

                    // A label is drawn only when visible and when settings are cached for this
                    // route id.
                    if (showLabels2 && newRouteSettings != null) {
                        route.RouteCursor baseStepStartTime = new route.RouteCursor(route2);
                        int nextStepSegmentIndex = newRouteSettings.segmentIndex;
                        double nextStepProgressFraction = newRouteSettings.fraction;
                        units.DistanceUnit unit = route.RouteConstants.DEFAULT_UNIT;
                        routeLabelController.showLabel(
                                app.navigation.support.NavUtils.locateOffsetOnPolyline(nextStepProgressFraction, nextStepSegmentIndex, baseStepStartTime),
                                viewportBottomPadding,
                                currentStatus != null ? currentStatus.startStepIndex : -1);
                    }
                } else {
                    routeLabelController.currentStatus = null;
                    routeLabelController.clearLabels();
                }
                return;
            }
            case 10: {
                // Join: LayerStyleUpdater = app.navigation9.ScheduledController, the one creator of kind 10 (it passes
                // itself): level = its one int field priority, editorProvider = its one Provider field provider.
                app.navigation9.ScheduledController styleUpdater = (app.navigation9.ScheduledController) this.target;
                int previousLevel = styleUpdater.priority;
                app.util7.Provider provider = styleUpdater.provider;
                // The style changes only when crossing into or out of level 4. A fresh editor is
                // taken from the provider for each change.
                // Join: modes.ModeUtils.matches = solver.core.BitMask.matches (int equality).
                if (!solver.core.BitMask.matches(previousLevel, 4) && com.bumptech.glide.f_2.getGuidanceMode(state) == 4) {
                    editing.EditorHandle editorHandle = (editing.EditorHandle) provider.get();
                    ActivityDefaults activeStyle = layers.LayerStyleUpdater.ACTIVE_STYLE;
                    editors.LayerEditor layerEditor = (editors.LayerEditor) editorHandle;
                    layerEditor.style = activeStyle;
                    layerEditor.commit();
                } else if (solver.core.BitMask.matches(styleUpdater.priority, 4) && com.bumptech.glide.f_2.getGuidanceMode(state) != 4) {
                    editing.EditorHandle editorHandle2 = (editing.EditorHandle) provider.get();
                    Log2 log2 = DefaultState.DEFAULT_LOG;
                    ActivityDefaults defaultStyle = ActivityDefaults.DEFAULT;
                    editors.LayerEditor layerEditor2 = (editors.LayerEditor) editorHandle2;
                    layerEditor2.style = defaultStyle;
                    layerEditor2.commit();
                }
                // Stored on every call, so the next call compares against this state.
                styleUpdater.priority = com.bumptech.glide.f_2.getGuidanceMode(state);
                return;
            }
            default: {
                // A missing trip, details or config falls back to DEFAULT_INSTANCE, whose fields
                // then fail the > 0 checks below.
                app.proto4.TripMessage tripMessage2 = state.session.trip;
                if (tripMessage2 == null) {
                    tripMessage2 = app.proto4.TripMessage.DEFAULT_INSTANCE;
                }
                TripDetails tripDetails = tripMessage2.details;
                if (tripDetails == null) {
                    tripDetails = TripDetails.DEFAULT_INSTANCE;
                }
                app.layer.NavigationReporter navigationReporter = (app.layer.NavigationReporter) this.target;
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
                int offRouteMinDistance = (int) measureValue.a;
                // Zero or negative config values keep the reporter's previous frequency and
                // minimum distance.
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

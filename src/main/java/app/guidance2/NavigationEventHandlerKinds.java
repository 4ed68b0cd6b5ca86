/*
 * Routes one navigation state change to the handler picked by the int kind given at construction.
 * Each handler casts the stored target to the type its branch expects and copies route data, mode,
 * pending route or trip details from the state into that object. Most handlers compare the new
 * state with a value kept on the target from the previous call, such as the last route token,
 * route index, guidance mode, active flag or order state, and act only on a change, so skipping a
 * call can lose a transition. Kinds without a case do nothing.
 */
package app.guidance2;

import android.os.SystemClock;
import android.os.Trace;
import app.proto3.NavigationOptions;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import app.map3.MarkerDispatcher;
import app.camera4.ListenerBroadcaster;
import callbacks.SessionDelegate;
import app.navigation.proto2.RouteBuilder;
import java.util.Optional;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import trip.RouteEntry;
import trip.TripDetails;
import signals.StepFlags;
import signals.StepFlagsBuilder;
import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;

/**
 * app.guidance2.NavigationEventHandler's kinds 0, 1, 3, 5, 6, 8, 9 and 10, out of the build: nothing in
 * the tree creates kinds 1, 3, 5, 8 and 9, the creators of kinds 0 and 6 (NavigationSession,
 * routelabel.RouteLabelController) are out, and kind 10's layer editor
 * (editors.LayerEditor.style/commit(), editing.EditorHandle) and active style
 * (layers.LayerStyleUpdater.ACTIVE_STYLE) are not given, though its creator, ScheduledController, is in
 * the build. The hub answers these kinds by AssertionError and keeps kinds 4, 7 and 11 (the default); a
 * kind moves back into the hub when its classes exist. The target must match the kind: 0
 * NavigationSession, 1 StepProgressTracker, 3 DispatchState, 4 StepSignalReporter, 5 ProgressTracker, 6
 * RouteLabelController, 7 NotificationController, 8 TripStateMonitor, 9 TrafficLayerHost, 10
 * LayerStyleUpdater (app.navigation9.ScheduledController). Kind 4's target is read as
 * app.delegate2.GuidanceController.
 */
public final class NavigationEventHandlerKinds implements app.guidance.StateListener {
    /**
     * Picks the switch branch in onStateChanged; a kind with no case (for example 2, 4 or 7) makes
     * every call a no-op.
     */
    public final int kind;
    /**
     * Its runtime type must be the one the chosen branch casts to; a mismatched pair throws
     * ClassCastException the first time that branch reaches its cast, not at construction.
     */
    public final Object target;

    /**
     * Stores both values with no checks, so a null or wrong target only fails once a state change
     * reaches code that uses it.
     */
    public NavigationEventHandlerKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(app.guidance.NavigationState state) {
        // There is no default branch, so unknown kinds fall out of the switch and return without
        // touching the state or the target.
        switch (this.kind) {
            case 0: {
                guidance.GuidanceState guidanceState = state.guidance;
                guidance.GuidanceSnapshot guidanceSnapshot = guidanceState.snapshot;
                // Without a guidance snapshot this kind does nothing, not even posting segments.
                if (guidanceSnapshot != null) {
                    routedata.RouteData routeData = guidanceState.routeData;
                    // Tracking stays null when there is no route data and is passed on as null to
                    // both announcer calls below.
                    camera.TrackingInfo trackingInfo = null;
                    if (routeData != null) {
                        trackingInfo = routeData.snapshot.status().tracking;
                    }
                    DefaultState segments = guidanceSnapshot.segments;
                    // Segments go first to the speech announcer and then to the hub's segment
                    // sink, and only when the list is non-empty.
                    if (!segments.isEmpty()) {
                        NavigationSession navigationSession = (NavigationSession) this.target;
                        navigationSession.speechLogger.announcer.onSegmentsChanged(segments, trackingInfo, false);
                        navigationSession.eventHub.segmentSink.post(segments);
                    }
                    route.RoutePlan plan = guidanceSnapshot.plan;
                    // The route event part runs only when the snapshot carries a plan,
                    // independently of whether segments were posted above.
                    if (plan != null) {
                        app.proto4.TripMessage tripMessage = state.session.trip;
                        // Each absent message level is swapped for its DEFAULT_INSTANCE, so
                        // routeToken is always read from some RouteEntry rather than through a
                        // null chain.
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
                        // Deduplicates on the route token under the session's monitor: if the
                        // token equals the last one recorded, the whole handler returns. For
                        // tokens arriving as "a", "a", "b", only the first and third calls build
                        // and post a route event.
                        synchronized (latestRouteEventPosted) {
                            if (latestRouteEventPosted.lastRouteId.isPresent() && str.equals(latestRouteEventPosted.lastRouteId.get())) {
                                return;
                            }
                            // The token is recorded before the event is built, inside the same
                            // lock, so a concurrent call with the same token returns early instead
                            // of posting twice.
                            latestRouteEventPosted.lastRouteId = Optional.of(str);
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
                        // The event is created with the point count of the plan step's geometry,
                        // alongside the behavior name, header and node from the snapshot.
                        int count = routeSegment.geometry.pointCount();
                        events.RouteEvent of = events.RouteEvent.create(plan, str2, header, node, count);
                        events.RouteMetadata metadata = guidanceSnapshot.metadata;
                        // Metadata from the snapshot overrides the event's field only when
                        // present; otherwise the event keeps what create gave it.
                        if (metadata != null) {
                            of.metadata = metadata;
                        }
                        NavigationSession latestRouteEventPosted2 = (NavigationSession) this.target;
                        // Records the same token again under the lock after the event is built.
                        synchronized (latestRouteEventPosted2) {
                            latestRouteEventPosted2.lastRouteId = Optional.of(str);
                        }
                        NavigationSession navigationSession2 = (NavigationSession) this.target;
                        // The same event goes to the announcer, then the recorder, then the hub's
                        // route sink, in that order.
                        speech.metrics.CompositeSpeechLogger speechLogger = navigationSession2.speechLogger;
                        speechLogger.announcer.onRouteEvent(of, trackingInfo, false);
                        speechLogger.recorder.record(of);
                        navigationSession2.eventHub.routeSink.post(of);
                    }
                }
                return;
            }
            case 6: {
                // AWAITING_DATA is the state the order machine below moves into from NOT_STARTED.
                labels.LabelOrderState awaitingData = labels.LabelOrderState.AWAITING_DATA;
                // state.guidance is declared app.session.GuidanceInfo; this kind reads only its routeData.
                app.session.GuidanceInfo guidanceState2 = state.guidance;
                routelabel.RouteLabelController routeLabelController = (routelabel.RouteLabelController) this.target;
                // First pass: the visibility flag flips and the source is refreshed only when a
                // route status is already held from an earlier drive-mode call.
                boolean showLabels = routeLabelController.shouldShowLabels();
                if (routeLabelController.labelsVisible != showLabels && routeLabelController.currentStatus != null) {
                    routeLabelController.labelsVisible = showLabels;
                    app.gps.TimedSource timedSource = routeLabelController.source;
                    if (timedSource != null) {
                        routeLabelController.refresh(timedSource);
                    }
                }
                // Re-reads shouldShowLabels and syncs the flag even when no status is held; this
                // second value also gates showing the label below.
                boolean showLabels2 = routeLabelController.shouldShowLabels();
                if (showLabels2 != routeLabelController.labelsVisible) {
                    routeLabelController.labelsVisible = showLabels2;
                }
                routedata.RouteData routeData = guidanceState2.routeData;
                // Missing route data gives a null status and a null travel mode, which sends the
                // call to the clearing branch.
                status.RouteStatus status2 = routeData != null ? routeData.snapshot.status() : null;
                app.imaging.RateValue rateValue = status2 != null ? status2.route.travelMode : null;
                // Labels are maintained only for DRIVE; any other or unknown travel mode clears
                // them.
                if (rateValue == app.imaging.RateValue.DRIVE) {
                    routedata.RouteData data5 = guidanceState2.routeData;
                    status.RouteStatus currentStatus = data5 != null ? data5.snapshot.status() : null;
                    routeLabelController.currentStatus = currentStatus;
                    app.proto4.Route route2 = currentStatus != null ? currentStatus.route : null;
                    // The old id is captured before the update, and routeId keeps its old value
                    // when there is no route, so a missing route never counts as a route change.
                    long previousRouteId = routeLabelController.routeId;
                    if (route2 != null) {
                        routeLabelController.routeId = route2.routeId;
                    }
                    routing.RouteSettings newRouteSettings = null;
                    // Settings are looked up by route id in the tracking's settings cache; they
                    // stay null unless route, tracking and a cache entry all exist, and null
                    // settings suppress the label.
                    if (route2 != null) {
                        camera.TrackingInfo structure = currentStatus.tracking;
                        if (structure != null) {
                            newRouteSettings = (routing.RouteSettings) structure.settingsCache.get(route2.routeId);
                        }
                    }
                    routeLabelController.hasRoute = true;
                    labels.LabelOrderState routeLabelOrderState = routeLabelController.orderState;
                    // Order state machine: NOT_STARTED moves to AWAITING_DATA with a refresh,
                    // every drive-mode call made while AWAITING_DATA refreshes again, and any
                    // other state skips this step.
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
                    // A changed route id triggers another refresh, so one call can refresh the
                    // source up to three times: here, in the order step and in the first
                    // visibility pass.
                    if (previousRouteId != routeLabelController.routeId) {
                        app.gps.TimedSource dataSourceGroup3 = routeLabelController.source;
                        if (dataSourceGroup3 != null) {
                            routeLabelController.refresh(dataSourceGroup3);
                        }
                    }
                    // A bottom padding of -1 falls back to 3; for example, -1 gives 3 while 48
                    // stays 48.
                    int viewportBottomPadding = routeLabelController.bottomPadding() != -1 ? routeLabelController.bottomPadding() : 3;

                    // The label is placed at the point found by locateOffsetOnPolyline from the
                    // cached segment index and fraction along a cursor over the current route.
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
                    // Leaving drive mode drops the held status and clears labels, but routeId,
                    // hasRoute and orderState keep their values for the next drive-mode call.
                    routeLabelController.currentStatus = null;
                    routeLabelController.clearLabels();
                }
                return;
            }
            case 10: {
                // The target is the ScheduledController that created kind 10 (it passes
                // itself): priority is its level and provider gives the editors.
                app.navigation9.ScheduledController styleUpdater = (app.navigation9.ScheduledController) this.target;
                // The level stored on the previous call decides which transition, if any, happens
                // now.
                int previousLevel = styleUpdater.priority;
                app.util7.Provider provider = styleUpdater.provider;
                // Only two transitions fetch an editor: the stored level does not match 4 under
                // BitMask.matches while the new guidance mode is 4, which commits ACTIVE_STYLE; or
                // it matches while the new mode is not 4, which commits DEFAULT. Any other
                // combination leaves the style alone.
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
                // The new mode is stored on every call, so the next call compares against it.
                styleUpdater.priority = com.bumptech.glide.f_2.getGuidanceMode(state);
                return;
            }
            case 1: {
                maneuver.StepProgressTracker stepTracker = (maneuver.StepProgressTracker) this.target;
                // Without route data the status is null, the step logic is skipped, and only the
                // index is stored at the end.
                routedata.RouteData data = state.guidance.routeData;
                status.RouteStatus routeStatus = null;
                if (data != null) {
                    routeStatus = data.snapshot.status();
                }
                if (routeStatus != null) {
                    app.proto4.Route currentRoute = routeStatus.route;
                    // The route title is taken once from the first status seen and is never
                    // replaced afterwards.
                    if (stepTracker.routeTitle == null) {
                        stepTracker.routeTitle = currentRoute.summary.header.title;
                    }
                    // This block runs only when an index was stored before (-1 means none yet) and
                    // the value for this state differs from it.
                    if (stepTracker.lastRouteIndex != -1 && stepTracker.lastRouteIndex != com.bumptech.glide.f_2.u(state)) {
                        int previousRouteIndex = stepTracker.lastRouteIndex;
                        // For example, a stored 3 and a new 4 count as moving to the next route,
                        // so compliance is reported and onStepChanged is skipped; a stored 3 and a
                        // new 6, or 3 to 2, call onStepChanged instead.
                        boolean scrolledToNextRoute = previousRouteIndex != -1 && previousRouteIndex + 1 == com.bumptech.glide.f_2.u(state);
                        route.RouteStep currentStep = routeStatus.currentStep;
                        maneuver.StepTimingRecorder maneuverManager = stepTracker.timingRecorder;
                        // Timing needs both a recorder and a current step; without them only the
                        // compliance and step-change parts run.
                        if (maneuverManager != null && currentStep != null) {
                            Duration duration = Duration.ZERO;

                            route.RouteStep recordedStep = maneuverManager.step;

                            // Timing is evaluated only when the current step directly follows the
                            // step recorded on the last call; in every other case recording is
                            // switched off.
                            if (recordedStep != null && currentStep.previousStep == recordedStep) {
                                int pointIndex = currentStep.pointIndex;
                                com.google.android.libraries.navigation.internal.pk.c_2 polyline = currentRoute.polyline;
                                double[] distances = currentRoute.cumulativeDistances;
                                // The point index must be below the value polyline.j() returns
                                // before the cumulative distance arrays are used.
                                if (pointIndex < polyline.j()) {
                                    positioning.CameraState cameraState = maneuverManager.camera;
                                    if (cameraState != null) {
                                        // The camera must be within 100.0 of the recorded step's
                                        // geometry, as measured by distanceTo, both to store a
                                        // finished timing and to start a new one.
                                        boolean nearStep = cameraState.distanceTo(maneuverManager.step.geometry) <= 100.0f;
                                        if (maneuverManager.recording && nearStep) {
                                            // Store the planned, expected and actual time spent on the finished step.
                                            route.RouteStep driveStep = maneuverManager.step;
                                            // Elapsed time is measured from the recorded start,
                                            // and endTime truncates it: 12,750 ms gives 12
                                            // seconds.
                                            long elapsedMillis = SystemClock.elapsedRealtime() - maneuverManager.startRealtime;
                                            // The planned time is the finished step's duration in
                                            // whole seconds.
                                            int time = (int) driveStep.duration.toSeconds();
                                            int startTime = maneuverManager.expectedSeconds;
                                            int endTime = (int) (elapsedMillis / 1000L);
                                            Duration.ofSeconds(endTime - startTime);

                                            com.google.android.libraries.navigation.internal.akp.v_2 routeTimingBuilder = (RouteBuilder) app.navigation.proto2.RouteTiming.DEFAULT_INSTANCE.u();

                                            if (!routeTimingBuilder.b.o()) {
                                                routeTimingBuilder.r();
                                            }
                                            app.navigation.proto2.RouteTiming timing = (app.navigation.proto2.RouteTiming) routeTimingBuilder.b;
                                            // Each field is written with its presence bit: planned
                                            // 1, expected 2, actual 4, length 8. The expected
                                            // value is written only when it differs from the
                                            // planned one, so planned 90 and expected 90 leave bit
                                            // 2 unset.
                                            timing.bitField0 |= 1;
                                            timing.plannedSeconds = time;
                                            if (time != startTime) {
                                                if (!routeTimingBuilder.b.o()) {
                                                    routeTimingBuilder.r();
                                                }
                                                app.navigation.proto2.RouteTiming timing2 = (app.navigation.proto2.RouteTiming) routeTimingBuilder.b;
                                                timing2.bitField0 |= 2;
                                                timing2.expectedSeconds = startTime;
                                            }
                                            if (!routeTimingBuilder.b.o()) {
                                                routeTimingBuilder.r();
                                            }
                                            app.navigation.proto2.RouteTiming timing3 = (app.navigation.proto2.RouteTiming) routeTimingBuilder.b;
                                            timing3.bitField0 |= 4;
                                            timing3.actualSeconds = endTime;
                                            int stepLength = driveStep.length;
                                            if (!routeTimingBuilder.b.o()) {
                                                routeTimingBuilder.r();
                                            }
                                            app.navigation.proto2.RouteTiming timing4 = (app.navigation.proto2.RouteTiming) routeTimingBuilder.b;
                                            timing4.bitField0 |= 8;
                                            timing4.stepLength = stepLength;
                                            // The finished record is appended to the recorder's
                                            // timing list, one per completed recording.
                                            maneuverManager.timings.add((app.navigation.proto2.RouteTiming) routeTimingBuilder.u());
                                        }
                                        // Recording is cleared after every evaluation and turns
                                        // back on only if the conditions below hold.
                                        maneuverManager.recording = false;
                                        // A new recording starts only near the step, on a current
                                        // step of length at least 300, when the cumulative
                                        // distance at the previously recorded step's point and the
                                        // route distance left after the current step's point both
                                        // exceed 1000.
                                        if (nearStep && currentStep.length >= 300) {
                                            double distToNextStep = distances[maneuverManager.step.pointIndex];
                                            double remaining = currentRoute.totalDistance() - distances[pointIndex];
                                            if (distToNextStep > 1000.0 && remaining > 1000.0) {
                                                maneuverManager.recording = true;
                                                route.RouteStep previousStep = currentStep.previousStep;
                                                // The expected seconds are the rounded difference of
                                                // the two TimeMath.seconds values: 600 at the
                                                // previous step's point and 480 at the current one
                                                // give 120. With no previous step the first term is
                                                // 0, giving a negative value.
                                                maneuverManager.expectedSeconds = (int) Math.round((previousStep != null
                                                        ? mathutil.TimeMath.seconds(currentRoute.timeAt(distances[previousStep.pointIndex]))
                                                        : 0.0) - mathutil.TimeMath.seconds(currentRoute.timeAt(distances[pointIndex])));
                                                // The start is taken from elapsedRealtime, a
                                                // monotonic clock, so wall-clock changes do not
                                                // distort the measured time.
                                                maneuverManager.startRealtime = SystemClock.elapsedRealtime();
                                            }
                                        }
                                    } else {
                                        maneuverManager.recording = false;
                                    }
                                } else {
                                    maneuverManager.recording = false;
                                }
                            } else {
                                maneuverManager.recording = false;
                            }
                            // The current step is stored whichever branch ran, so the next call's
                            // previousStep check compares against it.
                            maneuverManager.step = currentStep;
                            Optional optional = stepTracker.complianceListener;
                            // Compliance is reported only when a listener is present and the index
                            // advanced by exactly one.
                            if (true == optional.isPresent()) {
                                compliance.ComplianceListener listener = (compliance.ComplianceListener) optional.get();
                                if (scrolledToNextRoute) {
                                    listener.onManeuver(app.navigation.proto2.ManeuverType.COMPLIED);
                                }
                            }
                        }
                        // Any other change of index reports a step change, even when no recorder
                        // or current step exists; the tracker's previousStatus is passed as it is
                        // and is not updated here.
                        if (!scrolledToNextRoute) {
                            status.RouteStatus previousStatus = stepTracker.previousStatus;
                            stepTracker.onStepChanged(currentRoute.routeId, routeStatus, previousStatus);
                        }
                    }
                }
                // Stored on every call, including calls without a route status, which keeps the
                // next comparison current.
                stepTracker.lastRouteIndex = com.bumptech.glide.f_2.u(state);
                return;
            }
            case 3: {
                dispatching.DispatchState dispatchState = (dispatching.DispatchState) this.target;
                // Only mode 2 counts as active for this target.
                boolean navigating = state.mode == 2;
                if (navigating) {
                    routedata.RouteData data2 = state.guidance.routeData;
                    // In mode 2 route data is dereferenced without a check, so it must be present
                    // then or a NullPointerException follows.
                    routedata.RouteSnapshot snapshot = data2.snapshot;
                    dispatchState.route = snapshot.status().route;
                    dispatchState.routeKey = snapshot.routeKey;
                }
                // finish runs once, on the transition from active to inactive, and not on repeated
                // inactive states.
                if (dispatchState.active && !navigating) {
                    dispatchState.finish();
                }
                // The flag mirrors this call's mode so the next call can detect the transition.
                dispatchState.active = navigating;
                return;
            }
            case 5: {
                progress.ProgressTracker progressTracker = (progress.ProgressTracker) this.target;
                // The whole update runs under the tracker's monitor, and every listener callback
                // below is invoked while that lock is held.
                synchronized (progressTracker) {
                    // Nothing happens until the tracker is started and its location history is
                    // ready.
                    if (progressTracker.started && progressTracker.locationHistory.isReady()) {
                        routedata.RouteData data4 = state.guidance.routeData;
                        // With neither a pending route nor route data, progress and markers are
                        // reset, and the update below is skipped because route data is null.
                        if (state.pendingRoute == null && data4 == null) {
                            progressTracker.clearProgress();
                            progressTracker.resetMarkers();
                        }
                        // Route data that isStale rejects is ignored entirely, including the
                        // listener dispatch.
                        if (data4 != null && !progressTracker.isStale(data4)) {
                            progressTracker.updated = true;

                            positioning.CameraState cameraParam = progressTracker.cameraSource.current();
                            MarkerDispatcher markerDispatcher = progressTracker.markerDispatcher;
                            Object position = null;
                            if (cameraParam != null) {
                                position = cameraParam.position();
                            }
                            route.RoutePosition locationFlow = progressTracker.locationHistory.latest();
                            // A camera position, when available, is appended on every accepted
                            // update, so the list grows by one per call.
                            if (position != null) {
                                ((ArrayList) markerDispatcher.positions).add(position);
                            }
                            status.RouteStatus incomingStatus = data4.snapshot.status();
                            status.RouteStatus currentStatus = (status.RouteStatus) markerDispatcher.lastStatus;
                            // The status counts as changed when none was seen before or the route
                            // differs by equals from the last one.
                            boolean statusChanged = currentStatus == null || !Objects.equals(currentStatus.route, incomingStatus.route);

                            // update observed state
                            markerDispatcher.lastStatus = incomingStatus;

                            // dispatch snapshot listeners
                            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) markerDispatcher.progressListeners;
                            // lastStatus was just replaced, so the leg and step read here come
                            // from the incoming status.
                            if (!listeners.isEmpty()) {
                                int currentLeg = ((status.RouteStatus) markerDispatcher.lastStatus).legIndex();
                                int currentStep = ((status.RouteStatus) markerDispatcher.lastStatus).stepIndex;
                                // A leg or step index of -1 suppresses every progress callback for
                                // this update.
                                if (currentLeg != -1 && currentStep != -1) {
                                    boolean locationChanged;
                                    // The first location always counts as a change; after that, a
                                    // location equal to the previous one does not.
                                    if (markerDispatcher.hasLocation && locationFlow.equals((route.RoutePosition) markerDispatcher.lastLocation)) {
                                        locationChanged = false;
                                    } else {
                                        markerDispatcher.hasLocation = true;
                                        markerDispatcher.lastLocation = locationFlow;
                                        locationChanged = true;
                                    }
                                    for (progress.ProgressListener listener : (CopyOnWriteArrayList<progress.ProgressListener>) listeners) {
                                        // Without a new location, only notify once a leg or step threshold is reached.
                                        if (!locationChanged) {
                                            int legDelta = Math.abs(currentLeg - listener.lastLeg);
                                            int stepDelta = Math.abs(currentStep - listener.lastStep);
                                            // Without a new location, a listener is skipped unless
                                            // a nonzero leg or step jump reaches its threshold.
                                            // With last step 3 and step threshold 2, step 4 (delta
                                            // 1) is skipped while step 5 (delta 2) notifies.
                                            if ((legDelta <= 0 || legDelta < listener.legThreshold)
                                                    && (stepDelta <= 0 || stepDelta < listener.stepThreshold)) {
                                                continue;
                                            }
                                        }
                                        // A listener's last leg and step move only when it is
                                        // notified, so skipped deltas keep accumulating toward the
                                        // threshold.
                                        listener.lastLeg = currentLeg;
                                        listener.lastStep = currentStep;
                                        SessionDelegate sessionDelegate = listener.delegate;
                                        // A failing callback is reported and rethrown, which ends
                                        // this loop and the rest of the update; the monitor is
                                        // still released on exit.
                                        try {
                                            sessionDelegate.callback.onProgress();
                                        } catch (Throwable th) {
                                            errors.ErrorReporter.report(th);
                                            throw th;
                                        }
                                    }
                                }
                            }

                            // dispatch route changes
                            routechange.RouteChangeHolder routeListener = (routechange.RouteChangeHolder) markerDispatcher.routeChangeHolder;
                            // The route-change callback and the arrival callbacks are exclusive:
                            // arrival is checked only when the route did not change.
                            if (statusChanged) {
                                if (routeListener != null) {
                                    try {
                                        ((callbacks.RouteCallback) routeListener.callback).onRouteChanged();
                                    } catch (Throwable th) {
                                        errors.ErrorReporter.report(th);
                                        throw th;
                                    }
                                }
                            } else if (data4.isArrivalPending()) {
                                // Every arrival listener is called on each accepted update while
                                // arrival stays pending, not just once.
                                for (app.camera4.OptionsHolder term : (CopyOnWriteArrayList<app.camera4.OptionsHolder>) markerDispatcher.arrivalListeners) {
                                    try {
                                        term.callback.onArrival();
                                    } catch (Throwable th) {
                                        errors.ErrorReporter.report(th);
                                        throw th;
                                    }
                                }
                            }

                            // delegation and options
                            app.delegate.MultiDelegate contextualOptions = progressTracker.contextualOptions;
                            // Contextual options receive the status on every accepted update when
                            // they are set.
                            if (contextualOptions != null) {
                                contextualOptions.update(data4.snapshot.status());
                            }
                            if (data4.guidanceActive) {
                                delegates.SessionActivityListener sessionActivityListener = progressTracker.sessionActivityListener;
                                // The session event is broadcast at most once per tracker, on the
                                // first update with guidance active and a listener set.
                                if (sessionActivityListener != null && !progressTracker.sessionStarted) {
                                    progressTracker.sessionStarted = true;
                                    route.RoutePosition locationFlow2 = progressTracker.locationHistory.latest();
                                    // singleSample is true when the history holds at most one
                                    // sample.
                                    boolean singleSample = !(progressTracker.locationHistory.samples.size() > 1);
                                    try {
                                        ((ListenerBroadcaster) sessionActivityListener.broadcaster).broadcast(
                                                new sessionevents.SessionEvent(16, new positions.PositionWrapper(locationFlow2), singleSample));
                                    } catch (Throwable th) {
                                        errors.ErrorReporter.report(th);
                                        throw th;
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 8: {
                AtomicReference atomicReference = timesource.TimeSourceHolder.current;
                System.currentTimeMillis();
                tripstate.TripStateMonitor tripStateMonitor = (tripstate.TripStateMonitor) this.target;
                int mode = state.mode;
                // Mode and the received flag are stored before anything else, so the later checks
                // read this call's mode.
                tripStateMonitor.mode = mode;
                snapping.SnappingLogger snappingLogger = tripStateMonitor.snappingLogger;
                tripStateMonitor.modeReceived = true;
                // In mode 2 the logger takes the route data and its guidance flag; missing route
                // data leaves the logger's previous data in place.
                if (mode == 2) {
                    routedata.RouteData routeData = state.guidance.routeData;
                    if (routeData != null) {
                        snappingLogger.routeData = routeData;
                        snappingLogger.guidanceActive = routeData.guidanceActive;
                    }
                } else {
                    // In every other mode the logger drops its route data, and one event of each
                    // listed type is taken from the monitor's stores.
                    snappingLogger.routeData = null;
                    if (((tripevents.EventStore) tripStateMonitor.arrivalEvents.store).take(tripevents.EventType.ARRIVED_AT_PLACEMARK) != null) {
                        throw new ClassCastException();
                    }
                    if (tripStateMonitor.completionEvents.store.take(tripevents.EventType.COMPLETED_NAVIGATION) != null) {
                        throw new ClassCastException();
                    }
                    Boolean waypointsChanged = (Boolean) tripStateMonitor.waypointEvents.store.take(tripevents.EventType.WAYPOINTS_CHANGED_IN_NAVIGATION);
                    if (waypointsChanged != null) {
                        waypointsChanged.booleanValue();
                    }
                }
                // The refresh runs after the fields above are updated, whatever the mode.
                tripStateMonitor.refresh();
                modes.ModeUtils.describe(mode);
                boolean isStarted;
                // Any mode other than 1 counts as started, including modes 0 and 2.
                if (tripStateMonitor.mode != 1) {
                    isStarted = true;
                } else {
                    isStarted = false;
                }
                // onNavigationStarted fires only on the change from not navigating to started, not
                // on each started state.
                if (isStarted && !tripStateMonitor.navigating) {
                    tripStateMonitor.onNavigationStarted();
                }
                tripStateMonitor.navigating = isStarted;
                return;
            }
            case 9: {
                routedata.RouteLabel routeInfo = state.guidance.routeData;
                String str;
                // The label comes from the route data, else from the pending route, else it is
                // null.
                if (routeInfo != null) {
                    str = routeInfo.label;
                } else {
                    routedata.RouteLabel pendingRoute = state.pendingRoute;
                    str = pendingRoute != null ? pendingRoute.label : null;
                }
                traffic.TrafficLayerController trafficLayerController = ((traffic.TrafficLayerHost) this.target).controller;
                // The label is stored on the controller even when there is no layer to show it on.
                trafficLayerController.routeLabel = str;
                if (trafficLayerController.layer != null) {
                    // Controller state 7 always shows the label; otherwise traffic must be ENABLED
                    // in the options and the controller active.
                    boolean showLabel = trafficLayerController.state == 7;
                    if (!showLabel) {
                        app.proto3.EnabledState enabledState = app.proto3.EnabledState.forNumber(
                                ((NavigationOptions) trafficLayerController.optionsProvider.get()).trafficEnabled);
                        // A traffic value that forNumber does not recognise maps to
                        // UNKNOWN_ENABLED_STATE, which does not equal ENABLED and so hides the
                        // label.
                        showLabel = (enabledState == null ? app.proto3.EnabledState.UNKNOWN_ENABLED_STATE : enabledState)
                                .equals(app.proto3.EnabledState.ENABLED) && trafficLayerController.isActive();
                    }
                    // A null label on the layer hides it, and the same happens when the stored
                    // label itself is null.
                    trafficLayerController.layer.label = showLabel ? str : null;
                }
                return;
            }
        }
    }
}

/*
 * Turns navigation guidance callbacks into work for one of two targets, picked by kind. For kind
 * 0, each state update first works out how far the car has gone along the current route. It
 * rebuilds the pending incident prompt candidates when the route's incident set changes, then
 * picks at most one that is due. It checks that candidate against throttling and duplicate rules
 * kept in the scheduler's config, settings store and id sets, and then presents a prompt request
 * or a notice and records it. Mode changes for kind 0 clear either the whole session's throttle
 * and duplicate state (mode 2) or only the controller's incident cache and pending prompts (any
 * other mode). For every other kind, both callbacks set fields of the location pipeline from the
 * mode and from the current step or route origin, then call k on it.
 */
package app.navigation.events;

import app.guidance.NavigationState;
import app.guidance.StateListener;
import app.guidance.StepListener;

import com.google.android.apps.gmm.location.navigation.LocationPipeline;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import navigation.route.RouteProgress;

import navigation.route.TimedStep;

import routedata.RouteData;

import snapshot.RouteSnapshot;

import status.RouteStatus;

import app.connection.ConnectionStatus;

import app.collections.NoticeBuffer;
import app.incident.Incident;
import app.imaging.ProblemType;
import app.proto13.Coordinates;
import app.proto13.IncidentType;
import app.proto13.MapConfigMessage;
import app.settings.SettingKey;
import app.settings.SettingKeys;
import app.settings.SettingsStore;

import callbacks.NoticeAssetCallback;
import callbacks.PromptAssetCallback;

import collect.DefaultState;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import concurrent.AssetLoadTask;

import config.suppliers.ClientParameters;

import futures.FutureCallbacks;

import futureutil.FutureFactory;

import incidentproto.RouteIncidents;

import metadata.Metadata;

import navigation.route.DurationCalculator;

import promptconfig.IncidentPromptConfig;

import prompts.IncidentPromptRequest;
import prompts.Prompt;

import protos.ProblemDetails;

import tasks.StoreUpdateTask;

import trace.TracedCallables;
import trace.Tracing;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * One listener type serves two targets, chosen by kind. Kind 0 casts target to
 * IncidentPromptScheduler and drives incident prompts; any
 * other kind casts it to the location pipeline. A kind paired with the wrong target type fails with ClassCastException.
 */
public final class NavigationEventHandler implements StateListener, StepListener {
    /**
     * Set once in the constructor and read by both callbacks on every call, so an instance always
     * takes the same branch for its whole life.
     */
    public final int kind;
    /**
     * Kept as Object and cast again inside each callback rather than once here, so a kind and
     * target that don't match are not noticed until the first event arrives.
     */
    public final Object target;

    /**
     * Stores both arguments without checks; a null target is accepted here and only fails once a
     * callback reads a field through the cast reference.
     */
    public NavigationEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Per call it presents at most one prompt or notice: the selection loop stops at the first due
     * prompt, so the due list holds zero or one entry, and every presentation path returns at
     * once. A route without a current step, prompts turned off, or no due prompt all end the
     * kind-0 branch without presenting anything.
     */
    @Override
    public final void onStateChanged(NavigationState state) {
        int handlerKind = kind;
        // Used only by the default branch, where mode 1 turns it into false.
        boolean active = true;
        // Any kind other than 0, negative values included, falls to the default branch and is
        // treated as the location pipeline.
        switch (handlerKind) {
            case 0:
                {
                    // The plain throttling reason marks prompts blocked by the cooldown or by the
                    // minimum interval since the last prompt; the UGC reason marks prompts blocked
                    // by the per-session or per-day counts.
                    ExpiryReason ugcThrottled = ExpiryReason.EXPIRED_DUE_TO_UGC_THROTTLING;
                    // Crash-prone incidents get a threefold throttle interval when their id is 1
                    // and their own display duration when shown.
                    IncidentType crashProne = IncidentType.INCIDENT_CRASH_PRONE;
                    ExpiryReason throttled = ExpiryReason.EXPIRED_DUE_TO_THROTTLING;
                    // The latest snapshot is the guidance's route data (null while not guiding), its status the current
                    // route's, and the distance along the route the current step's offset plus the status' own offset.
                    RouteData snapshot = state.guidance.routeData;
                    // All three parts must be present. Without a current step no distance can be
                    // computed, so the update does nothing for kind 0 and pending prompts stay as
                    // they are until a later update.
                    if (snapshot != null && snapshot.currentRoute() != null && snapshot.currentRoute().currentStep != null) {
                        RouteStatus status = snapshot.currentRoute();
                        DurationCalculator route = status.route;
                        // The expected trip duration is the route's own total time (the navigation
                        // state carries no request).
                        Duration.ofSeconds((long) route.totalSeconds);
                        // Throws ClassCastException when a kind-0 handler was built with any other
                        // target.
                        IncidentPromptScheduler scheduler = (IncidentPromptScheduler) target;
                        Duration.ofMillis(route.timestamp - scheduler.timeSource.elapsedMillis());
                        // Both offsets are summed into one distance along the route, which every
                        // incident position below is compared with. Example: step offset 1200 plus
                        // status offset 300 gives 1500, so an incident whose coordinate value is
                        // 1400 counts as passed and one at 1600 lies ahead.
                        double distance = status.currentStep.offset + status.offset;
                        // Fallback for mask numbers that IncidentType does not know, so an unknown
                        // type never reaches the name or enforcement checks as null.
                        IncidentType otherType = IncidentType.INCIDENT_OTHER;
                        ClientParameters parameters = scheduler.clientParameters;
                        // When the client parameters turn incident prompts off, nothing below
                        // runs: no rebuild, no selection and no presentation.
                        if (parameters.getIncidentParameters().promptsEnabled) {
                            boolean reportingEnabled = parameters.getReportingParameters().enabled;
                            // The scheduler's navigation state is only null-checked here.
                            scheduler.navigationState.getClass();
                            // The rest of the kind-0 work runs only while isConnected on the
                            // DISCONNECTED value returns false.
                            if (!ConnectionStatus.DISCONNECTED.isConnected()) {
                                IncidentPromptController controller = scheduler.controller;
                                // The route's incidents are its traffic data's (the incident messages of the directions
                                // reply; their distance along the route is their coordinates' offset, as buildIncident reads it).
                                RouteIncidents routeIncidents = route.trafficData == null ? null : new RouteIncidents(route.trafficData.incidents);
                                // Without traffic data the rebuild is skipped, but prompts left
                                // pending by earlier updates are still checked for triggering
                                // below.
                                if (routeIncidents != null) {
                                    Object lastIncidents = controller.lastIncidents;
                                    // Rebuild the pending prompts only when the route's incident set changed.
                                    if (lastIncidents == null || !lastIncidents.equals(routeIncidents)) {
                                        // Stored before the rebuild, so the next update with an
                                        // equal incident set skips straight to the trigger check;
                                        // equality is whatever RouteIncidents.equals decides.
                                        controller.lastIncidents = routeIncidents;
                                        CopyOnWriteArrayList pending = controller.pendingListeners;
                                        // Every prompt still pending from the previous incident
                                        // set is dropped here, even if not yet shown; incidents
                                        // still in the new set get fresh candidates below.
                                        pending.clear();
                                        routeIncidents.items.size();
                                        // Collects this rebuild's candidates in route order; the
                                        // same list goes to the state store and is appended to the
                                        // pending list.
                                        ArrayList list = new ArrayList<>();
                                        for (MapConfigMessage incident : (Iterable<MapConfigMessage>) routeIncidents.items) {
                                            // The incident's mask holds its type number; unknown
                                            // numbers fall back to INCIDENT_OTHER.
                                            IncidentType type = IncidentType.forNumber(incident.mask);
                                            if (type == null) {
                                                type = otherType;
                                            }
                                            // Police-presence and mobile speed-camera incidents
                                            // pass only when the controller allows enforcement
                                            // reports; every other type passes. Incidents that
                                            // fail fall through to the end of the loop body and
                                            // get no candidate.
                                            if (type != IncidentType.INCIDENT_POLICE_PRESENCE
                                                    && type != IncidentType.INCIDENT_MOBILE_SPEED_CAMERA
                                                    || controller.allowsEnforcementReports()) {
                                                // An incident must qualify for at least one of the
                                                // two channels checked here; otherwise it is skipped
                                                // with no candidate.
                                                if (!controller.isNoticeTypeEligible(incident)
                                                        && !controller.isAudioPromptEligible(incident)) {
                                                    type.name();
                                                    continue;
                                                }
                                                // The incident value holds ProblemDetails only when
                                                // its value case is 22; for any other case the
                                                // default instance's coordinates are read, and a
                                                // null position becomes the default coordinates so
                                                // the comparison below never dereferences null.
                                                Coordinates position = (incident.valueCase == 22
                                                        ? (ProblemDetails) incident.value
                                                        : ProblemDetails.defaultInstance).coordinates;
                                                if (position == null) {
                                                    position = Coordinates.DEFAULT_INSTANCE;
                                                }
                                                // Incidents at or behind the current distance get no
                                                // candidate. With a distance of 1500, an incident at
                                                // 1500 is skipped and one at 1501 gets candidates.
                                                if (position.longitudeE6 <= distance) {
                                                    Incident.parseId(incident);
                                                    IncidentType passedType = IncidentType.forNumber(incident.mask);
                                                    if (passedType == null) {
                                                        passedType = otherType;
                                                    }
                                                    passedType.name();
                                                } else {
                                                    // Lead times are looked up in three per-type tables
                                                    // with the same key; a missing entry gives null and
                                                    // rules out the channel that needs it.
                                                    PromptTiming promptTiming = controller.timing;
                                                    Integer noticeSeconds = (Integer) promptTiming.noticeLeadSeconds
                                                            .get(PromptTiming.keyFor(incident));
                                                    Integer promptSeconds = (Integer) promptTiming.promptLeadSeconds
                                                            .get(PromptTiming.keyFor(incident));
                                                    Integer secondarySeconds = (Integer) promptTiming.secondaryLeadSeconds
                                                            .get(PromptTiming.keyFor(incident));
                                                    ArrayList candidates = new ArrayList<>();
                                                    int combined;
                                                    // With both channels eligible and equal lead times,
                                                    // one candidate carries all three flags; otherwise
                                                    // the notice-type channel gets its own candidate
                                                    // from promptSeconds. Example: promptSeconds 30 and
                                                    // noticeSeconds 30 give one 30-second candidate; 30
                                                    // and 20 give a 30-second candidate flagged false,
                                                    // true, true and a 20-second one flagged true,
                                                    // false, false.
                                                    if (controller.isNoticeTypeEligible(incident) && promptSeconds != null) {
                                                        if (controller.isAudioPromptEligible(incident) && noticeSeconds != null
                                                                && noticeSeconds.equals(promptSeconds)) {
                                                            int intValue = promptSeconds;
                                                            Optional optional = Optional.empty();
                                                            Duration leadTime = Duration.ofSeconds(intValue);
                                                            candidates.add(new PromptableNotice(incident, true, true, true, leadTime,
                                                                    optional));
                                                            // Marks that the audio side is already covered, so
                                                            // the separate audio-only candidate below is not
                                                            // added for the same incident.
                                                            combined = 1;
                                                        } else {
                                                            long seconds = promptSeconds.intValue();
                                                            Optional optional = Optional.empty();
                                                            Duration leadTime = Duration.ofSeconds(seconds);
                                                            candidates.add(new PromptableNotice(incident, false, true, true, leadTime,
                                                                    optional));
                                                            combined = 0;
                                                        }
                                                    } else {
                                                        combined = 0;
                                                    }
                                                    // Adds the audio-only candidate whenever no combined
                                                    // candidate was made, including when the notice-type
                                                    // channel was ineligible or had no lead time.
                                                    if (combined == 0 && controller.isAudioPromptEligible(incident)
                                                            && noticeSeconds != null) {
                                                        long seconds = noticeSeconds.intValue();
                                                        Optional optional = Optional.empty();
                                                        Duration leadTime = Duration.ofSeconds(seconds);
                                                        candidates.add(new PromptableNotice(incident, true, false, false, leadTime,
                                                                optional));
                                                    }
                                                    // Only this incident's candidates are sorted, using
                                                    // the controller's newestFirst comparator; across
                                                    // incidents, order stays that of the route's items,
                                                    // and the trigger loop below checks prompts in this
                                                    // order.
                                                    candidates.sort(IncidentPromptController.newestFirst);
                                                    list.addAll(candidates);
                                                }
                                                continue;
                                            }
                                            type.name();
                                        }
                                        PromptStateStore stateStore = controller.stateManager;
                                        stateStore.getClass();
                                        // Queues a store update with code 4 on the store's
                                        // executor, holding the same list object that is also
                                        // appended to the pending list below; the list is not
                                        // changed after this point.
                                        StoreUpdateTask updateTask = new StoreUpdateTask(4, list, stateStore);
                                        stateStore.executor.execute(updateTask);
                                        // The pending list is copy-on-write, so the iteration
                                        // below and the removals after it never throw
                                        // ConcurrentModificationException.
                                        pending.addAll(list);
                                        for (PromptableNotice prompt : (CopyOnWriteArrayList<PromptableNotice>) pending) {
                                            prompt.toString();
                                        }
                                    }
                                }
                                // Runs on every update that reaches this point, whether or not a
                                // rebuild happened, so prompts built earlier keep being checked as
                                // the distance grows.
                                CopyOnWriteArrayList pending = controller.pendingListeners;
                                List due;
                                // When both the pending prompts and the controller's listeners are
                                // empty, due becomes an empty list and nothing is presented. When
                                // only the listeners are non-empty, the loop finds no prompt and
                                // due is still empty.
                                if (!pending.isEmpty() || !controller.listeners.isEmpty()) {
                                    // Sized for four entries, but the loop fills at most the first
                                    // slot, so due never holds more than one prompt.
                                    ArrayList builder = new ArrayList(4);
                                    HashSet handled = new HashSet<>();
                                    Object[] selected = new Object[4];
                                    // The iterator walks a snapshot of the copy-on-write list;
                                    // handled prompts are collected and removed together only
                                    // after the loop ends.
                                    Iterator iterator = pending.iterator();
                                    int selectedCount;
                                    // Pick the first pending prompt whose lead time has been reached.
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            selectedCount = 0;
                                            break;
                                        }
                                        PromptableNotice prompt = (PromptableNotice) iterator.next();
                                        MapConfigMessage incident = prompt.incident;
                                        int detailsCase = incident.valueCase;
                                        Coordinates position = (detailsCase == 22
                                                ? (ProblemDetails) incident.value
                                                : ProblemDetails.defaultInstance).coordinates;
                                        if (position == null) {
                                            position = Coordinates.DEFAULT_INSTANCE;
                                        }
                                        // The prompt's own coordinate value decides whether the
                                        // incident has already been passed.
                                        int incidentDistance = position.longitudeE6;
                                        PromptTiming promptTiming = controller.timing;
                                        Coordinates timingPosition = (detailsCase == 22
                                                ? (ProblemDetails) incident.value
                                                : ProblemDetails.defaultInstance).coordinates;
                                        if (timingPosition == null) {
                                            timingPosition = Coordinates.DEFAULT_INSTANCE;
                                        }
                                        // Read from the same coordinates as the passed check, so
                                        // both decisions use the same target distance.
                                        int timingDistance = timingPosition.longitudeE6;
                                        promptTiming.getClass();
                                        double targetDistance = timingDistance;
                                        Duration timeToIncident;
                                        // travelTime is always called with the smaller distance
                                        // first; when the incident is behind, the time is negated.
                                        // Example: distance 1500 and target 1800 give a positive
                                        // time, while distance 1900 gives the negated travelTime
                                        // from 1800 to 1900.
                                        if (distance <= targetDistance) {
                                            timeToIncident = route.travelTime(distance, targetDistance);
                                        } else {
                                            timeToIncident = route.travelTime(targetDistance, distance).negated();
                                        }
                                        // A passed prompt is marked for removal from the pending
                                        // list and a store update with code 5 is queued for it; it
                                        // can never be selected again.
                                        if (incidentDistance <= distance) {
                                            handled.add(prompt);
                                            prompt.toString();
                                            PromptStateStore stateStore = controller.stateManager;
                                            stateStore.getClass();
                                            StoreUpdateTask removeTask = new StoreUpdateTask(5, prompt, stateStore);
                                            stateStore.executor.execute(removeTask);
                                        } else if (!prompt.supportsVisualPrompt && !prompt.supportsAudioPrompt) {
                                            prompt.toString();
                                        } else {
                                            // Selected once the remaining travel time is at or
                                            // under its lead time. With a 30-second lead time, 25
                                            // seconds away triggers it and 31 seconds does not.
                                            // The loop stops here, so prompts after it are not
                                            // checked for passing or triggering in this update.
                                            if (timeToIncident.compareTo(prompt.triggerTime) <= 0) {
                                                handled.add(prompt);
                                                selectedCount = 1;
                                                selected[0] = prompt;
                                                break;
                                            }
                                            // A prompt not yet due stays pending; only suspected
                                            // road closures get extra work here.
                                            Duration leadTime = prompt.triggerTime;
                                            long incidentId = Incident.parseId(prompt.incident);
                                            MapConfigMessage promptIncident = prompt.incident;
                                            // The problem code comes from the same ProblemDetails
                                            // as the position; unknown codes become
                                            // UNKNOWN_PROBLEM_TYPE, which never matches the
                                            // closure check.
                                            ProblemType problemType = ProblemType.forNumber((promptIncident.valueCase == 22
                                                    ? (ProblemDetails) promptIncident.value
                                                    : ProblemDetails.defaultInstance).code);
                                            if (problemType == null) {
                                                problemType = ProblemType.UNKNOWN_PROBLEM_TYPE;
                                            }
                                            if (problemType.equals(ProblemType.SUSPECTED_ROAD_CLOSURE)) {
                                                HashSet reported = controller.reportedClosureIds;
                                                Long boxedId = incidentId;
                                                // Each closure id is marked at most once, as soon as
                                                // it comes within its lead time plus the closure
                                                // report window. With a 30-second lead time and a
                                                // 60-second window, it is marked at 90 seconds away
                                                // or less.
                                                if (!reported.contains(boxedId) && timeToIncident
                                                        .compareTo(leadTime.plus(IncidentPromptController.CLOSURE_REPORT_WINDOW)) <= 0) {
                                                    // The road-closure prompt's log event (ROAD_CLOSURE_PROMPT) has no
                                                    // logger the controller could reach; it is marked once.
                                                    reported.add(boxedId);
                                                }
                                            }
                                            timeToIncident.toSeconds();
                                            prompt.toString();
                                        }
                                    }
                                    // Drops both passed prompts and the selected one; the selected
                                    // prompt is gone from the pending list even if the throttle
                                    // checks below stop it from showing.
                                    pending.removeAll(handled);
                                    // Copies zero or one selected prompt into the due list.
                                    builder.addAll(Arrays.asList(selected).subList(0, selectedCount));
                                    due = builder;
                                } else {
                                    due = List.of();
                                }
                                if (!due.isEmpty()) {
                                    int size = due.size();
                                    for (int index = 0; index < size; index++) {
                                        PromptableNotice prompt = (PromptableNotice) due.get(index);
                                        MapConfigMessage incident = prompt.incident;
                                        // Converts the incident message for the feedback and
                                        // throttle checks, with null as the second argument.
                                        Incident info = Incident.fromProto(incident, null);
                                        boolean interactive;
                                        // A prompt is interactive only when it was built with its
                                        // voting flag set and the guidance state source allows a
                                        // feedback request for this incident.
                                        if (prompt.votingEnabled
                                                && scheduler.guidanceStateSource.canRequestFeedback(info)) {
                                            interactive = true;
                                        } else {
                                            interactive = false;
                                        }
                                        // One clock reading is used for every throttle comparison
                                        // and every timestamp recorded in this call, so checks and
                                        // records agree.
                                        Instant now = scheduler.timeSource.now();
                                        int showPrompt;
                                        // Any break out of this block leaves showPrompt at 0;
                                        // reaching the end means the duplicate check set it.
                                        promptCheck: {
                                            // Without the visual channel no prompt is shown, but
                                            // the notice check below can still succeed.
                                            if (!prompt.supportsVisualPrompt) {
                                                showPrompt = 0;
                                            } else {
                                                // A non-interactive prompt faces only the
                                                // minimum-interval check. Example: a 60-second
                                                // minimum becomes 180 seconds for a crash-prone
                                                // incident with id 1, measured from lastFetchTime.
                                                if (!interactive) {
                                                    PromptConfigLoader throttle = scheduler.config;
                                                    ProblemType problemType = info.problemType;
                                                    // Incidents with no problem type skip throttling
                                                    // entirely and go straight to the duplicate check.
                                                    if (problemType != null) {
                                                        SettingsStore settings = (SettingsStore) throttle.prefs;
                                                        SettingKey key = SettingKeys.INCIDENT_PROMPT_THROTTLING_ENABLED;
                                                        // Throttling counts as enabled when the setting has
                                                        // never been stored.
                                                        if (settings.getBoolean(key, true)) {
                                                            // Crash-prone warnings wait three times longer between prompts.
                                                            int multiplier = info.id == 1L && info.severity == crashProne ? 3 : 1;
                                                            IncidentPromptConfig config = ((app.proto3.NavigationOptions2) throttle.source.getUgcPelvator()).incidentPromptConfig;
                                                            if (config == null) {
                                                                config = IncidentPromptConfig.DEFAULT_INSTANCE;
                                                            }
                                                            int intervalSeconds = config.minIntervalSeconds * multiplier;
                                                            if (Duration.between(throttle.lastFetchTime, now)
                                                                    .compareTo(Duration.ofSeconds(intervalSeconds)) < 0) {
                                                                problemType.name();
                                                                // A throttled prompt is expired in the state store
                                                                // with the plain throttling reason and is not
                                                                // retried, since it has already left the pending
                                                                // list.
                                                                throttle.stateManager.expire(prompt, throttled);
                                                                showPrompt = 0;
                                                                break promptCheck;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // An interactive prompt runs four checks in this
                                                    // order: the cooldown (only when enabled), the
                                                    // minimum interval without the crash-prone
                                                    // multiplier, the per-session count and the per-day
                                                    // count. The first failure expires the prompt and
                                                    // stops the checks.
                                                    PromptConfigLoader throttle = scheduler.config;
                                                    PromptStateStore stateStore = throttle.stateManager;
                                                    ProblemType problemType = info.problemType;
                                                    if (problemType != null) {
                                                        SettingsStore settings = (SettingsStore) throttle.prefs;
                                                        SettingKey key = SettingKeys.INCIDENT_PROMPT_THROTTLING_ENABLED;
                                                        if (settings.getBoolean(key, true)) {
                                                            Instant lastPrompt = throttle.lastFetchTime;
                                                            long cooldownMillis = throttle.getThrottleConfig().cooldownMillis;
                                                            // Example: with a 5000 ms cooldown and a last prompt
                                                            // 3000 ms ago, the prompt is expired with the
                                                            // throttling reason.
                                                            if (throttle.getThrottleConfig().cooldownEnabled && Duration.between(lastPrompt, now)
                                                                    .compareTo(Duration.ofMillis(cooldownMillis)) < 0) {
                                                                problemType.name();
                                                                stateStore.expire(prompt, throttled);
                                                                showPrompt = 0;
                                                                break promptCheck;
                                                            }
                                                            IncidentPromptConfig config = ((app.proto3.NavigationOptions2) throttle.source.getUgcPelvator()).incidentPromptConfig;
                                                            if (config == null) {
                                                                config = IncidentPromptConfig.DEFAULT_INSTANCE;
                                                            }
                                                            int intervalSeconds = config.minIntervalSeconds;
                                                            if (Duration.between(throttle.lastFetchTime, now)
                                                                    .compareTo(Duration.ofSeconds(intervalSeconds)) < 0) {
                                                                problemType.name();
                                                                stateStore.expire(prompt, throttled);
                                                                showPrompt = 0;
                                                                break promptCheck;
                                                            }
                                                            // The session counter is only incremented after a
                                                            // prompt with a problem type is presented and is
                                                            // reset to 0 by mode 2.
                                                            int maxPerSession = throttle.getThrottleConfig().maxPromptsPerSession;
                                                            if (throttle.counter >= maxPerSession) {
                                                                problemType.name();
                                                                stateStore.expire(prompt, ugcThrottled);
                                                                showPrompt = 0;
                                                                break promptCheck;
                                                            }
                                                            // Count the prompts shown during the last day.
                                                            long dayAgoMillis = now.minus(Duration.ofDays(1L))
                                                                    .toEpochMilli();
                                                            SettingsStore timestampSettings = (SettingsStore) throttle.prefs;
                                                            SettingKey timestampsKey = SettingKeys.INCIDENT_PROMPT_TIMESTAMPS;
                                                            ArrayList defaults = new ArrayList<>();
                                                            int recentCount = 0;
                                                            // Each stored value must parse as a long; any other
                                                            // string makes Long.parseLong throw and ends the
                                                            // callback.
                                                            for (String stored : (ArrayList<String>) timestampSettings
                                                                    .getStringList(timestampsKey, defaults)) {
                                                                if (Long.parseLong(stored) > dayAgoMillis) {
                                                                    recentCount++;
                                                                }
                                                            }
                                                            // The stored list is never longer than
                                                            // maxPromptsPerDay, so this check fails only when
                                                            // every kept timestamp lies within the last day.
                                                            if (recentCount >= throttle.getThrottleConfig().maxPromptsPerDay) {
                                                                problemType.name();
                                                                stateStore.expire(prompt, ugcThrottled);
                                                                showPrompt = 0;
                                                                break promptCheck;
                                                            }
                                                        }
                                                    }
                                                }
                                                // Id 1 is never treated as a duplicate; any other id
                                                // is rejected once it is in either shown-id set,
                                                // both of which are only cleared by mode 2.
                                                long id = info.id;
                                                if (id != 1L) {
                                                    NoticeBuffer interactiveIds = scheduler.pendingNotices;
                                                    Long boxedId = id;
                                                    if (interactiveIds.contains(boxedId) || scheduler.shownNotices.contains(boxedId)) {
                                                        showPrompt = 0;
                                                    } else {
                                                        showPrompt = 1;
                                                    }
                                                } else {
                                                    showPrompt = 1;
                                                }
                                            }
                                        }
                                        // The notice decision is made separately from the prompt
                                        // decision; when a prompt is shown the notice travels
                                        // inside the request, otherwise it can still be presented
                                        // on its own.
                                        boolean showNotice;
                                        noticeCheck: {
                                            if (prompt.supportsAudioPrompt) {
                                                // The notices switch comes from the scheduler's
                                                // client parameters, while the interval below comes
                                                // from the throttle's own source.
                                                IncidentPromptConfig config = ((app.proto3.NavigationOptions2) parameters.getUgcPelvator()).incidentPromptConfig;
                                                if (config == null) {
                                                    config = IncidentPromptConfig.DEFAULT_INSTANCE;
                                                }
                                                // Same interval check as for non-interactive
                                                // prompts, threefold for crash-prone id 1, expiring
                                                // with the throttling reason on failure.
                                                if (config.noticesEnabled) {
                                                    PromptConfigLoader throttle = scheduler.config;
                                                    ProblemType problemType = info.problemType;
                                                    if (problemType != null) {
                                                        SettingsStore settings = (SettingsStore) throttle.prefs;
                                                        SettingKey key = SettingKeys.INCIDENT_PROMPT_THROTTLING_ENABLED;
                                                        if (settings.getBoolean(key, true)) {
                                                            int multiplier = info.id == 1L && info.severity == crashProne ? 3 : 1;
                                                            IncidentPromptConfig throttleConfig = ((app.proto3.NavigationOptions2) throttle.source.getUgcPelvator()).incidentPromptConfig;
                                                            if (throttleConfig == null) {
                                                                throttleConfig = IncidentPromptConfig.DEFAULT_INSTANCE;
                                                            }
                                                            int intervalSeconds = throttleConfig.minIntervalSeconds * multiplier;
                                                            if (Duration.between(throttle.lastFetchTime, now)
                                                                    .compareTo(Duration.ofSeconds(intervalSeconds)) < 0) {
                                                                problemType.name();
                                                                throttle.stateManager.expire(prompt, throttled);
                                                                showNotice = false;
                                                                break noticeCheck;
                                                            }
                                                        }
                                                    }
                                                    long id = info.id;
                                                    // Id 1 always passes; any other id is rejected once
                                                    // a notice for it has been recorded in
                                                    // expiredNotices.
                                                    if (id == 1L || !scheduler.expiredNotices.contains(id)) {
                                                        showNotice = true;
                                                    } else {
                                                        showNotice = false;
                                                    }
                                                } else {
                                                    showNotice = false;
                                                }
                                            } else {
                                                showNotice = false;
                                            }
                                        }
                                        // The prompt path takes precedence and returns, so an
                                        // incident never gets both a prompt request and a separate
                                        // notice.
                                        if (showPrompt != 0) {
                                            // Builds a fresh incident for this route and copies
                                            // its fields into locals under names that differ from
                                            // the field names; the copy below is made with the
                                            // same values in the same order, except one boolean
                                            // argument that is fixed to true.
                                            Incident baseInfo = IncidentPromptScheduler.buildIncident(route, incident);
                                            long id = baseInfo.id;
                                            String title = baseInfo.key;
                                            String subtitle = baseInfo.title;
                                            String description = baseInfo.subtitle;
                                            String attribution = baseInfo.street;
                                            String source = baseInfo.city;
                                            String locationText = baseInfo.region;
                                            Metadata icon = baseInfo.imageRef;
                                            IncidentType incidentType = baseInfo.severity;
                                            ProblemType problemType = baseInfo.problemType;
                                            Integer upvoteCount = baseInfo.lane;
                                            Integer downvoteCount = baseInfo.speedLimit;
                                            String contentDescription = baseInfo.reportedBy;
                                            String accessibilityLabel = baseInfo.reportedAt;
                                            boolean userReported = baseInfo.active;
                                            boolean dismissible = baseInfo.dismissed;
                                            String eventId = baseInfo.note;
                                            Long startTimeMillis = baseInfo.startTime;
                                            Long endTimeMillis = baseInfo.endTime;
                                            n0_2 geometry = baseInfo.location;
                                            String primaryActionText = baseInfo.categoryName;
                                            String secondaryActionText = baseInfo.source;
                                            String confirmText = baseInfo.owner;
                                            String denyText = baseInfo.owner2;
                                            String dismissText = baseInfo.detail;
                                            int displayMode = baseInfo.count;
                                            Integer accentColor = baseInfo.startLane;
                                            Integer textColor = baseInfo.endLane;
                                            Metadata primaryActionIcon = baseInfo.iconA;
                                            Metadata secondaryActionIcon = baseInfo.iconB;
                                            Metadata confirmIcon = baseInfo.iconC;
                                            Metadata denyIcon = baseInfo.iconD;
                                            Metadata dismissIcon = baseInfo.iconE;
                                            float iconScale = baseInfo.score;
                                            Metadata badgeIcon = baseInfo.iconF;
                                            Metadata smallIcon = baseInfo.iconG;
                                            Metadata largeIcon = baseInfo.iconH;
                                            Metadata markerIcon = baseInfo.iconI;
                                            DefaultState extraLines = baseInfo.extras;
                                            // Every required property must be present before the copy is built.
                                            if ((byte) 31 != 31 || title == null) {
                                                throw new IllegalStateException();
                                            }
                                            Incident shownInfo = new Incident(id, title, subtitle, description,
                                                    attribution, source, locationText, icon, incidentType, problemType,
                                                    upvoteCount, downvoteCount, contentDescription, accessibilityLabel,
                                                    userReported, true, dismissible, eventId, startTimeMillis, endTimeMillis,
                                                    geometry, primaryActionText, secondaryActionText, confirmText, denyText,
                                                    dismissText, displayMode, accentColor, textColor, primaryActionIcon,
                                                    secondaryActionIcon, confirmIcon, denyIcon, dismissIcon, iconScale,
                                                    badgeIcon, smallIcon, largeIcon, markerIcon, extraLines);
                                            if (problemType != null) {
                                                problemType.name();
                                            }
                                            PromptTiming promptTiming = scheduler.controller.timing;
                                            // The expiry time is taken from the copy, not from the
                                            // incident built by buildIncident.
                                            Instant expiry = promptTiming.expiryTime(shownInfo);
                                            IncidentPromptRequest request = new IncidentPromptRequest(shownInfo,
                                                    interactive, showNotice, expiry);
                                            request.message = incident;
                                            // Crash-prone incidents use their own display duration
                                            // even when interactive; other incidents use the
                                            // interactive or the default duration.
                                            Duration displayDuration;
                                            if (incidentType == crashProne) {
                                                displayDuration = PromptTiming.CRASH_PRONE_DISPLAY_DURATION;
                                            } else if (interactive) {
                                                displayDuration = PromptTiming.INTERACTIVE_DISPLAY_DURATION;
                                            } else {
                                                displayDuration = PromptTiming.DEFAULT_DISPLAY_DURATION;
                                            }
                                            request.displayDuration = displayDuration;
                                            // The prompt asset is loaded only when a notice goes
                                            // with this request.
                                            if (showNotice) {
                                                Prompt asset = promptTiming.assetFor(shownInfo);
                                                bx_2 assetFuture;
                                                // With no asset, an already-completed future still
                                                // runs the callback, so the request always gets the
                                                // callback.
                                                if (asset == null) {
                                                    assetFuture = FutureFactory.immediate(null); // a future already done with null
                                                } else {
                                                    AssetLoadTask loadTask = new AssetLoadTask(6, promptTiming, asset, false);
                                                    Executor executor = promptTiming.backgroundExecutor;
                                                    // With tracing enabled the load task is wrapped
                                                    // before submission; either way it runs on the
                                                    // timing's background executor.
                                                    if (Tracing.isEnabled()) {
                                                        Executor tracedExecutor = executor;
                                                        assetFuture = FutureFactory.submit(TracedCallables.wrap(loadTask),
                                                                tracedExecutor);
                                                    } else {
                                                        assetFuture = FutureFactory.submit(loadTask, executor);
                                                    }
                                                }
                                                // The callback runs on the scheduler's callback
                                                // executor once the load completes; the request is
                                                // presented below without waiting for it.
                                                FutureCallbacks.addCallback(assetFuture,
                                                        new PromptAssetCallback(scheduler, request, displayDuration),
                                                        scheduler.callbackExecutor);
                                            }
                                            scheduler.dispatcher.present(request);
                                            // Interactive ids go to pendingNotices and the others
                                            // to shownNotices; the duplicate check reads both
                                            // sets.
                                            if (interactive) {
                                                scheduler.pendingNotices.add(id);
                                            } else {
                                                scheduler.shownNotices.add(id);
                                            }
                                            // Recording the id here blocks any later notice for it
                                            // until mode 2 clears the set.
                                            if (showNotice) {
                                                scheduler.expiredNotices.add(id);
                                            }
                                            PromptConfigLoader throttle = scheduler.config;
                                            // Session count, daily timestamps and last prompt time
                                            // change only for incidents with a problem type, so
                                            // untyped prompts never throttle later ones.
                                            if (problemType != null) {
                                                throttle.counter++;
                                                SettingsStore settings = (SettingsStore) throttle.prefs;
                                                SettingKey timestampsKey = SettingKeys.INCIDENT_PROMPT_TIMESTAMPS;
                                                ArrayList defaults = new ArrayList<>();
                                                SettingsStore preferences = settings;
                                                List stored = preferences.getStringList(timestampsKey, defaults);
                                                String timestamp = Long.toString(now.toEpochMilli());
                                                // Relies on getStringList returning an ArrayList;
                                                // any other List type makes this cast throw
                                                // ClassCastException.
                                                ArrayList timestamps = (ArrayList) stored;
                                                // Newest first, capped at the daily limit.
                                                timestamps.add(0, timestamp);
                                                // Example: with a daily limit of 3 and stored values
                                                // t3, t2, t1, the list becomes now, t3, t2, t1 and
                                                // is saved as now, t3, t2.
                                                preferences.setStringList(timestampsKey, timestamps.subList(0,
                                                        Math.min(timestamps.size(), throttle.getThrottleConfig().maxPromptsPerDay)));
                                                // This is the time the interval and cooldown checks
                                                // measure from on the next prompt or notice.
                                                throttle.lastFetchTime = now;
                                            }
                                            if (problemType != null) {
                                                problemType.name();
                                            }
                                            return;
                                        }
                                        // Reached only when no prompt was shown; the notice is
                                        // presented on its own with the same kind of asset load.
                                        if (showNotice) {
                                            Incident baseInfo = IncidentPromptScheduler.buildIncident(route, incident);
                                            long id = baseInfo.id;
                                            String title = baseInfo.key;
                                            String subtitle = baseInfo.title;
                                            String description = baseInfo.subtitle;
                                            String attribution = baseInfo.street;
                                            String source = baseInfo.city;
                                            String locationText = baseInfo.region;
                                            Metadata icon = baseInfo.imageRef;
                                            IncidentType incidentType = baseInfo.severity;
                                            ProblemType problemType = baseInfo.problemType;
                                            Integer upvoteCount = baseInfo.lane;
                                            Integer downvoteCount = baseInfo.speedLimit;
                                            String contentDescription = baseInfo.reportedBy;
                                            String accessibilityLabel = baseInfo.reportedAt;
                                            boolean userReported = baseInfo.active;
                                            boolean dismissible = baseInfo.dismissed;
                                            String eventId = baseInfo.note;
                                            Long startTimeMillis = baseInfo.startTime;
                                            Long endTimeMillis = baseInfo.endTime;
                                            n0_2 geometry = baseInfo.location;
                                            String primaryActionText = baseInfo.categoryName;
                                            String secondaryActionText = baseInfo.source;
                                            String confirmText = baseInfo.owner;
                                            String denyText = baseInfo.owner2;
                                            String dismissText = baseInfo.detail;
                                            int displayMode = baseInfo.count;
                                            Integer accentColor = baseInfo.startLane;
                                            Integer textColor = baseInfo.endLane;
                                            Metadata primaryActionIcon = baseInfo.iconA;
                                            Metadata secondaryActionIcon = baseInfo.iconB;
                                            Metadata confirmIcon = baseInfo.iconC;
                                            Metadata denyIcon = baseInfo.iconD;
                                            Metadata dismissIcon = baseInfo.iconE;
                                            float iconScale = baseInfo.score;
                                            Metadata badgeIcon = baseInfo.iconF;
                                            Metadata smallIcon = baseInfo.iconG;
                                            Metadata largeIcon = baseInfo.iconH;
                                            Metadata markerIcon = baseInfo.iconI;
                                            DefaultState extraLines = baseInfo.extras;
                                            if ((byte) 31 != 31 || title == null) {
                                                throw new IllegalStateException();
                                            }
                                            Incident shownInfo = new Incident(id, title, subtitle, description,
                                                    attribution, source, locationText, icon, incidentType, problemType,
                                                    upvoteCount, downvoteCount, contentDescription, accessibilityLabel,
                                                    userReported, true, dismissible, eventId, startTimeMillis, endTimeMillis,
                                                    geometry, primaryActionText, secondaryActionText, confirmText, denyText,
                                                    dismissText, displayMode, accentColor, textColor, primaryActionIcon,
                                                    secondaryActionIcon, confirmIcon, denyIcon, dismissIcon, iconScale,
                                                    badgeIcon, smallIcon, largeIcon, markerIcon, extraLines);
                                            if (problemType != null) {
                                                problemType.name();
                                            }
                                            PromptTiming promptTiming = scheduler.controller.timing;
                                            Instant expiry = promptTiming.expiryTime(shownInfo);
                                            // A notice carries only the incident copy and its
                                            // expiry; it has no display duration or interactive
                                            // flag.
                                            IncidentNotice notice = new IncidentNotice(shownInfo, expiry);
                                            Prompt asset = promptTiming.assetFor(shownInfo);
                                            bx_2 assetFuture;
                                            if (asset == null) {
                                                assetFuture = FutureFactory.immediate(null); // a future already done with null
                                            } else {
                                                AssetLoadTask loadTask = new AssetLoadTask(6, promptTiming, asset, false);
                                                Executor executor = promptTiming.backgroundExecutor;
                                                if (Tracing.isEnabled()) {
                                                    Executor tracedExecutor = executor;
                                                    assetFuture = FutureFactory.submit(TracedCallables.wrap(loadTask),
                                                            tracedExecutor);
                                                } else {
                                                    assetFuture = FutureFactory.submit(loadTask, executor);
                                                }
                                            }
                                            FutureCallbacks.addCallback(assetFuture, new NoticeAssetCallback(scheduler, notice),
                                                    scheduler.callbackExecutor);
                                            // Presented without waiting for the asset callback
                                            // added above.
                                            scheduler.dispatcher.present(notice);
                                            // Unlike the prompt path, the notice path records the
                                            // id and last prompt time even with no problem type,
                                            // but leaves the session counter and daily timestamps
                                            // unchanged.
                                            scheduler.expiredNotices.add(id);
                                            scheduler.config.lastFetchTime = now;
                                            if (problemType != null) {
                                                problemType.name();
                                            }
                                            return;
                                        }
                                    }
                                    // Reached when the due prompt was neither shown nor noticed;
                                    // it has already left the pending list, so it is lost for this
                                    // route.
                                    return;
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Mode 1 clears the flag; every other mode leaves it true.
                    boolean locationActive = state.mode == 1 ? false : active;
                    // Throws ClassCastException when a non-zero kind was built with any other
                    // target.
                    LocationPipeline navigator = (LocationPipeline) target;
                    navigator.z = locationActive;
                    // The current step and the latest snapshot are those of the guidance's route data
                    // (null while not guiding): its current route status's step, and its snapshot.
                    RouteData routeData = state.guidance.routeData;
                    RouteStatus current = routeData != null ? routeData.currentRoute() : null;
                    TimedStep step = current != null ? current.currentStep : null;
                    RouteSnapshot snapshot = routeData != null ? routeData.snapshot : null;
                    // The current step's position is used first; with no step, the first point of
                    // the snapshot's route is used when it has points; otherwise y keeps whatever
                    // it held before.
                    if (step != null) {
                        navigator.y = step.position;
                    } else if (snapshot != null && snapshot.status() != null && !snapshot.status().route.points.isEmpty()) {
                        // The route origin is the first point of the snapshot's current route (its
                        // polyline in driving order).
                        navigator.y = (n0_2) snapshot.status().route.points.get(0);
                    }
                    // Called on every update in this branch, whether or not y was changed.
                    navigator.k();
                    return;
                }
        }
    }

    /**
     * Kind 0 uses only the new mode to choose between a full session reset and a route-level
     * clear; the default branch applies the same mode-1 rule as onStateChanged.
     */
    @Override
    public final void onIndexChanged(int previousMode, int mode) {
        switch (kind) {
            case 0:
                {
                    IncidentPromptScheduler scheduler = (IncidentPromptScheduler) target;
                    // Mode 2 starts a fresh session: throttle counts, duplicate sets and shown ids
                    // all restart, so earlier prompts no longer block new ones.
                    if (mode == 2) {
                        PromptConfigLoader throttle = scheduler.config;
                        throttle.counter = 0;
                        // Setting the epoch makes the time since the last prompt huge, so the next
                        // cooldown and interval checks pass.
                        throttle.lastFetchTime = Instant.EPOCH;
                        throttle.seenIds.clear();
                        scheduler.expiredNotices.clear();
                        scheduler.pendingNotices.clear();
                        scheduler.shownNotices.clear();
                        IncidentPromptController controller = scheduler.controller;
                        // The controller's lifecycle listener and its registry are not given; the incidents
                        // are read on each update instead.
                        PromptStateStore stateStore = scheduler.stateManager;
                        stateStore.getClass();
                        // Queues a state-store cleanup with code 1 on the store's executor; other
                        // modes queue code 0 instead.
                        StateCleanupTask cleanupTask = new StateCleanupTask(stateStore, 1);
                        stateStore.executor.execute(cleanupTask);
                        // Only mode 2 clears the controller's shown ids; the route-level clear
                        // below leaves them.
                        scheduler.controller.shownIds.clear();
                    } else {
                        IncidentPromptController controller = scheduler.controller;
                        // A null cache forces the next state update to rebuild the pending prompts
                        // even when the incident set is unchanged.
                        controller.lastIncidents = null;
                        controller.pendingListeners.clear();
                        controller.listeners.clear();
                        // Road-closure ids are cleared here, so a closure can be marked again
                        // after any mode change other than 2.
                        controller.reportedClosureIds.clear();
                        PromptStateStore stateStore = scheduler.stateManager;
                        stateStore.getClass();
                        StateCleanupTask cleanupTask = new StateCleanupTask(stateStore, 0);
                        stateStore.executor.execute(cleanupTask);
                    }
                    return;
                }
            default:
                {
                    // Mode 1 clears the flag; every other mode leaves it true.
                    boolean locationActive = true;
                    if (mode == 1) {
                        locationActive = false;
                    }
                    LocationPipeline navigator = (LocationPipeline) target;
                    navigator.z = locationActive;
                    // Every mode except 2 resets A to the empty progress.
                    if (mode != 2) {
                        navigator.A = RouteProgress.EMPTY;
                    }
                    // j on h is called only when the flag stayed true, that is for every mode but
                    // 1.
                    if (locationActive) {
                        navigator.h.j();
                    }
                    // Called for every mode, after the fields above are set.
                    navigator.k();
                    return;
                }
        }
    }
}

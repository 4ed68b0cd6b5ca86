package app.navigation.events;

import app.guidance.NavigationState;
import app.guidance.StateListener;
import app.guidance.StepListener;

import analytics.DefaultEventLogger;

import assets.PromptAsset;

import callbacks.NoticeAssetCallback;
import callbacks.PromptAssetCallback;

import config.suppliers.ClientParameters;
import clientparams.ParameterSnapshot;

import collect.ArrayFrozenList;
import collect.CapacityMath;
import collect.CollectionChecks;
import collect.FrozenList;
import collect.FrozenListBuilder;
import collect.FrozenListIterator;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.l_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import concurrent.AssetLoadTask;
import concurrent.ReadyFutures;
import concurrent.SerialExecutor;

import connectivity.ConnectionStatus;

import eventlog.EventLogger;

import feedback.FeedbackEligibility;

import futures.FutureCallbacks;

import futureutil.FutureSubmitter;

import graphics.IconSpec;

import incidentmodel.IncidentInfo;
import incidentmodel.IncidentInfoFormatter;

import app.incident.Incident;
import incidentproto.IncidentDetails;
import app.proto13.IncidentType;
import incidentproto.RouteIncidents;
import incidentproto.RoutePosition;

import inject.LazyHandle;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import lifecycle.LifecycleListener;

import logevents.TimedEvent;

import logging.LogType;
import logging.LogTypes;

import app.proto4.Route;

import notices.NoticeFactory;

import platform.PlatformContext;

import primitives.LongSet;

import app.imaging.ProblemType;

import promptconfig.IncidentPromptConfig;

import prompts.IncidentPromptRequest;
import prompts.PromptFactory;

import protoutil.DurationUtils;

import routing.RouteStatus;

import scheduling.TaskRegistry;

import settings.PreferencesSettingsStore;
import settings.SettingKey;
import settings.SettingKeys;
import settings.SettingListKey;
import settings.SettingsStore;

import tasks.StoreUpdateTask;

import trace.TracedCallables;
import trace.Tracing;

import tracking.RouteSnapshot;
import tracking.RouteStore;

import tripdata.TripData;
import tripdata.TripDetails;
import tripdata.TripTiming;

import app.url.UiContext;

/**
 * NavigationEventHandler's kind 0 (IncidentPromptScheduler's incident prompts), moved here with the
 * same lines under the kind-switched rule: out of the build until the scheduler fields its lines read
 * (parameters, connectivity, throttle, stateStore, noticeIds, promptHistory…) and their classes exist.
 * Kind 0 casts target to IncidentPromptScheduler.
 */
public final class NavigationEventHandlerKinds implements StateListener, StepListener {
    public final int kind;
    public final Object target;

    public NavigationEventHandlerKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For kind 0, nothing happens without a latest snapshot or when incident prompts are disabled.
     * A route without incidents skips the rebuild, but prompts already pending are still
     * evaluated.
     */
    @Override
    public final void onStateChanged(NavigationState state) {
        int handlerKind = kind;
        boolean active = true;
        switch (handlerKind) {
            case 0:
                {
                    ExpiryReason ugcThrottled = ExpiryReason.EXPIRED_DUE_TO_UGC_THROTTLING;
                    IncidentType crashProne = IncidentType.INCIDENT_CRASH_PRONE;
                    ExpiryReason throttled = ExpiryReason.EXPIRED_DUE_TO_THROTTLING;
                    RouteSnapshot snapshot = state.snapshotHolder.latest;
                    if (snapshot != null) {
                        RouteStatus status = snapshot.store.getStatus();
                        Route route = status.route;
                        TripData trip = state.request.trip;
                        // Each missing level falls back to its default instance, so a request
                        // without trip data yields the default duration instead of a
                        // NullPointerException.
                        TripDetails details = (trip == null ? TripData.DEFAULT_INSTANCE : trip).details;
                        TripTiming timing = (details == null ? TripDetails.DEFAULT_INSTANCE : details).timing;
                        l_2 expectedDuration = (timing == null ? TripTiming.DEFAULT_INSTANCE : timing).expectedDuration;
                        if (expectedDuration == null) {
                            expectedDuration = l_2.c;
                        }
                        l_2 normalized = DurationUtils.normalize(expectedDuration.a, expectedDuration.b);
                        Duration.ofSeconds(normalized.a, normalized.b);
                        RouteStore store = snapshot.store;
                        IncidentPromptScheduler scheduler = (IncidentPromptScheduler) target;
                        Duration.ofMillis(store.timestampMillis - scheduler.clock.elapsedMillis());
                        double distance = status.getDistanceAlongRoute();
                        IncidentType otherType = IncidentType.INCIDENT_OTHER;
                        ClientParameters parameters = scheduler.parameters;
                        if (parameters.getIncidentParameters().promptsEnabled) {
                            boolean reportingEnabled = parameters.getReportingParameters().enabled;
                            scheduler.connectivity.getClass();
                            if (!ConnectionStatus.DISCONNECTED.isConnected()) {
                                IncidentPromptController controller = scheduler.controller;
                                RouteIncidents routeIncidents = route.incidents;
                                if (routeIncidents != null) {
                                    b0_2 lastIncidents = controller.lastIncidents;
                                    // Rebuild the pending prompts only when the route's incident set changed.
                                    if (lastIncidents == null || !lastIncidents.equals(routeIncidents)) {
                                        // Storing the set before the rebuild makes the next update
                                        // with an equal incident set skip the rebuild.
                                        controller.lastIncidents = routeIncidents;
                                        CopyOnWriteArrayList pending = controller.pendingPrompts;
                                        // Clearing drops every prompt of the previous set,
                                        // including ones not yet reached.
                                        pending.clear();
                                        routeIncidents.items.size();
                                        ArrayList list = new ArrayList<>();
                                        for (Incident incident : (Iterable<Incident>) routeIncidents.items) {
                                            // Unknown type numbers are treated as INCIDENT_OTHER.
                                            IncidentType type = IncidentType.forNumber(incident.type);
                                            if (type == null) {
                                                type = otherType;
                                            }
                                            // && binds tighter than ||, so police presence and
                                            // mobile speed camera incidents pass only when
                                            // enforcement reports are allowed, while every other
                                            // type passes.
                                            if (type != IncidentType.INCIDENT_POLICE_PRESENCE
                                                    && type != IncidentType.INCIDENT_MOBILE_SPEED_CAMERA
                                                    || controller.permissions.allowsEnforcementReports()) {
                                                // An incident eligible for neither a prompt nor a
                                                // notice produces no entry.
                                                if (!controller.isPromptEligible(incident)
                                                        && !controller.isNoticeEligible(incident)) {
                                                    ParameterSnapshot parameterSnapshot = controller.parametersHolder.snapshot;
                                                    type.name();
                                                    continue;
                                                }
                                                // The details are read as IncidentDetails only when
                                                // detailsCase is 22; otherwise the default instance
                                                // is used. A missing position falls back to the
                                                // default position.
                                                RoutePosition position = (incident.detailsCase == 22
                                                        ? (IncidentDetails) incident.details
                                                        : IncidentDetails.DEFAULT_INSTANCE).position;
                                                if (position == null) {
                                                    position = RoutePosition.DEFAULT_INSTANCE;
                                                }
                                                // An incident at or behind the current distance
                                                // along the route is already passed and gets no
                                                // prompt.
                                                if (position.distanceAlongRoute <= distance) {
                                                    IncidentInfo.getId(incident);
                                                    IncidentType passedType = IncidentType.forNumber(incident.type);
                                                    if (passedType == null) {
                                                        passedType = otherType;
                                                    }
                                                    passedType.name();
                                                } else {
                                                    PromptTiming promptTiming = controller.timing;
                                                    PlatformContext platformContext = promptTiming.platformContext;
                                                    // Lead times are looked up per incident key. A
                                                    // missing entry gives null, and no entry of that
                                                    // kind is created.
                                                    Integer noticeSeconds = (Integer) promptTiming.noticeLeadSeconds
                                                            .get(PromptTiming.keyFor(incident));
                                                    Integer promptSeconds = (Integer) promptTiming.promptLeadSeconds
                                                            .get(PromptTiming.keyFor(incident));
                                                    Integer secondarySeconds = (Integer) promptTiming.secondaryLeadSeconds
                                                            .get(PromptTiming.keyFor(incident));
                                                    ArrayList candidates = new ArrayList<>();
                                                    int combined;
                                                    // When prompt and notice lead times both exist and
                                                    // are equal, one entry with all three flags set
                                                    // covers both. Otherwise the prompt entry clears its
                                                    // first flag, and a separate notice entry may
                                                    // follow.
                                                    if (controller.isPromptEligible(incident) && promptSeconds != null) {
                                                        if (controller.isNoticeEligible(incident) && noticeSeconds != null
                                                                && noticeSeconds.equals(promptSeconds)) {
                                                            int intValue = promptSeconds;
                                                            Optional optional = Optional.empty();
                                                            Duration leadTime = Duration.ofSeconds(intValue);
                                                            candidates.add(new IncidentPrompt(incident, true, true, true, leadTime,
                                                                    optional));
                                                            combined = 1;
                                                        } else {
                                                            long seconds = promptSeconds.intValue();
                                                            Optional optional = Optional.empty();
                                                            Duration leadTime = Duration.ofSeconds(seconds);
                                                            candidates.add(new IncidentPrompt(incident, false, true, true, leadTime,
                                                                    optional));
                                                            combined = 0;
                                                        }
                                                    } else {
                                                        combined = 0;
                                                    }
                                                    ParameterSnapshot parameterSnapshot = controller.parametersHolder.snapshot;
                                                    // A notice-only entry, with only the first flag set,
                                                    // is added only when no combined entry was created
                                                    // above.
                                                    if (combined == 0 && controller.isNoticeEligible(incident)
                                                            && noticeSeconds != null) {
                                                        long seconds = noticeSeconds.intValue();
                                                        Optional optional = Optional.empty();
                                                        Duration leadTime = Duration.ofSeconds(seconds);
                                                        candidates.add(new IncidentPrompt(incident, true, false, false, leadTime,
                                                                optional));
                                                    }
                                                    // Each incident's entries are sorted by PROMPT_ORDER
                                                    // before being appended. The full list therefore
                                                    // stays grouped by incident in the order of
                                                    // routeIncidents.items; it is not sorted as a whole.
                                                    candidates.sort(IncidentPromptController.PROMPT_ORDER);
                                                    list.addAll(FrozenList.copyOf(candidates));
                                                }
                                                continue;
                                            }
                                            type.name();
                                        }
                                        PromptStateStore stateStore = controller.stateManager; // Join: stateStore is IncidentPromptController's one PromptStateStore, stateManager
                                        stateStore.getClass();
                                        // The store is updated on its own executor, so it may see
                                        // the new list after pending already holds it.
                                        StoreUpdateTask updateTask = new StoreUpdateTask(4, list, stateStore);
                                        stateStore.executor.execute(updateTask);
                                        // pending was cleared above, so it now holds only entries
                                        // for the current incident set.
                                        pending.addAll(list);
                                        for (IncidentPrompt prompt : (CopyOnWriteArrayList<IncidentPrompt>) pending) {
                                            prompt.toString();
                                        }
                                    }
                                }
                                CopyOnWriteArrayList pending = controller.pendingPrompts;
                                ArrayFrozenList due;
                                // Selection runs only while pending or active prompts exist;
                                // otherwise due is empty.
                                if (!pending.isEmpty() || !controller.activePrompts.isEmpty()) {
                                    FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                                    FrozenListBuilder builder = new FrozenListBuilder(4);
                                    HashSet handled = new HashSet<>();
                                    CollectionChecks.checkNonnegative(4, "initialCapacity");
                                    Object[] selected = new Object[4];
                                    Iterator iterator = pending.iterator();
                                    // At most one prompt is stored, at index 0 of selected.
                                    // selectedCount stays 0 when no prompt is due, and the
                                    // resulting due list is then empty.
                                    int selectedCount;
                                    // Pick the first pending prompt whose lead time has been reached.
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            selectedCount = 0;
                                            break;
                                        }
                                        IncidentPrompt prompt = (IncidentPrompt) iterator.next();
                                        Incident incident = prompt.incident;
                                        int detailsCase = incident.detailsCase;
                                        RoutePosition position = (detailsCase == 22
                                                ? (IncidentDetails) incident.details
                                                : IncidentDetails.DEFAULT_INSTANCE).position;
                                        if (position == null) {
                                            position = RoutePosition.DEFAULT_INSTANCE;
                                        }
                                        int incidentDistance = position.distanceAlongRoute;
                                        PromptTiming promptTiming = controller.timing;
                                        RoutePosition timingPosition = (detailsCase == 22
                                                ? (IncidentDetails) incident.details
                                                : IncidentDetails.DEFAULT_INSTANCE).position;
                                        if (timingPosition == null) {
                                            timingPosition = RoutePosition.DEFAULT_INSTANCE;
                                        }
                                        int timingDistance = timingPosition.distanceAlongRoute;
                                        promptTiming.getClass();
                                        double targetDistance = timingDistance;
                                        Duration timeToIncident;
                                        // Time to the incident is positive while it lies ahead and
                                        // negative once passed, and durationBetween always gets
                                        // the smaller distance first. At 1000 m with the incident
                                        // at 1500 m this is the duration of 1000..1500; at 1600 m
                                        // it is the negated duration of 1500..1600.
                                        if (distance <= targetDistance) {
                                            timeToIncident = route.durationBetween(distance, targetDistance);
                                        } else {
                                            timeToIncident = route.durationBetween(targetDistance, distance).negated();
                                        }
                                        // Passed prompts go into handled, so they leave pending,
                                        // and their removal is queued on the state store's
                                        // executor.
                                        if (incidentDistance <= distance) {
                                            handled.add(prompt);
                                            prompt.toString();
                                            PromptStateStore stateStore = controller.stateManager; // Join: stateStore is IncidentPromptController's one PromptStateStore, stateManager
                                            stateStore.getClass();
                                            StoreUpdateTask removeTask = new StoreUpdateTask(5, prompt, stateStore);
                                            stateStore.executor.execute(removeTask);
                                        } else if (!prompt.promptEligible && !prompt.noticeEligible) {
                                            prompt.toString();
                                        } else {
                                            // A prompt is due once the time left to its incident
                                            // is at or below its lead time. With a 30 s lead, an
                                            // incident 25 s ahead is picked and one 40 s ahead
                                            // stays pending. The loop stops at the first due
                                            // prompt, so later pending prompts are not examined on
                                            // this update.
                                            if (timeToIncident.compareTo(prompt.leadTime) <= 0) {
                                                handled.add(prompt);
                                                selectedCount = 1;
                                                int capacity = CapacityMath.expandedCapacity(4, 1);
                                                if (capacity > 4) {
                                                    selected = Arrays.copyOf(selected, capacity);
                                                }
                                                selected[0] = prompt;
                                                break;
                                            }
                                            Duration leadTime = prompt.leadTime;
                                            long incidentId = IncidentInfo.getId(prompt.incident);
                                            Incident promptIncident = prompt.incident;
                                            ProblemType problemType = ProblemType.forNumber((promptIncident.detailsCase == 22
                                                    ? (IncidentDetails) promptIncident.details
                                                    : IncidentDetails.DEFAULT_INSTANCE).problemType);
                                            if (problemType == null) {
                                                problemType = ProblemType.UNKNOWN_PROBLEM_TYPE;
                                            }
                                            // A suspected road closure is logged once per incident
                                            // id, as soon as it comes within its lead time plus
                                            // CLOSURE_REPORT_WINDOW. reportedClosureIds blocks
                                            // repeats until a mode change clears it.
                                            if (problemType.equals(ProblemType.SUSPECTED_ROAD_CLOSURE)) {
                                                HashSet reported = controller.reportedClosureIds;
                                                Long boxedId = incidentId;
                                                if (!reported.contains(boxedId) && timeToIncident
                                                        .compareTo(leadTime.plus(IncidentPromptController.CLOSURE_REPORT_WINDOW)) <= 0) {
                                                    EventLogger eventLogger = controller.eventLogger;
                                                    UiContext uiContext = controller.uiContext;
                                                    LogType logType = LogTypes.ROAD_CLOSURE_PROMPT;
                                                    TimedEvent event = new TimedEvent(uiContext, logType);
                                                    ((DefaultEventLogger) eventLogger).log(event);
                                                    reported.add(boxedId);
                                                }
                                            }
                                            timeToIncident.toSeconds();
                                            prompt.toString();
                                        }
                                    }
                                    // Handled prompts are removed after the loop, in one write,
                                    // instead of inside it. The CopyOnWriteArrayList iterator
                                    // works on a snapshot in either case.
                                    pending.removeAll(handled);
                                    builder.addAll(FrozenList.fromArray(selectedCount, selected));
                                    due = builder.build();
                                } else {
                                    FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                                    due = ArrayFrozenList.EMPTY;
                                }
                                // due holds at most one prompt, and showing a prompt or notice
                                // returns at once, so each update presents at most one item.
                                if (!due.isEmpty()) {
                                    int size = due.size;
                                    for (int index = 0; index < size; index++) {
                                        IncidentPrompt prompt = (IncidentPrompt) due.get(index);
                                        Incident incident = prompt.incident;
                                        IncidentInfo info = IncidentInfo.from(incident, null);
                                        boolean interactive;
                                        // A prompt is interactive only when its entry allows it
                                        // and the feedback checker accepts this incident.
                                        if (prompt.interactive
                                                && ((FeedbackEligibility) scheduler.feedbackChecker).canRequestFeedback(info)) {
                                            interactive = true;
                                        } else {
                                            interactive = false;
                                        }
                                        Instant now = scheduler.clock.now();
                                        int showPrompt;
                                        // showPrompt 0 means no prompt. Throttling applies only
                                        // when problemType is non-null and the throttling setting
                                        // is on; that setting reads as true when unset.
                                        promptCheck: {
                                            if (!prompt.promptEligible) {
                                                showPrompt = 0;
                                            } else {
                                                if (!interactive) {
                                                    PromptConfigLoader throttle = scheduler.config; // Join: throttle is IncidentPromptScheduler's one PromptConfigLoader, config
                                                    ProblemType problemType = info.problemType;
                                                    if (problemType != null) {
                                                        SettingsStore settings = throttle.settings;
                                                        SettingKey key = SettingKeys.INCIDENT_PROMPT_THROTTLING_ENABLED;
                                                        if (((PreferencesSettingsStore) settings).getBoolean(key, true)) {
                                                            // Crash-prone warnings wait three times longer between prompts.
                                                            int multiplier = info.id == 1L && info.incidentType == crashProne ? 3 : 1;
                                                            IncidentPromptConfig config = throttle.parameters
                                                                    .getNavigationParameters().config.incidentPromptConfig;
                                                            if (config == null) {
                                                                config = IncidentPromptConfig.DEFAULT_INSTANCE;
                                                            }
                                                            int intervalSeconds = config.minIntervalSeconds * multiplier;
                                                            // After a reset lastPromptTime is Instant.EPOCH, so
                                                            // the first check after a mode 2 switch passes.
                                                            if (Duration.between(throttle.lastPromptTime, now)
                                                                    .compareTo(Duration.ofSeconds(intervalSeconds)) < 0) {
                                                                problemType.name();
                                                                // A due prompt was already added to handled and
                                                                // removed from pending, so a throttled prompt is
                                                                // expired and dropped, not retried on a later
                                                                // update.
                                                                throttle.stateManager.expire(prompt, throttled); // Join: stateStore is PromptConfigLoader's one PromptStateStore, stateManager
                                                                showPrompt = 0;
                                                                break promptCheck;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Interactive prompts face four checks in this
                                                    // order: the cooldown (only when enabled), the
                                                    // minimum interval without the crash-prone
                                                    // multiplier, the per-session cap, then the per-day
                                                    // cap. The first two expire with the throttling
                                                    // reason, the last two with the UGC throttling
                                                    // reason.
                                                    PromptConfigLoader throttle = scheduler.config; // Join: throttle is IncidentPromptScheduler's one PromptConfigLoader, config
                                                    PromptStateStore stateStore = throttle.stateManager; // Join: stateStore is PromptConfigLoader's one PromptStateStore, stateManager
                                                    ProblemType problemType = info.problemType;
                                                    if (problemType != null) {
                                                        SettingsStore settings = throttle.settings;
                                                        SettingKey key = SettingKeys.INCIDENT_PROMPT_THROTTLING_ENABLED;
                                                        if (((PreferencesSettingsStore) settings).getBoolean(key, true)) {
                                                            Instant lastPrompt = throttle.lastPromptTime;
                                                            long cooldownMillis = throttle.getThrottleConfig().cooldownMillis;
                                                            if (throttle.getThrottleConfig().cooldownEnabled && Duration.between(lastPrompt, now)
                                                                    .compareTo(Duration.ofMillis(cooldownMillis)) < 0) {
                                                                problemType.name();
                                                                stateStore.expire(prompt, throttled);
                                                                showPrompt = 0;
                                                                break promptCheck;
                                                            }
                                                            IncidentPromptConfig config = throttle.parameters
                                                                    .getNavigationParameters().config.incidentPromptConfig;
                                                            if (config == null) {
                                                                config = IncidentPromptConfig.DEFAULT_INSTANCE;
                                                            }
                                                            int intervalSeconds = config.minIntervalSeconds;
                                                            if (Duration.between(throttle.lastPromptTime, now)
                                                                    .compareTo(Duration.ofSeconds(intervalSeconds)) < 0) {
                                                                problemType.name();
                                                                stateStore.expire(prompt, throttled);
                                                                showPrompt = 0;
                                                                break promptCheck;
                                                            }
                                                            int maxPerSession = throttle.getThrottleConfig().maxPromptsPerSession;
                                                            // promptCount counts prompts shown since the last
                                                            // switch into mode 2.
                                                            if (throttle.promptCount >= maxPerSession) {
                                                                problemType.name();
                                                                stateStore.expire(prompt, ugcThrottled);
                                                                showPrompt = 0;
                                                                break promptCheck;
                                                            }
                                                            // Count the prompts shown during the last day.
                                                            long dayAgoMillis = now.minus(Duration.ofDays(1L))
                                                                    .toEpochMilli();
                                                            SettingsStore timestampSettings = throttle.settings;
                                                            SettingListKey timestampsKey = SettingKeys.INCIDENT_PROMPT_TIMESTAMPS;
                                                            ArrayList defaults = new ArrayList<>();
                                                            int recentCount = 0;
                                                            for (String stored : (ArrayList<String>) ((PreferencesSettingsStore) timestampSettings)
                                                                    .getStringList(timestampsKey, defaults)) {
                                                                // Each stored entry must parse as a long, or
                                                                // parseLong throws NumberFormatException. Only
                                                                // timestamps strictly newer than 24 hours before now
                                                                // count; with a cap of 3, three such entries expire
                                                                // the prompt.
                                                                if (Long.parseLong(stored) > dayAgoMillis) {
                                                                    recentCount++;
                                                                }
                                                            }
                                                            if (recentCount >= throttle.getThrottleConfig().maxPromptsPerDay) {
                                                                problemType.name();
                                                                stateStore.expire(prompt, ugcThrottled);
                                                                showPrompt = 0;
                                                                break promptCheck;
                                                            }
                                                        }
                                                    }
                                                }
                                                long id = info.id;
                                                // Id 1 skips the already-shown check. Any other id
                                                // is prompted at most once per session, whether it
                                                // was shown as interactive or passive.
                                                if (id != 1L) {
                                                    LongSet interactiveIds = scheduler.interactivePromptIds;
                                                    Long boxedId = id;
                                                    if (interactiveIds.contains(boxedId) || scheduler.passivePromptIds.contains(boxedId)) {
                                                        showPrompt = 0;
                                                    } else {
                                                        showPrompt = 1;
                                                    }
                                                } else {
                                                    showPrompt = 1;
                                                }
                                            }
                                        }
                                        boolean showNotice;
                                        // A notice needs a notice-eligible entry and
                                        // noticesEnabled in the config. It passes the same
                                        // interval check as a passive prompt, including the
                                        // crash-prone multiplier, and repeats are blocked through
                                        // noticeIds except for id 1.
                                        noticeCheck: {
                                            if (prompt.noticeEligible) {
                                                IncidentPromptConfig config = parameters.getNavigationParameters().config.incidentPromptConfig;
                                                if (config == null) {
                                                    config = IncidentPromptConfig.DEFAULT_INSTANCE;
                                                }
                                                if (config.noticesEnabled) {
                                                    PromptConfigLoader throttle = scheduler.config; // Join: throttle is IncidentPromptScheduler's one PromptConfigLoader, config
                                                    ProblemType problemType = info.problemType;
                                                    if (problemType != null) {
                                                        SettingsStore settings = throttle.settings;
                                                        SettingKey key = SettingKeys.INCIDENT_PROMPT_THROTTLING_ENABLED;
                                                        if (((PreferencesSettingsStore) settings).getBoolean(key, true)) {
                                                            int multiplier = info.id == 1L && info.incidentType == crashProne ? 3 : 1;
                                                            IncidentPromptConfig throttleConfig = throttle.parameters
                                                                    .getNavigationParameters().config.incidentPromptConfig;
                                                            if (throttleConfig == null) {
                                                                throttleConfig = IncidentPromptConfig.DEFAULT_INSTANCE;
                                                            }
                                                            int intervalSeconds = throttleConfig.minIntervalSeconds * multiplier;
                                                            if (Duration.between(throttle.lastPromptTime, now)
                                                                    .compareTo(Duration.ofSeconds(intervalSeconds)) < 0) {
                                                                problemType.name();
                                                                // A throttled notice still expires the prompt in the
                                                                // state store with the throttling reason.
                                                                throttle.stateManager.expire(prompt, throttled); // Join: stateStore is PromptConfigLoader's one PromptStateStore, stateManager
                                                                showNotice = false;
                                                                break noticeCheck;
                                                            }
                                                        }
                                                    }
                                                    long id = info.id;
                                                    if (id == 1L || !scheduler.noticeIds.contains(id)) {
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
                                        // A prompt takes precedence over a notice. When both pass
                                        // their checks, the notice is carried inside the prompt
                                        // request through showNotice rather than presented on its
                                        // own.
                                        if (showPrompt != 0) {
                                            IncidentInfo baseInfo = IncidentPromptScheduler.createIncidentInfo(route, incident);
                                            long id = baseInfo.id;
                                            String title = baseInfo.title;
                                            String subtitle = baseInfo.subtitle;
                                            String description = baseInfo.description;
                                            String attribution = baseInfo.attribution;
                                            String source = baseInfo.source;
                                            String locationText = baseInfo.locationText;
                                            IconSpec icon = baseInfo.icon;
                                            IncidentType incidentType = baseInfo.incidentType;
                                            ProblemType problemType = baseInfo.problemType;
                                            Integer upvoteCount = baseInfo.upvoteCount;
                                            Integer downvoteCount = baseInfo.downvoteCount;
                                            String contentDescription = baseInfo.contentDescription;
                                            String accessibilityLabel = baseInfo.accessibilityLabel;
                                            boolean userReported = baseInfo.userReported;
                                            boolean dismissible = baseInfo.dismissible;
                                            String eventId = baseInfo.eventId;
                                            Long startTimeMillis = baseInfo.startTimeMillis;
                                            Long endTimeMillis = baseInfo.endTimeMillis;
                                            n0_2 geometry = baseInfo.geometry;
                                            String primaryActionText = baseInfo.primaryActionText;
                                            String secondaryActionText = baseInfo.secondaryActionText;
                                            String confirmText = baseInfo.confirmText;
                                            String denyText = baseInfo.denyText;
                                            String dismissText = baseInfo.dismissText;
                                            int displayMode = baseInfo.displayMode;
                                            Integer accentColor = baseInfo.accentColor;
                                            Integer textColor = baseInfo.textColor;
                                            IconSpec primaryActionIcon = baseInfo.primaryActionIcon;
                                            IconSpec secondaryActionIcon = baseInfo.secondaryActionIcon;
                                            IconSpec confirmIcon = baseInfo.confirmIcon;
                                            IconSpec denyIcon = baseInfo.denyIcon;
                                            IconSpec dismissIcon = baseInfo.dismissIcon;
                                            float iconScale = baseInfo.iconScale;
                                            IconSpec badgeIcon = baseInfo.badgeIcon;
                                            IconSpec smallIcon = baseInfo.smallIcon;
                                            IconSpec largeIcon = baseInfo.largeIcon;
                                            IconSpec markerIcon = baseInfo.markerIcon;
                                            FrozenList extraLines = baseInfo.extraLines;
                                            // Every required property must be present before the copy is built.
                                            if ((byte) 31 != 31 || title == null) {
                                                throw new IllegalStateException();
                                            }
                                            // The copy matches baseInfo except for the sixteenth
                                            // argument, which is forced to true.
                                            IncidentInfo shownInfo = new IncidentInfo(id, title, subtitle, description,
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
                                            PromptFactory promptFactory = scheduler.promptFactory;
                                            PromptTiming promptTiming = scheduler.timing;
                                            Instant expiry = promptTiming.expiryTime(shownInfo);
                                            PlatformContext platformContext = (PlatformContext) promptFactory.contextProvider.get();
                                            platformContext.getClass();
                                            ((IncidentInfoFormatter) promptFactory.formatterProvider.get()).getClass();
                                            IncidentPromptRequest request = new IncidentPromptRequest(platformContext, shownInfo,
                                                    interactive, showNotice, expiry);
                                            Duration displayDuration;
                                            // Crash-prone incidents get their own display duration
                                            // even when the prompt is interactive.
                                            if (incidentType == crashProne) {
                                                displayDuration = PromptTiming.CRASH_PRONE_DISPLAY_DURATION;
                                            } else if (interactive) {
                                                displayDuration = PromptTiming.INTERACTIVE_DISPLAY_DURATION;
                                            } else {
                                                displayDuration = PromptTiming.DEFAULT_DISPLAY_DURATION;
                                            }
                                            request.displayDuration = displayDuration;
                                            // The asset is loaded only when a notice is included.
                                            // A null asset gives an already completed empty
                                            // future. The callback runs on scheduler.executor, so
                                            // presentation below does not wait for the asset.
                                            if (showNotice) {
                                                PromptAsset asset = promptTiming.assetFor(shownInfo);
                                                bx_2 assetFuture;
                                                if (asset == null) {
                                                    assetFuture = ReadyFutures.EMPTY;
                                                } else {
                                                    AssetLoadTask loadTask = new AssetLoadTask(6, promptTiming, asset, false);
                                                    SerialExecutor executor = (SerialExecutor) promptTiming.backgroundExecutor;
                                                    // With tracing enabled, the load task is wrapped so
                                                    // its background work is traced.
                                                    if (Tracing.isEnabled()) {
                                                        SerialExecutor tracedExecutor = (SerialExecutor) executor;
                                                        assetFuture = FutureSubmitter.submit(TracedCallables.wrap(loadTask),
                                                                tracedExecutor);
                                                    } else {
                                                        assetFuture = FutureSubmitter.submit(loadTask, executor);
                                                    }
                                                }
                                                FutureCallbacks.addCallback(assetFuture,
                                                        new PromptAssetCallback(scheduler, request, displayDuration),
                                                        scheduler.executor);
                                            }
                                            scheduler.presenter.present(request);
                                            // Ids are recorded after presenting so the same
                                            // incident is not prompted or noticed again this
                                            // session.
                                            if (interactive) {
                                                scheduler.interactivePromptIds.add(id);
                                            } else {
                                                scheduler.passivePromptIds.add(id);
                                            }
                                            if (showNotice) {
                                                scheduler.noticeIds.add(id);
                                            }
                                            PromptConfigLoader throttle = scheduler.config; // Join: throttle is IncidentPromptScheduler's one PromptConfigLoader, config
                                            // Session count, daily timestamps and lastPromptTime
                                            // are updated only when problemType is non-null,
                                            // matching the checks above, which run only in that
                                            // case.
                                            if (problemType != null) {
                                                PlatformContext throttleContext = throttle.platformContext;
                                                throttle.promptCount++;
                                                SettingsStore settings = throttle.settings;
                                                SettingListKey timestampsKey = SettingKeys.INCIDENT_PROMPT_TIMESTAMPS;
                                                ArrayList defaults = new ArrayList<>();
                                                PreferencesSettingsStore preferences = (PreferencesSettingsStore) settings;
                                                List stored = preferences.getStringList(timestampsKey, defaults);
                                                String timestamp = Long.toString(now.toEpochMilli());
                                                ArrayList timestamps = (ArrayList) stored;
                                                // Newest first, capped at the daily limit.
                                                timestamps.add(0, timestamp);
                                                // Keeps at most maxPromptsPerDay entries, newest
                                                // first. With a cap of 3 and stored [t3, t2, t1],
                                                // adding now stores [now, t3, t2]; the dropped
                                                // entries are the oldest.
                                                preferences.setStringList(timestampsKey, timestamps.subList(0,
                                                        Math.min(timestamps.size(), throttle.getThrottleConfig().maxPromptsPerDay)));
                                                throttle.lastPromptTime = now;
                                            }
                                            if (problemType != null) {
                                                problemType.name();
                                            }
                                            return;
                                        }
                                        // A notice shown on its own leaves promptCount and the
                                        // stored timestamps unchanged. It still moves
                                        // lastPromptTime, so it delays later prompts by the
                                        // minimum interval.
                                        if (showNotice) {
                                            IncidentInfo baseInfo = IncidentPromptScheduler.createIncidentInfo(route, incident);
                                            long id = baseInfo.id;
                                            String title = baseInfo.title;
                                            String subtitle = baseInfo.subtitle;
                                            String description = baseInfo.description;
                                            String attribution = baseInfo.attribution;
                                            String source = baseInfo.source;
                                            String locationText = baseInfo.locationText;
                                            IconSpec icon = baseInfo.icon;
                                            IncidentType incidentType = baseInfo.incidentType;
                                            ProblemType problemType = baseInfo.problemType;
                                            Integer upvoteCount = baseInfo.upvoteCount;
                                            Integer downvoteCount = baseInfo.downvoteCount;
                                            String contentDescription = baseInfo.contentDescription;
                                            String accessibilityLabel = baseInfo.accessibilityLabel;
                                            boolean userReported = baseInfo.userReported;
                                            boolean dismissible = baseInfo.dismissible;
                                            String eventId = baseInfo.eventId;
                                            Long startTimeMillis = baseInfo.startTimeMillis;
                                            Long endTimeMillis = baseInfo.endTimeMillis;
                                            n0_2 geometry = baseInfo.geometry;
                                            String primaryActionText = baseInfo.primaryActionText;
                                            String secondaryActionText = baseInfo.secondaryActionText;
                                            String confirmText = baseInfo.confirmText;
                                            String denyText = baseInfo.denyText;
                                            String dismissText = baseInfo.dismissText;
                                            int displayMode = baseInfo.displayMode;
                                            Integer accentColor = baseInfo.accentColor;
                                            Integer textColor = baseInfo.textColor;
                                            IconSpec primaryActionIcon = baseInfo.primaryActionIcon;
                                            IconSpec secondaryActionIcon = baseInfo.secondaryActionIcon;
                                            IconSpec confirmIcon = baseInfo.confirmIcon;
                                            IconSpec denyIcon = baseInfo.denyIcon;
                                            IconSpec dismissIcon = baseInfo.dismissIcon;
                                            float iconScale = baseInfo.iconScale;
                                            IconSpec badgeIcon = baseInfo.badgeIcon;
                                            IconSpec smallIcon = baseInfo.smallIcon;
                                            IconSpec largeIcon = baseInfo.largeIcon;
                                            IconSpec markerIcon = baseInfo.markerIcon;
                                            FrozenList extraLines = baseInfo.extraLines;
                                            if ((byte) 31 != 31 || title == null) {
                                                throw new IllegalStateException();
                                            }
                                            IncidentInfo shownInfo = new IncidentInfo(id, title, subtitle, description,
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
                                            NoticeFactory noticeFactory = scheduler.noticeFactory;
                                            PromptTiming promptTiming = scheduler.timing;
                                            Instant expiry = promptTiming.expiryTime(shownInfo);
                                            LazyHandle formatterHandle = noticeFactory.formatterHandle;
                                            Object marker = IncidentNotice.MARKER;
                                            ((IncidentInfoFormatter) formatterHandle.get()).getClass();
                                            IncidentNotice notice = new IncidentNotice(shownInfo, expiry);
                                            PromptAsset asset = promptTiming.assetFor(shownInfo);
                                            bx_2 assetFuture;
                                            if (asset == null) {
                                                assetFuture = ReadyFutures.EMPTY;
                                            } else {
                                                AssetLoadTask loadTask = new AssetLoadTask(6, promptTiming, asset, false);
                                                SerialExecutor executor = (SerialExecutor) promptTiming.backgroundExecutor;
                                                if (Tracing.isEnabled()) {
                                                    SerialExecutor tracedExecutor = (SerialExecutor) executor;
                                                    assetFuture = FutureSubmitter.submit(TracedCallables.wrap(loadTask),
                                                            tracedExecutor);
                                                } else {
                                                    assetFuture = FutureSubmitter.submit(loadTask, executor);
                                                }
                                            }
                                            FutureCallbacks.addCallback(assetFuture, new NoticeAssetCallback(scheduler, notice),
                                                    scheduler.executor);
                                            scheduler.presenter.present(notice);
                                            scheduler.noticeIds.add(id);
                                            scheduler.config.lastPromptTime = now; // Join: throttle is IncidentPromptScheduler's one PromptConfigLoader, config
                                            if (problemType != null) {
                                                problemType.name();
                                            }
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onIndexChanged(int previousMode, int mode) {
        switch (kind) {
            case 0:
                {
                    IncidentPromptScheduler scheduler = (IncidentPromptScheduler) target;
                    if (mode == 2) {
                        PromptConfigLoader throttle = scheduler.config; // Join: throttle is IncidentPromptScheduler's one PromptConfigLoader, config
                        // Resetting count, last time and shown ids lets the new session prompt
                        // again from scratch.
                        throttle.promptCount = 0;
                        throttle.lastPromptTime = Instant.EPOCH;
                        throttle.recentPrompts.clear();
                        scheduler.noticeIds.clear();
                        scheduler.interactivePromptIds.clear();
                        scheduler.passivePromptIds.clear();
                        IncidentPromptController controller = scheduler.controller;
                        controller.registryHolder.registry.register(controller.listener, controller.listenerExecutor);
                        PromptStateStore stateStore = scheduler.stateManager; // Join: stateStore is IncidentPromptScheduler's one PromptStateStore, stateManager
                        stateStore.getClass();
                        StateCleanupTask cleanupTask = new StateCleanupTask(stateStore, 1);
                        stateStore.executor.execute(cleanupTask);
                        scheduler.promptHistory.entries.clear();
                    } else {
                        IncidentPromptController controller = scheduler.controller;
                        TaskRegistry registry = controller.registryHolder.registry;
                        LifecycleListener listener = controller.listener;
                        // unregister is called only for a listener that is currently registered.
                        if (registry.registrations.containsKey(listener)) {
                            registry.unregister(listener);
                        }
                        // A null lastIncidents forces a rebuild on the next update, even if the
                        // incident set is unchanged.
                        controller.lastIncidents = null;
                        controller.pendingPrompts.clear();
                        controller.activePrompts.clear();
                        // Clearing closure ids lets road closure events be logged again.
                        controller.reportedClosureIds.clear();
                        PromptStateStore stateStore = scheduler.stateManager; // Join: stateStore is IncidentPromptScheduler's one PromptStateStore, stateManager
                        stateStore.getClass();
                        StateCleanupTask cleanupTask = new StateCleanupTask(stateStore, 0);
                        stateStore.executor.execute(cleanupTask);
                    }
                    return;
                }
        }
    }
}

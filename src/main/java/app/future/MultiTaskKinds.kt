/*
 * Runs one of several small jobs chosen by an integer kind, each reading its inputs from the two
 * untyped fields argument and receiver and casting them to the types that kind expects. Kind 0
 * releases a closeable, 1 pushes a location fix through the navigation engine, 5 writes a flag
 * snapshot, 6 looks up a cached route duration, 7 decides a region policy, 8 attaches a lifecycle
 * registrar, 9 decides whether an alert may be shown, and 10 and every other kind build a text
 * description of a label or ranked item. Nothing is shared between calls beyond the three final
 * fields, so the result depends only on kind and on the state of the objects passed in.
 */
package app.future

import alertkinds.AlertKind
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Trace
import androidx.lifecycle.ProcessLifecycleOwner
import appobservers.LifecycleRegistrar
import closing.CloseableHolder
import collect.ArrayBackedList
import collect.ListBuilder as Capacities
import collect.CollectionUtils as CollectionChecks
import collect.FrozenList
import app.core3.Holder as Maybe
import app.core3.Preconditions as Texts
import app.core3.Preconditions as ToStrings
import common.WriteRequest
import connectivity.ConnectionState
import devicestats.DeviceStats
import experimentdetails.ExperimentDetails
import experiments.ExperimentInfo
import filestore.FileStorage
import flaglogging.FlagLog
import flagsync.SnapshotUpdate
import flagsync.SnapshotWriter
import flagsync.StringSizes
import flutterstart.InitResult
import flutterstart.LibraryLoader
import futureutil.Results
import io.flutter.embedding.engine.FlutterJNI
import labelflags.LabelFlags
import labels.BoostInfo
import labels.Label
import labels.LabelExtensions
import labels.LabelText
import labels.RankedItem
import labels.SubtitleInfo
import labels.TagSet
import labels.UseCaseEntry
import labels.UseCaseInfo
import labels.UseCaseList
import location.AccuracyInfo
import location.LocationFix
import logging.LogSink
import navapi.NavigationInternal
import navengine.RouteStatusEvent
import navsession.NavigationSession
import navsettings.NavigationSettings
import offline.TrafficResetter
import readopts.TransformOption
import regionpolicy.RegionPolicy
import route.ActiveRoute
import routeevents.ProgressEvent
import routesnapshot.StepPosition
import routing.Alert
import routing.AlertCoordinator
import routing.RouteCache
import runnables.IndexedRunnable
import services.ServiceKeys
import startup.AppHolder
import statusevents.StatusEvents
import stringjoin.Describer
import textformat.TextFormat
import threadcheck.ThreadChecks
import app.trace.TraceScope
import tracescope.TraceScopes
import app.trace.TraceSection as Sections
import traffic.DelayKind
import traffic.TrafficSegment
import unnamed.Stubs
import waypoints.WaypointKey
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.Arrays
import java.util.Locale
import java.util.Optional
import java.util.TreeSet
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.logging.Level

/**
 * MultiTask's kinds whose classes are not in the build (0: closeable release, 1: the navigation engine's
 * location update, built by NavigationModeController and ModeListener, 5: flag snapshot write, 6: cached
 * route duration, 7: region policy check, 8: lifecycle attach, 9: alert admission, 10 and the default: the
 * label and ranked-item descriptions of LabelRequestFunction); their creators name MultiTask, and each
 * kind's lines go back into it when its classes exist. Out of the build.
 */
class MultiTaskKinds(@JvmField val kind: Int, @JvmField val argument: Any?, @JvmField val receiver: Any?) :
    Callable<Any?> {

    /**
     * Takes receiver before argument and hands them to the primary constructor in its order
     * (argument, receiver), so callers that hold them the other way round need not swap them; the
     * Boolean only selects this overload.
     */
    constructor(kind: Int, receiver: Any?, argument: Any?, swapped: Boolean) : this(kind, argument, receiver)

    /**
     * Builds a toString-helper description with nulls left out: the label's joined text, its
     * identity hash, its fingerprint in hex, minZoom, rank, Y/N for required and search-result, an
     * optional counterFactual marker and the sorted use-case names.
     */
    private fun describeLabel(): Any {
        val label = receiver as Label
        val query = argument as Maybe
        val helper = ToStrings.toStringHelper(label)
        helper.omitNulls()
        val primary = label.primaryText
        // A missing primary or secondary text falls back to LabelText.DEFAULT's text before
        // cleaning, so neither branch below sees a null label text.
        var text = TextFormat.clean((primary ?: LabelText.DEFAULT).text)
        val secondary = label.secondaryText
        val secondaryText = TextFormat.clean((secondary ?: LabelText.DEFAULT).text)
        // Join both texts when present, otherwise fall back to the secondary one
        if (!Texts.isNullOrEmpty(secondaryText)) {
            if (!Texts.isNullOrEmpty(text)) {
                // The builder is presized from StringSizes.capacity(1, text) plus the secondary
                // text's length, then both texts are joined with a single space between them.
                val capacity = StringSizes.capacity(1, text)
                val length = secondaryText.toString().length
                text = StringSizes.join(text, " ", secondaryText, StringBuilder(capacity + length))
            } else {
                text = secondaryText
            }
        }
        // With a query present the text is combined with the query string; otherwise a text longer
        // than 20 characters is cut to its first 19 plus an ellipsis, so a 25-character text
        // becomes 20 characters, while one of exactly 20 is kept whole.
        helper.add(
            "text",
            if (query.isPresent()) TextFormat.combine(text, query.get() as String)
            else if (text.length > 20) text.substring(0, 19) + "\u2026" else text
        )
        helper.add(System.identityHashCode(label), "identityHash")
        helper.add("fprint", java.lang.Long.toHexString(LabelFlags.fingerprint(label)))
        helper.add(label.minZoom, "minZoom")
        helper.add(label.rank, "rank")
        // isRequired is Y only when LabelFlags.hasFlag(1, flags) holds; every other case reports
        // N.
        helper.add("isRequired", if (!LabelFlags.hasFlag(1, label.flags)) "N" else "Y")
        helper.add("isSearchResult", if (!LabelFlags.isSearchResult(label)) "N" else "Y")
        val experimentExtension = LabelExtensions.EXPERIMENT
        label.checkExtension(experimentExtension)
        val experimentDescriptor = experimentExtension.d
        val experiment: ExperimentInfo?
        if (label.extensions.i(experimentDescriptor)) {
            label.checkExtension(experimentExtension)
            val value = label.extensions.a.get(experimentDescriptor)
            experiment = (if (value == null) experimentExtension.b else experimentExtension.a(value)) as ExperimentInfo
        } else {
            experiment = null
        }
        // counterFactual is added only when bit 1 of the experiment's bits is set and its details,
        // or ExperimentDetails.DEFAULT when they are null, are marked counterfactual.
        if (experiment != null && (experiment.bits and 1) != 0) {
            val details = experiment.details
            if ((details ?: ExperimentDetails.DEFAULT).counterfactual) {
                helper.add("counterFactual", true)
            }
        }
        val useCaseExtension = LabelExtensions.USE_CASES
        label.checkExtension(useCaseExtension)
        val extensions = label.extensions
        val useCaseDescriptor = useCaseExtension.d
        // Unlike the experiment, the use cases are read without a presence check, so the
        // conversion below always yields a UseCaseList to inspect.
        val stored = extensions.a.get(useCaseDescriptor)
        val useCases = (if (stored == null) useCaseExtension.b else useCaseExtension.a(stored)) as UseCaseList
        if (useCases.items.size > 0) {
            // A TreeSet sorts and removes duplicate names, so entries named b, a, b are listed as
            // [a, b]; an empty list adds no use_cases entry at all.
            val names = TreeSet<Any?>()
            val iterator = useCases.items.iterator()
            while (iterator.hasNext()) {
                names.add((iterator.next() as UseCaseEntry).name)
            }
            helper.add("use_cases", names)
        }
        return helper.toString()
    }
    /**
     * Each branch casts receiver and argument to its own types, so pairing a kind with the wrong
     * objects fails with a ClassCastException rather than a wrong result.
     */
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                // Only the first slot of the holder's closeables array is released, and a null
                // first slot leaves nothing to do; the release goes through the scope of the
                // receiver's owner, not the receiver itself.
                val closeable = ((argument as CloseableHolder).closeables as Array<Closeable?>)[0]
                if (closeable != null) {
                    ((receiver as ClosingScope).owner.scope as ClosingScope).release(closeable)
                }
                null
            }
            // Writes the snapshot with a single TransformOption(19); success returns null straight
            // from inside the try, while an IOException or RuntimeException is kept, logged at
            // WARNING with the update's name, and the call still returns null. Any other Throwable
            // propagates.
            5 -> {
                val update = receiver as SnapshotUpdate
                val writer = argument as SnapshotWriter
                val flagContext = update.context
                val options = arrayOf(TransformOption(19))
                val failure: Exception = try {
                    val storage = flagContext.storage.get() as FileStorage
                    val uri: Uri = update.uri
                    val request = WriteRequest(writer)
                    request.options = options
                    storage.write(uri, request)
                    return null
                } catch (e3: IOException) {
                    e3
                } catch (e3: RuntimeException) {
                    e3
                }
                FlagLog.log(
                    Level.WARNING, flagContext.logger(), failure,
                    "Failed to update snapshot for %s flags may be stale.", update.name
                )
                null
            }
            // Returns a Duration, or null when the cache has no entry for the waypoint's id, the
            // entry is not valid, or its durationMillis is -1; for example 90000 ms gives a
            // duration of 1 minute 30 seconds.
            6 -> {
                val routeCache = (receiver as NavigationSession).routeCache as RouteCache
                val waypoint = argument as WaypointKey
                val entry = routeCache.lookup(waypoint.id)
                var duration: Duration? = null
                if (entry != null && entry.isValid()) {
                    val millis = entry.durationMillis()
                    if (millis != -1L) {
                        duration = Duration.ofMillis(millis)
                    }
                }
                duration
            }
            // Returns a Boolean. The device stats future must already be done when read, and any
            // exception from the pending result leaves the flag false. The country code is
            // detected once and cached on the policy while it is empty.
            7 -> {
                val policy = receiver as RegionPolicy
                val stats = Results.getDone(policy.deps.deviceStats) as DeviceStats
                val pending = argument as PendingResult
                var value: Any? = false
                try {
                    value = Results.getDone(pending)
                } catch (e2: Exception) {
                }
                val flag = value as Boolean
                if (policy.countryCode.isEmpty()) {
                    policy.countryCode = policy.detectCountry(stats)
                }
                // For Korea's country code only stats.level() == 2 passes; elsewhere the tier must
                // reach 1 when the flag is true and 2 when it is false, so a tier of 1 passes only
                // with the flag set.
                if (Locale.KOREA.country == policy.countryCode) {
                    stats.level() == 2
                } else {
                    val minimum: Int = if (flag) 1 else 2
                    stats.tier() >= minimum
                }
            }
            8 -> {
                val holder = receiver as AppHolder
                val registrar = argument as LifecycleRegistrar
                val application: Application = holder.application
                // Attaching under the registrar's lock makes concurrent attachments to the same
                // registrar run one after another; the branch always returns null.
                synchronized(registrar) {
                    registrar.attach(application, ProcessLifecycleOwner.get().lifecycle)
                }
                null
            }
            // Returns a Boolean. With singleAlert set, a non-null candidate that is not the very
            // same object as a pending alert is refused at once, before lastAlertTime is touched.
            9 -> {
                val coordinator = receiver as AlertCoordinator
                if ((coordinator.settingsProvider.get() as NavigationSettings).singleAlert) {
                    val candidate = argument as Alert?
                    if (candidate != null) {
                        val pending = coordinator.pendingAlert
                        if (pending != null && pending !== candidate) {
                            return false
                        }
                    }
                }
                // Otherwise lastAlertTime takes the pending alert's timestamp, and with no active
                // alert the answer is true.
                val pending = coordinator.pendingAlert
                if (pending != null) {
                    coordinator.lastAlertTime = pending.timestamp
                }
                var allowed = true
                val active = coordinator.activeAlert
                if (active != null) {
                    val alertKind = active.kind
                    val filter = coordinator.alertFilter
                    val mode = coordinator.navigationMode
                    // An active alert whose kind the filter rejects is refused, except in a mode
                    // of type 3 for GUIDANCE or CONNECTIVITY alerts; a rejected GUIDANCE alert
                    // therefore passes in mode type 3 but is refused in any other mode type.
                    if (!filter.allows(alertKind) &&
                        (mode.type != 3 || alertKind != AlertKind.GUIDANCE && alertKind != AlertKind.CONNECTIVITY)
                    ) {
                        allowed = false
                    }
                }
                allowed
            }
            // Returns whether the fix was handled: false only when the engine is inactive, true on
            // every other normal path, including when the tracker has no snapshot or state yet.
            // The trace section is ended on both the normal and the failing path, and a failure
            // while ending it is attached as suppressed to the original Throwable.
            1 -> {
                val navigation = receiver as NavigationInternal
                val location = argument as LocationFix
                val traceScope: TraceScope? = TraceScopes.begin("NavigationInternal.onLocationChanged")
                val engine = navigation.engine
                val handled: Boolean = try {
                    run update@{
                        // ThreadChecks.NAVIGATION.verify(true) runs before any engine state is
                        // read or changed.
                        ThreadChecks.NAVIGATION.verify(true)
                        if (!engine.active) {
                            return@update false
                        }
                        val tracker = engine.tracker
                        // This snapshot is taken before the fix is processed, so the progress
                        // event can report the step index from before and after this fix.
                        val firstSnapshot = tracker.snapshot() ?: return@update true
                        val firstState = tracker.state() ?: return@update true
                        val options = engine.requestHolder.options
                        // engineMask is refreshed on every fix and falls back to 0 when the
                        // request holder has no options.
                        engine.engineMask = if (options == null) 0 else options.engineMask.toInt()
                        val deciderFlag = engine.deciderFlag
                        // With the decider flag off, an off-route state skips processing; with it
                        // on, decider mode 2 does. A skipped fix only updates guidance with null
                        // extras and tells listeners the route state is stale, without calling
                        // tracker.process.
                        val skipProcessing: Boolean =
                            if (!deciderFlag.isEnabled()) {
                                firstState.info.offRoute
                            } else {
                                engine.rerouteDecider.mode == 2
                            }
                        if (skipProcessing) {
                            val routeState = engine.routeState()
                            engine.guidanceHolder.update(routeState, location, null)
                            engine.listeners.onStale(routeState, location)
                            return@update true
                        }
                        val result = tracker.process(location)
                        val changes = tracker.changes()
                        if (changes.statusChanged) {
                            val quiet = !engine.settings.muted
                            val event = StatusEvents.builder(3, engine.routeState(), tracker.status())
                            val onRoute = changes.onRoute
                            if (!event.b.o()) {
                                event.r()
                            }
                            (event.b as RouteStatusEvent).onRoute = onRoute
                            event.u()
                            engine.reportStatus(location, changes.statusDetail, true, false, quiet)
                        }
                        // Refreshing is cleared before the recalculation starts, and an update
                        // request follows only when settings.updateOnRecalculate is set.
                        if (changes.recalculate) {
                            engine.setRefreshing(false)
                            engine.recalculate(location, 3, null, null)
                            if (engine.settings.updateOnRecalculate) {
                                engine.requestUpdate(location, null)
                            }
                        }

                        // State and snapshot are read again after processing; both were non-null
                        // before, and a null here throws a NullPointerException.
                        val state = tracker.state()!!
                        val snapshot = engine.tracker.snapshot()!!
                        val routeState = engine.routeState()
                        val guidance = result.guidance
                        val route = snapshot.route
                        val segment = route.trafficSegment
                        // Traffic is only looked up for a reliable fix that matches the route well enough
                        val trafficSegment: TrafficSegment? =
                            if (segment != null && (location.accuracy ?: AccuracyInfo.DEFAULT).reliable) {
                                val match = snapshot.match
                                // Either test is enough on its own: a probability of 0.85 at the
                                // route position with no match still looks up the traffic segment.
                                if ((match != null && match.c < 35.0) ||
                                    location.estimate().matcher.probabilityAt(route.position) >= 0.8
                                ) {
                                    engine.trafficTracker.segmentAt(segment, route.timestamp.toEpochMilli())
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        // lastFixTime stays 0 whenever no traffic segment was found, otherwise it
                        // is the state's fix time in epoch milliseconds.
                        val lastFixTime: Long = if (trafficSegment == null) 0L else state.fix.time.toEpochMilli()
                        val extras = result.extras
                        // The guidance is stored under the holder's lock only when the result
                        // carries one, so a null guidance keeps the previous value.
                        if (guidance != null) {
                            val holder = engine.guidanceHolder
                            synchronized(holder) { holder.guidance = guidance }
                        }

                        val decider = engine.rerouteDecider
                        // An empty leg index becomes -1 in the step position handed to the
                        // decider.
                        val legIndex = snapshot.legIndex.orElse(-1) as Int
                        val stepIndex = snapshot.stepIndex
                        val code = decider.evaluate(location, route, StepPosition(legIndex, stepIndex)).code
                        // Code 0 maps to 1, 1 to 2, 2 to 3, and any other code to 0, which is then
                        // raised to 1; only code 1 therefore counts as switched, and a code of 7
                        // ends as outcome 1.
                        var outcome: Int =
                            if (code != 0) {
                                if (code != 1) {
                                    if (code != 2) 0 else 3
                                } else {
                                    2
                                }
                            } else {
                                1
                            }
                        if (outcome == 0) {
                            outcome = 1
                        }
                        val switched: Boolean = outcome == 2
                        val isNewRoute: Boolean =
                            if (!deciderFlag.isEnabled()) snapshot.isNewRoute else switched
                        // On a new route the guidance flags are reset under the holder's lock,
                        // listeners are told, and when not offline but disconnected the reconnect
                        // task runs now or after 5000 ms. Pending status, refresh and fetch work
                        // is cancelled without interrupting it, and lastRefresh becomes -1.
                        if (isNewRoute) {
                            val holder = engine.guidanceHolder
                            synchronized(holder) {
                                val flags = holder.flags
                                flags.announced = false
                                flags.prompted = false
                                flags.invalidated = true
                            }
                            engine.listeners.onNewRoute(routeState)
                            val settings: NavigationSettings = engine.settings
                            if (!settings.offline) {
                                if (ConnectionState.DISCONNECTED.isCurrent()) {
                                    if (settings.reconnectNow) {
                                        engine.reconnectTask.run()
                                    } else {
                                        engine.handler.postDelayed(engine.reconnectTask, 5000L)
                                    }
                                }
                            }
                            val statusTask: ScheduledTask? = engine.statusTask
                            if (statusTask != null && !statusTask.isDone) {
                                statusTask.cancel(false)
                            }
                            val refreshTask: ScheduledTask? = engine.refreshTask
                            if (refreshTask != null && !refreshTask.isDone) {
                                refreshTask.cancel(false)
                            }
                            engine.lastRefresh = -1L
                            val pendingFetch: Future<*>? = engine.pendingFetch
                            if (pendingFetch != null && !pendingFetch.isDone) {
                                pendingFetch.cancel(false)
                            }
                        }

                        // On the normal path guidance is updated with the result's extras, then
                        // listeners get a progress event whose step indices are -1 when a snapshot
                        // has no current step and whose distance is truncated to an Int.
                        engine.guidanceHolder.update(routeState, location, extras)
                        val listeners = engine.listeners
                        val routeStatus = tracker.routeStatus()
                        val firstStep = firstSnapshot.currentStep
                        val firstStepIndex = if (firstStep != null) firstStep.index else -1
                        val currentStep = snapshot.currentStep
                        val currentStepIndex = if (currentStep != null) currentStep.index else -1
                        val distance = snapshot.distance.toInt()
                        listeners.onProgress(
                            ProgressEvent(
                                firstStepIndex,
                                currentStepIndex,
                                distance,
                                routeState,
                                location,
                                guidance,
                                extras,
                                routeStatus,
                                route,
                                trafficSegment,
                                lastFixTime
                            )
                        )
                        val activeRoute: ActiveRoute = tracker.activeRoute()!!
                        // Drop stale traffic data once it is older than the configured timeout
                        if (ActiveRoute.TRAFFIC_STATUSES.contains(activeRoute.status) && activeRoute.trafficData != null &&
                            engine.clock.nowMillis() - engine.lastTrafficReset > engine.config.params.trafficTimeoutSeconds * 1000L
                        ) {
                            // Builds a list of DELAY_NODATA with one entry per existing delay,
                            // growing an array that starts at capacity 4; six delays give six
                            // DELAY_NODATA entries. The traffic fields are then cleared under the
                            // traffic state's lock and the traffic resetter service is asked to
                            // reset.
                            CollectionChecks.checkNonNegative(4, "initialCapacity")
                            var delays = arrayOfNulls<Any>(4)
                            var index = 0
                            var count = 0
                            while (index < (activeRoute.delays as ArrayBackedList).count) {
                                val delay = DelayKind.DELAY_NODATA
                                val length = delays.size
                                val newCount = count + 1
                                val capacity = Capacities.expandedCapacity(length, newCount)
                                if (capacity > length) {
                                    delays = Arrays.copyOf(delays, capacity)
                                }
                                delays[count] = delay
                                index++
                                count = newCount
                            }
                            activeRoute.delays = FrozenList.fromArray(count, delays)
                            activeRoute.currentDelay = DelayKind.DELAY_NODATA
                            val trafficState = activeRoute.trafficState
                            synchronized(trafficState) {
                                trafficState.request = null
                                trafficState.response = null
                                activeRoute.trafficData = null
                                activeRoute.trafficRoute = null
                                activeRoute.trafficIndex = -1
                                activeRoute.trafficLabel = ""
                                activeRoute.trafficFresh = false
                                activeRoute.trafficVersion = -1
                            }
                            val offlineHook: Optional<*> = engine.offlineHook
                            if (offlineHook.isPresent) {
                                Stubs.touch(offlineHook.get())
                                throw NullPointerException()
                            }
                            (engine.services.lookup(ServiceKeys.TRAFFIC_RESET) as TrafficResetter).reset()
                        }

                        // Updates are throttled: a request goes out only once updateIntervalMillis
                        // has passed since lastUpdate, so with an interval of 1000 ms and a last
                        // update 400 ms ago none is sent.
                        if (engine.clock.nowMillis() - engine.lastUpdate < engine.updateIntervalMillis) {
                            engine.logSinks.get() as LogSink
                        } else {
                            engine.requestUpdate(location, null)
                        }
                        true
                    }
                } catch (e1: Throwable) {
                    if (traceScope != null) {
                        try {
                            Trace.endSection()
                        } catch (e3: Throwable) {
                            e1.addSuppressed(e3)
                        }
                    }
                    throw e1
                }
                if (traceScope != null) {
                    Trace.endSection()
                }
                handled
            }
            // Kind 10 returns the label description built by describeLabel.
            10 -> {
                return describeLabel()
            }
            else -> {
                // Every other kind describes a ranked item: use_case from its info or
                // UseCaseInfo.DEFAULT, a subtitle only when bit 2 is set (shortened like label
                // text), and a boost only when bit 8 is set. The tag set's bit 1 adds the
                // fingerprint in hex; only without it does bit 2 add hasPredicate, so at most one
                // of the two appears.
                val item = receiver as RankedItem
                val query = argument as Maybe
                val helper = ToStrings.toStringHelper(item)
                helper.omitNulls()
                val info = item.useCaseInfo
                helper.add((info ?: UseCaseInfo.DEFAULT).useCase, "use_case")
                val subtitleInfo = item.useCaseInfo
                if (((subtitleInfo ?: UseCaseInfo.DEFAULT).bits and 2) != 0) {
                    val subtitle = (subtitleInfo ?: UseCaseInfo.DEFAULT).subtitle
                    val text = TextFormat.clean((subtitle ?: SubtitleInfo.DEFAULT).text)
                    helper.add(
                        "subtitle",
                        if (query.isPresent()) TextFormat.combine(text, query.get() as String)
                        else if (text.length > 20) text.substring(0, 19) + "\u2026" else text
                    )
                }
                val boostInfo = item.useCaseInfo
                if (((boostInfo ?: UseCaseInfo.DEFAULT).bits and 8) != 0) {
                    val boost = (boostInfo ?: UseCaseInfo.DEFAULT).boost
                    helper.add((boost ?: BoostInfo.DEFAULT).value, "boost")
                }
                val tagSet = item.tagSet
                if (((tagSet ?: TagSet.DEFAULT).bits and 1) != 0) {
                    helper.add("fprint", java.lang.Long.toHexString((tagSet ?: TagSet.DEFAULT).fingerprint))
                } else if (((tagSet ?: TagSet.DEFAULT).bits and 2) != 0) {
                    helper.add("hasPredicate", true)
                }
                helper.toString()
            }
        }
    }

    /**
     * Kind 0 shows the closeable holder's own text; every other kind uses the default Object
     * description.
     */
    override fun toString(): String = when (kind) {
        0 -> (argument as CloseableHolder).toString()
        else -> super.toString()
    }
}

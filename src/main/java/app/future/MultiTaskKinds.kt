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
 * MultiTask's kinds that no file builds (0: closeable release, 5: flag snapshot write, 6: cached
 * route duration, 7: region policy check, 8: lifecycle attach, 9: alert admission), moved unchanged
 * out of MultiTask (kind-switched rule); out of the build until their classes exist.
 */
class MultiTaskKinds(@JvmField val kind: Int, @JvmField val argument: Any?, @JvmField val receiver: Any?) :
    Callable<Any?> {

    /**
     * Takes the receiver before the argument and passes them on in the primary order. The swapped
     * flag is never read; it only makes this overload distinct.
     */
    constructor(kind: Int, receiver: Any?, argument: Any?, swapped: Boolean) : this(kind, argument, receiver)

    override fun call(): Any? {
        return when (kind) {
            0 -> {
                // Only the first closeable is released. A null first slot releases nothing.
                val closeable = ((argument as CloseableHolder).closeables as Array<Closeable?>)[0]
                if (closeable != null) {
                    ((receiver as ClosingScope).owner.scope as ClosingScope).release(closeable)
                }
                null
            }
            5 -> {
                val update = receiver as SnapshotUpdate
                val writer = argument as SnapshotWriter
                val flagContext = update.context
                val options = arrayOf(TransformOption(19))
                // Returns null on success. IO and runtime failures are logged as a warning instead
                // of thrown, so the caller never sees them.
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
            6 -> {
                val routeCache = (receiver as NavigationSession).routeCache as RouteCache
                val waypoint = argument as WaypointKey
                val entry = routeCache.lookup(waypoint.id)
                // Stays null when there is no entry, the entry is not valid, or it reports -1
                // milliseconds.
                var duration: Duration? = null
                if (entry != null && entry.isValid()) {
                    val millis = entry.durationMillis()
                    if (millis != -1L) {
                        duration = Duration.ofMillis(millis)
                    }
                }
                duration
            }
            7 -> {
                val policy = receiver as RegionPolicy
                val stats = Results.getDone(policy.deps.deviceStats) as DeviceStats
                val pending = argument as PendingResult
                // A pending result that fails or is not done leaves the flag at false.
                var value: Any? = false
                try {
                    value = Results.getDone(pending)
                } catch (e2: Exception) {
                }
                val flag = value as Boolean
                // The country is detected only while the code is empty and is then kept on the
                // policy.
                if (policy.countryCode.isEmpty()) {
                    policy.countryCode = policy.detectCountry(stats)
                }
                // For the Korean country code the device must report level 2 exactly. Elsewhere
                // the tier must be at least 1 when the flag is set and at least 2 otherwise.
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
                // Attachment runs under the registrar lock.
                synchronized(registrar) {
                    registrar.attach(application, ProcessLifecycleOwner.get().lifecycle)
                }
                null
            }
            9 -> {
                val coordinator = receiver as AlertCoordinator
                // In single-alert mode a different pending alert blocks the candidate. A null
                // candidate is never blocked here.
                if ((coordinator.settingsProvider.get() as NavigationSettings).singleAlert) {
                    val candidate = argument as Alert?
                    if (candidate != null) {
                        val pending = coordinator.pendingAlert
                        if (pending != null && pending !== candidate) {
                            return false
                        }
                    }
                }
                // The pending alert's timestamp becomes lastAlertTime even when the active alert
                // is then refused.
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
                    // The filter's refusal is overridden only in mode type 3, and only for
                    // GUIDANCE or CONNECTIVITY alerts.
                    if (!filter.allows(alertKind) &&
                        (mode.type != 3 || alertKind != AlertKind.GUIDANCE && alertKind != AlertKind.CONNECTIVITY)
                    ) {
                        allowed = false
                    }
                }
                allowed
            }
            else -> throw IllegalArgumentException("MultiTaskKinds kind " + kind)
        }
    }

    override fun toString(): String = when (kind) {
        0 -> (argument as CloseableHolder).toString()
        else -> super.toString()
    }
}

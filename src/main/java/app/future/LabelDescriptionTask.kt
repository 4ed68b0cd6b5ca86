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
 * The label descriptions of LabelRequestFunction (kind 10: a label, kind 11: a ranked item, each
 * with the query), moved unchanged out of the merged MultiTask (kind-switched rule).
 */
class LabelDescriptionTask(@JvmField val kind: Int, @JvmField val argument: Any?, @JvmField val receiver: Any?) :
    Callable<Any?> {

    /**
     * Takes the receiver before the argument and passes them on in the primary order. The swapped
     * flag is never read; it only makes this overload distinct.
     */
    constructor(kind: Int, receiver: Any?, argument: Any?, swapped: Boolean) : this(kind, argument, receiver)

    private fun describeLabel(): Any {
        val label = receiver as Label
        val query = argument as Maybe
        val helper = ToStrings.toStringHelper(label)
        helper.omitNulls()
        val primary = label.primaryText
        var text = TextFormat.clean((primary ?: LabelText.DEFAULT).text)
        val secondary = label.secondaryText
        val secondaryText = TextFormat.clean((secondary ?: LabelText.DEFAULT).text)
        // Join both texts when present, otherwise fall back to the secondary one
        if (!Texts.isNullOrEmpty(secondaryText)) {
            if (!Texts.isNullOrEmpty(text)) {
                // The builder is sized for the primary text plus the secondary length, so the join
                // needs no regrowth.
                val capacity = StringSizes.capacity(1, text)
                val length = secondaryText.toString().length
                text = StringSizes.join(text, " ", secondaryText, StringBuilder(capacity + length))
            } else {
                text = secondaryText
            }
        }
        // With a query, the text is combined with it. Without one, text longer than 20 characters
        // becomes its first 19 plus an ellipsis. Example: 25 characters become 20; 20 or fewer are
        // kept as is.
        helper.add(
            "text",
            if (query.isPresent()) TextFormat.combine(text, query.get() as String)
            else if (text.length > 20) text.substring(0, 19) + "\u2026" else text
        )
        helper.add(System.identityHashCode(label), "identityHash")
        helper.add("fprint", java.lang.Long.toHexString(LabelFlags.fingerprint(label)))
        helper.add(label.minZoom, "minZoom")
        helper.add(label.rank, "rank")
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
        // counterFactual is reported only when bit 1 of the experiment is set and its details, or
        // the default details, say counterfactual.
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
        val stored = extensions.a.get(useCaseDescriptor)
        val useCases = (if (stored == null) useCaseExtension.b else useCaseExtension.a(stored)) as UseCaseList
        if (useCases.items.size > 0) {
            // The TreeSet sorts and de-duplicates the names, so the output does not depend on list
            // order.
            val names = TreeSet<Any?>()
            val iterator = useCases.items.iterator()
            while (iterator.hasNext()) {
                names.add((iterator.next() as UseCaseEntry).name)
            }
            helper.add("use_cases", names)
        }
        return helper.toString()
    }

    override fun call(): Any? {
        return when (kind) {
            10 -> {
                return describeLabel()
            }
            else -> {
                val item = receiver as RankedItem
                val query = argument as Maybe
                val helper = ToStrings.toStringHelper(item)
                helper.omitNulls()
                val info = item.useCaseInfo
                helper.add((info ?: UseCaseInfo.DEFAULT).useCase, "use_case")
                val subtitleInfo = item.useCaseInfo
                // The subtitle is added only when bit 2 is set and the boost only when bit 8 is
                // set. A missing info object is read as the default.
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
                // A fingerprint (bit 1) takes precedence. hasPredicate is shown only when bit 1 is
                // clear and bit 2 is set.
                if (((tagSet ?: TagSet.DEFAULT).bits and 1) != 0) {
                    helper.add("fprint", java.lang.Long.toHexString((tagSet ?: TagSet.DEFAULT).fingerprint))
                } else if (((tagSet ?: TagSet.DEFAULT).bits and 2) != 0) {
                    helper.add("hasPredicate", true)
                }
                helper.toString()
            }
        }
    }
}

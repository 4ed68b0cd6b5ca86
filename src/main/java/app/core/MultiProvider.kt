/*
 * Builds one of several unrelated dependencies on demand, and which one is chosen by the integer
 * kind fixed at construction. The three untyped slots hold the inputs, and each branch of produce
 * casts them to the types it expects. A wrong type for the kind surfaces as a ClassCastException
 * only when produce runs. Nothing is cached, so every call repeats its branch's work and returns a
 * new result. Kind 2 builds a tagged config message, and the other kinds build a reporter, a route
 * result, a map provider, a flag or a stored setting.
 */
package app.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Trace
import app.clearcut.ClearcutControllerImpl
import app.config7.ConfigContainer
import app.config7.ConfigMessage2
import app.config7.ConfigMessage2Builder
import app.config7.SharingSettings
import app.core3.Endpoint
import app.core3.EmptyPayload
import app.core3.Holder
import app.map3.CachingMapProvider
import app.map3.MapDataSource
import app.map3.MapHandle
import app.map3.MapParamsAppender
import app.map3.MapUtils
import app.shape.NavigationHelpers
import app.support.AppHelper
import app.traffic.convert.ProviderException
import app.traffic.convert.ProviderUris
import app.version.DeviceInfo
import app.version.ReleaseInfo
import com.google.android.libraries.navigation.internal.proto.v_2
import guidance.SimpleInfo
import java.util.concurrent.ExecutorService
import navigation.route.Route
import network.NetworkState
import settings.SettingKey
import settings.SettingsStore
import location.LocationProvider
import provider.ClientConfig
import inject.ResultHolder
import request.RequestBundle
import debug.DebugRegistry
import ids.IdUtils
import tracing.Tracer
import routing.RouteContext
import unnamed.RuntimeUtils

/** Produces one of several dependencies, selected by [kind], from up to three captured values. */
class MultiProvider(val primary: Any?, val secondary: Any?, val tertiary: Any?, val kind: Int) : Endpoint {

    /**
     * Puts the arguments into the slots that branch 2 expects: the bundle as primary, the config
     * provider as secondary and the controller as tertiary, with kind fixed at 2.
     */
    constructor(cc: ClearcutControllerImpl, bundle: RequestBundle, cfgProvider: ClientConfig)
            : this(bundle, cfgProvider, cc, 2)

    /**
     * Any kind other than 0 to 5, negative values included, falls through to the else branch.
     */
    override fun produce(): Any? {
        when (kind) {
            0 -> {
                // UserEvent3ReporterAsyncImpl() - read shared preferences
                val prefs = ((secondary as ClientConfig).get() as SettingsStore).preferences
                // The reporter receives the raw preferences, the debug registry and the primary's
                // navigationServices, and its counters and ids are then loaded from those same
                // preferences.
                val debug = tertiary as DebugRegistry
                val sibling = (primary as HeaderMessage).navigationServices
                val reporter = LogTag(prefs, debug, sibling)
                run {
                    val traceCtx = Tracer.beginSection("UserEvent3ReporterAsyncImpl() - read shared preferences")
                    try {
                        // A missing activationId starts at 1.
                        val activationCounter = reporter.activationId
                        val sp = reporter.preferences
                        activationCounter.set(sp.getInt("activationId", 1))
                        val sequenceCounter = reporter.sequenceId
                        // A missing sequenceId starts at a random value in [0, 2^30). For example,
                        // Math.random() = 0.5 gives 0.5 × 1073741824 = 536870912.
                        val randomSeed = (Math.random() * (1 shl 30)).toInt()
                        sequenceCounter.set(sp.getInt("sequenceId", randomSeed))
                        reporter.previousClientEventId = sp.getString("previousClientEventId", null)
                        reporter.baseEventId = sp.getString("baseEventId", LogTag.newId())
                        // A stored baseEventId that IdUtils cannot parse is replaced with a fresh
                        // id, so the reporter never keeps an unparseable base id.
                        if (IdUtils.parse(reporter.baseEventId) == null) {
                            reporter.baseEventId = LogTag.newId()
                        }
                    } finally {
                        // endSection runs only when beginSection returned a context. This keeps
                        // the trace sections paired even if the loading code throws.
                        if (traceCtx != null) Trace.endSection()
                    }
                }
                run {
                    val traceCtx = Tracer.beginSection("UserEvent3ReporterAsyncImpl() - debug setup")
                    try {
                        // Any events already pending on the reporter are dropped before it is
                        // returned.
                        reporter.pendingEvents.clear()
                        val registry = reporter.debugRegistry
                        if (registry != null) {
                            val key = LogTag::class.java.name
                            val services = reporter.navigationServices!!
                            val helper = AppHelper()
                            // An AppHelper is registered under the reporter's class name only when
                            // the reporter has a debug registry.
                            registry.entries.put(key, helper)
                        }
                    } finally {
                        if (traceCtx != null) Trace.endSection()
                    }
                }
                return reporter
            }
            1 -> {
                val ctx = primary as RouteContext
                val services = ctx.navigationServices
                val step = ctx.timedStep
                val route = secondary as Route
                val info = tertiary as SimpleInfo
                // Title and subtitle are joined with no separator, so "A" and "B" give "AB". A
                // null part appears as the text "null".
                val suffix = "${info.title}${info.subtitle}"
                return services.b(step, route, suffix)
            }
            2 -> {
                val bundle = primary as RequestBundle
                val base = bundle.baseMessage
                val baseBuilder = base.bo(5, null) as v_2
                baseBuilder.y(base)
                val typedBaseBuilder = baseBuilder as ConfigMessage2Builder
                val iterator = ((bundle.modifiers as ResultHolder).instance as Set<*>).iterator()
                if (iterator.hasNext()) {
                    throw RuntimeUtils.newClassCastException(iterator)
                }
                val merged = typedBaseBuilder.u() as ConfigMessage2
                val builder = merged.bo(5, null) as v_2
                builder.y(merged)
                val controller = tertiary as ClearcutControllerImpl
                val messageBuilder = builder as ConfigMessage2Builder
                // Each field write goes with its own bit in bitField0. Here clientTag sets 0x20,
                // and the version name below sets 0x40.
                run {
                    if (!messageBuilder.b.o()) messageBuilder.r()
                    val tagged = messageBuilder.b as ConfigMessage2
                    tagged.clientTag = controller.clientTag
                    tagged.bitField0 = tagged.bitField0 or 0x20
                    val configProvider = secondary as ClientConfig
                    var version = (configProvider.get() as ReleaseInfo).version.toString()
                    // Only the first piece of the release version, split by DASH_SPLITTER, is
                    // stored as versionName.
                    version = DeviceInfo.DASH_SPLITTER.split(version)[0] as String
                    if (!messageBuilder.b.o()) messageBuilder.r()
                    val versioned = messageBuilder.b as ConfigMessage2
                    versioned.bitField0 = versioned.bitField0 or 0x40
                    versioned.versionName = version
                }
                run {
                    val app = controller.application
                    // clientId stays "dev" if the provider query returns null, throws
                    // ProviderException or throws any other RuntimeException.
                    var clientId = "dev"
                    try {
                        val resolver = app.contentResolver
                        try {
                            clientId = NavigationHelpers.queryProviderValue(resolver, ProviderUris.URI, "maps_client_id") ?: "dev"
                        } catch (e: ProviderException) {
                            // ignore
                        }
                    } catch (exception: RuntimeException) {
                        clientId = "dev"
                    }
                    if (!messageBuilder.b.o()) messageBuilder.r()
                    val identified = messageBuilder.b as ConfigMessage2
                    // mapsClientId is paired with bit 4096 (0x1000). The bits accumulate with or,
                    // so this message carries 0x20, 0x40 and 0x1000 together.
                    identified.bitField0 = identified.bitField0 or 4096
                    identified.mapsClientId = clientId
                }
                // The message returned carries clientTag, versionName and mapsClientId set on top
                // of the merged base message.
                return messageBuilder.u() as ConfigMessage2
            }
            3 -> {
                val application = primary as Context
                // MapHandle is initialized before the client is created. If createClient returns
                // null, produce returns null and no provider is built.
                MapHandle.initialize(application)
                val client = MapUtils.createClient(application, "GMM_REALTIME_COUNTERS") ?: return null
                val exec = tertiary as ExecutorService
                val appender = MapParamsAppender(secondary as MapDataSource)
                val appenders = client.appenders
                // The appender is inserted at index 0, so it comes before any appenders the client
                // already had.
                appenders.add(0, appender)
                return CachingMapProvider(application, exec, client)
            }
            4 -> {
                val level = NetworkState.level
                val application = primary as Application
                val mgr = application.getSystemService("activity") as ActivityManager
                var isLow = false
                try {
                    // If reading isLowRamDevice throws VerifyError, total memory decides instead.
                    // 1073741824 bytes (1 GiB) or less counts as low, so a 1 GiB device is low and
                    // a 2 GiB device is not.
                    isLow = mgr.isLowRamDevice
                } catch (exception: VerifyError) {
                    val retriedLevel = NetworkState.level
                    val memoryInfo = ActivityManager.MemoryInfo()
                    mgr.getMemoryInfo(memoryInfo)
                    val maxLow = memoryInfo.totalMem <= 1073741824L
                    isLow = maxLow
                }
                // On a low-RAM device with sharing enabled the result is true, and the location
                // options are not read. A null sharingSettings falls back to
                // SharingSettings.DEFAULT_INSTANCE.
                if (isLow) {
                    val configured = ((secondary as ClientConfig).get() as ConfigContainer).sharingSettings
                    val sharingSettings: SharingSettings = if (configured != null) configured else SharingSettings.DEFAULT_INSTANCE
                    if (sharingSettings.enabled) {
                        return true
                    }
                }
                // In every other case the result is the enabled flag of the location provider's
                // options.
                val optionsProvider = tertiary as ClientConfig
                return (optionsProvider.get() as LocationProvider).options.enabled
            }
            5 -> {
                // The value is read from the store for the given key and the tertiary class, with
                // null passed as the last argument.
                val store = primary as SettingsStore
                val key = secondary as SettingKey<*>
                @Suppress("UNCHECKED_CAST")
                return store.read(key, tertiary as Class<Any>, null)
            }
            else -> {
                val sr = primary as SettingsStore
                val id = secondary as String
                // The wrapped endpoint is run only when the preferences already contain the id.
                // Otherwise the shared EmptyPayload instance is returned and the endpoint never
                // runs.
                if (sr.preferences.contains(id)) {
                    val holder = tertiary as Endpoint
                    val value = holder.produce()
                    return Holder.of(value)
                } else {
                    return EmptyPayload.INSTANCE
                }
            }
        }
    }
}

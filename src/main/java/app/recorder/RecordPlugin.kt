/*
 * Holds one object that can play many unrelated roles, chosen by the constructor. Each constructor
 * stores a kind code and fills the four untyped slots, first to fourth, with the collaborators its
 * role needs. Each method casts those slots back to the types its own constructor stored, so a
 * method works only on an instance built by the matching constructor; on any other kind it fails
 * with a ClassCastException or a null. The roles include parking duplicate in-flight requests by
 * cache key, per-source and per-feature counter caches, distance label formatting, a properties
 * fetch sent as a protobuf POST, class-data lookup, a method-call handler for audio recorders
 * keyed by id, and cached permission checks. The methods that change shared slot maps or lists
 * synchronize on the instance.
 */
package app.recorder

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.os.Trace
import android.text.SpannableString
import android.text.style.LocaleSpan
import android.text.style.TtsSpan
import android.text.style.URLSpan
import android.util.Log
import app.compat.ActivityPermissions as ActivityRequests
import app.async.MappingTask
import app.clearcut.DimensionsHolder
import app.config6.NamedValue
import app.metrics2.FeatureType
import app.proto10.NavigationState
import loggerfactory.LoggerCreator
import apiprotos.ApiKeyAuth
import apiprotos.ApiKeyAuthBuilder
import apiprotos.AuthMethod
import apiprotos.AuthMethodBuilder
import apiprotos.PropertiesRequest
import apiprotos.PropertiesRequestBuilder
import app.AppDerivedSupplier
import app.AppValueSupplier
import audio.InputDevices
import auth.AuthTracker
import auth.Credentials
import backend.BackendRegistry
import beyondHal2000.hanyan.R
import bus.Bus
import cache.HeldResource
import cache.Payload
import cache.ResourceEngine
import cache.ResourceRef
import callbacks.PropertiesCallback
import channels.Channels
import checks.Support
import classids.ClassIdent
import clients.ClientEvent
import clients.ClientEventBuilder
import clocks.TimeSource
import com.bumptech.glide.d_2
import com.google.android.libraries.navigation.internal.concurrent.bx_2
import com.google.android.libraries.navigation.internal.proto.a2_2
import com.google.android.libraries.navigation.internal.proto.v_2
import com.google.android.libraries.navigation.internal.pk.c_2
import com.google.android.libraries.navigation.internal.pk.f_2
import com.google.android.libraries.navigation.internal.pk.n0_2
import com.google.android.libraries.navigation.internal.pk.o0_2
import com.google.android.libraries.navigation.internal.pk.y_2
import configs.RecordConfig
import contexts.ContextChecks
import counters.CounterConfig
import counters.CounterMap
import counters.CounterStore
import counterstorage.StorageKey
import descriptors.Scope
import descriptors.SourceElement
import descriptors.SourceElements
import deserialization.ClassData
import deserialization.ClassDataSource
import deserialization.ClassLookupHook
import deserialization.Components
import engines.RecordEngine
import app.enums.EnumOrdinals
import eventstore.EventStore
import executors.WrappedExecutor
import extensions.SessionExtension
import extensions.SessionExtensionBuilder
import extensions.SessionExtensions
import failures.Failures
import features.FeatureSet
import features.FeatureSets
import flows.FlowOp
import flows.FlowState
import format.FormattedDistance
import functions.TaggedFunction
import app.future.AsyncCallable
import futures.CombinedFuture
import futures.DirectExecutor
import java.util.concurrent.ScheduledExecutorService as Scheduler
import app.future.SettableFuture as SettableResult
import handles.Handle
import sessions.ListenerHolder as Holder
import http.HttpEngine
import http.RequestBuilder
import http.RequestException
import http.StatusTracker
import http.Task
import http.TaskRunnable
import http.UrlRequest
import ids.SessionId
import collect.ActivityDefaults as ArrayFrozenList
import collect.FrozenListIterator as FrozenIterator
import collect.FrozenList
import app.util7.Provider as InstanceFactory
import io.flutter.view.n_2
import io.flutter.view.p_2
import javaresolve.JavaComponents
import javaresolve.ParameterResolver
import jobs.CompletionHandler
import jobs.JobCore
import jobs.JobHandle
import jobs.JobKey
import jobs.Scoped
import jobs.SettableJob
import jobs.Unfinished
import app.cache.Key
import lambdas.TaggedLambda
import lazyclasses.LazyClassDescriptor
import lazystorage.LazyCell
import lazystorage.LockedStorage
import app.util.ProtoLists
import locks.LockImpl
import locks.TaggedCallback
import logs.LogSource
import mapping.SourceMapper
import metadata.ClassProto
import metadata.EnumEntryProto
import metadata.FragmentProto
import app.channel.CallHandler
import app.channel.MethodInvocation as ChannelCall
import app.channel.CallResult as ChannelResult
import messaging.Messenger
import names.Named
import deserialization.StringTable as NameLookup
import parsing.ConfigParser
import payloads.LogPayload
import pending.PendingUpdate
import permissions.PermissionManager
import polylines.ClipState
import polylines.LineSink
import app.proto13.DistanceUnit
import projects.PropertiesFetcher
import protos.Entry
import protos.EntryBuilder
import protos.EntryList
import protos.EntryListBuilder
import protos.Extensions
import protos.ExtensionsBuilder
import protos.ListenerSpec
import protos.SessionSpec
import app.util7.Provider as ValueProvider
import recorder.PermissionCallback
import recorder.Recorder
import requests.CacheDispatcher
import requests.Request
import requests.RequestLog
import requests.ResponseDelivery
import deserialization.StringTable as NameTable
import app.bridge.ReplyResult
import schedule.Scheduling
import scheduling.PendingTask
import scheduling.TimeoutRunnable
import sessions.SessionContext
import sessions.SessionListener
import sessions.SessionRecorder
import threads.NamedThreadFactory
import app.time.Clock
import traces.Tracing
import tracing.TraceConfig
import tracing.Traces
import units.DistanceLabel
import units.DistanceLabelImpl
import uploads.ByteUpload
import app.version3.BinaryVersion
import views.ViewState
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.net.MalformedURLException
import java.net.URL
import java.time.Duration
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * fetch serves PropertiesFetcher, findClassData serves ClassDataSource and onMethodCall serves
 * CallHandler. Each of these needs its own constructor's slot layout: kinds 9, 15 and 26.
 */
class RecordPlugin : PropertiesFetcher, ClassDataSource, CallHandler {
    /**
     * Each constructor sets this once to the number of the role it builds. No method here reads
     * it; methods simply cast the slots they expect.
     */
    @JvmField
    val kind: Int
    /**
     * First slot. Depending on the role it holds the waiting-request map (kind 1), a counter
     * EnumMap (22 and 0), the Context (6), a TimeSource (9, 20), a scheduler (8), a StatusTracker
     * (21), the PermissionManager (26) or the name table (15).
     */
    @JvmField
    var first: Any? = null
    /**
     * Second slot. Depending on the role it holds a parent's Scope, the pending-task list (20),
     * the HTTP engine (9), the distance unit (6), the Messenger (26), the executor used by post
     * (21), or a cached WAKE_LOCK permission result.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third slot. Depending on the role it holds the CacheDispatcher (1), the cached zero-distance
     * label (6), the Context (26), a class lookup hook (15), a created directory (8), or a cached
     * ACCESS_NETWORK_STATE permission result.
     */
    @JvmField
    var third: Any? = null
    /**
     * Fourth slot. Depending on the role it holds the request queue (1), the recorder map (26),
     * the UrlRequest (21), the class proto index (15), the auth tracker (9) or a SourceMapper
     * (22).
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Sets only the kind. The flag is not used, and all four slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Walks a parent chain whose links are stored in first. It is true when this node's scope in
     * second equals the argument, or when any ancestor includes it. It is false once a null parent
     * is reached without a match. Example: for a chain A(x) to B(y) to null, A.includes(y) fails
     * its own test, B.includes(y) returns true, so the inner condition is false and A returns
     * true.
     */
    fun includes(scope: Scope): Boolean {
        if (!(second as Scope).equals(scope)) {
            val parent = first as RecordPlugin?
            if (if (parent != null) !parent.includes(scope) else true) {
                return false
            }
        }
        return true
    }

    /**
     * Deduplicates requests by cache key. If the key is already present in the map, even with a
     * null value, a request for it is in flight: this one is parked and the method returns true.
     * An absent key is recorded as in flight, this manager is attached to the request, and false
     * tells the caller to send it to the network.
     */
    @Synchronized
    fun addToWaitingRequests(request: Request): Boolean {
        val cacheKey = request.cacheKey()
        val waiting = first as HashMap<String, MutableList<Request>?>
        if (waiting.containsKey(cacheKey)) {
            var list = waiting[cacheKey]
            // A null list means the key is in flight with nobody waiting yet, so the first waiter
            // creates the list.
            if (list == null) {
                list = ArrayList()
            }
            request.addMarker("waiting-for-response")
            list.add(request)
            waiting[cacheKey] = list
            if (RequestLog.DEBUG) {
                RequestLog.verbose("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
            }
            return true
        }
        // The key is stored with a null value rather than left out, so that later duplicates take
        // the parking branch above.
        waiting[cacheKey] = null
        // The request's own lock guards waitingManager, separately from this instance's monitor,
        // which is already held.
        synchronized(request.lock) {
            request.waitingManager = this
        }
        if (RequestLog.DEBUG) {
            RequestLog.verbose("new request, sending to network %s", cacheKey)
        }
        return false
    }

    /**
     * Called when the in-flight request for a key produced nothing usable. It takes the key's
     * waiters and, if there are any, promotes the oldest to be the new in-flight request and puts
     * it on the queue held in fourth.
     */
    @Synchronized
    fun onNoUsableResponse(request: Request) {
        val cacheKey = request.cacheKey()
        val waiting = first as HashMap<String, MutableList<Request>?>
        // Removing the key first means that a key with no waiters ends up absent, so the next
        // request for it is treated as new.
        val list = waiting.remove(cacheKey)
        if (list != null && !list.isEmpty()) {
            if (RequestLog.DEBUG) {
                RequestLog.debug("%d waiting requests for cacheKey=%s; resend to network", list.size, cacheKey)
            }
            // Takes the earliest parked request; the others stay listed under the same key.
            // Example: with waiters [r2, r3], r2 is resent and the key maps to [r3].
            val next = list.removeAt(0)
            waiting[cacheKey] = list
            synchronized(next.lock) {
                next.waitingManager = this
            }
            // The promoted request is put on the queue only when both a dispatcher and a queue
            // were supplied; otherwise it is only re-attached to this manager.
            if (third as CacheDispatcher? != null) {
                val queue = fourth as BlockingQueue<Request>?
                if (queue != null) {
                    try {
                        queue.put(next)
                    } catch (e: InterruptedException) {
                        RequestLog.error("Couldn't add request to queue. %s", e.toString())
                        Thread.currentThread().interrupt()
                        val dispatcher = third as CacheDispatcher
                        dispatcher.quit = true
                        dispatcher.interrupt()
                    }
                }
            }
        }
    }

    /**
     * Copies the futures of every pending task in second while holding the lock, then combines
     * that frozen copy. Tasks added after the copy are not part of the combined future.
     */
    fun allTasks(): CombinedFuture {
        val combined: CombinedFuture
        synchronized(this) {
            val list = ArrayList<Any?>()
            for (task in second as ArrayList<PendingTask>) {
                list.add(task.future)
            }
            combined = CombinedFuture(FrozenList.copyOf(list), true)
        }
        return combined
    }

    /**
     * Lazily creates one CounterMap per log source and caches it in the EnumMap in first. The lock
     * ensures that concurrent callers for the same source receive the same instance.
     */
    @Synchronized
    fun counterMap(source: LogSource): CounterMap {
        val maps = first as EnumMap<LogSource, CounterMap>
        val existing = maps[source]
        if (existing == null) {
            val handle = second as Handle
            val mapper = fourth as SourceMapper
            // The store comes from the handle's current CounterConfig, and the name comes from
            // mapping the source through the SourceMapper in fourth.
            val storage = (handle.value as CounterConfig).store
            val name = (mapper.map(source) as Named).name
            val key = StorageKey(storage, name, Int.MAX_VALUE)
            val store = CounterStore(key)
            val clock = third as Clock
            val created = CounterMap(store, clock)
            maps.put(source, created)
            return created
        }
        return existing
    }

    /**
     * Builds a SpannableString from the text in first. Per-range speech or locale spans come from
     * the attributes in second; then a whole-text URL span is added from fourth and a whole-text
     * locale span from third. It returns null when there is no text.
     */
    fun toSpannable(): SpannableString? {
        if (first as String? == null) {
            return null
        }
        val string = SpannableString(first as String)
        val attributes = second as List<p_2>?
        if (attributes != null) {
            for (attribute in attributes) {
                // Ordinal 0 gets a verbatim TtsSpan and ordinal 1 gets a LocaleSpan over the
                // attribute's a to b range. Any other ordinal is skipped.
                val type = EnumOrdinals.ordinal(attribute.c)
                if (type != 0) {
                    if (type != 1) {
                        continue
                    }
                    // Only attributes with ordinal 1 are cast to n_2 to read their language tag.
                    val locale = Locale.forLanguageTag((attribute as n_2).d)
                    string.setSpan(LocaleSpan(locale), attribute.a, attribute.b, 0)
                    continue
                }
                string.setSpan(TtsSpan.Builder<TtsSpan.Builder<*>>("android.type.verbatim").build(), attribute.a, attribute.b, 0)
            }
        }
        val url = fourth as String?
        if (url != null && !url.isEmpty()) {
            // The URL span runs from 0 to the text length. A null or empty URL adds nothing.
            string.setSpan(URLSpan(fourth as String), 0, (first as String).length, 0)
        }
        val language = third as String?
        if (language != null && !language.isEmpty()) {
            // This whole-text locale is set after the per-range spans, so it can overlap ranges
            // that already carry their own locale.
            val locale = Locale.forLanguageTag(third as String)
            string.setSpan(LocaleSpan(locale), 0, (first as String).length, 0)
        }
        return string
    }

    fun logTraffic() {
        val request = fourth as UrlRequest
        val info = request.info
        val map: Map<*, *>?
        if (info != null) {
            map = info.allHeaders()
            val statusText = request.info.statusText
        } else {
            map = Collections.EMPTY_MAP
        }
        val headers = request.headers
        if (headers != null) {
            for (entry in headers.entries) {
                val key = entry.key as String
                val value = entry.value as String
            }
        }
        if (map != null) {
            for (entry in map.entries) {
                val key = entry.key as String
                if (entry.value == null) {
                    continue
                }
                for (s in entry.value as List<String>) {
                }
            }
        }
        // Content-Length is matched by its exact key, and only the first listed value is parsed. A
        // non-numeric value is ignored.
        if (map!!.containsKey("Content-Length")) {
            val s = (map.get("Content-Length") as List<*>).get(0) as String
            try {
                s.toLong()
            } catch (e: NumberFormatException) {
            }
        }
        Duration.ofSeconds(0L)
        Duration.ofSeconds(0L)
    }

    /**
     * Formats a distance in the unit stored in second. The label carries the formatted text plus
     * short and long unit names read from the Context in first. Distances of zero or less are
     * clamped to 0, and the label for 0 is cached in third and reused. Example: -5 with nothing
     * cached builds and stores the 0 label; a later call with 0 or -3 returns that stored label.
     */
    fun distanceLabel(meters: Int): DistanceLabel {
        var value = meters
        if (value <= 0) {
            val cached = third as DistanceLabelImpl?
            if (cached != null) {
                return cached
            }
            value = 0
        }
        val formatted = FormattedDistance.of(value, second as DistanceUnit, true)
        // When formatting yields nothing, an empty label is returned and nothing is cached.
        if (formatted == null) {
            return DistanceLabel.builder().build()
        }
        val context = first as Context
        val unit = formatted.unit
        // The same unit code is looked up twice: the abbreviated resource gives shortUnit and the
        // extended one gives longUnit.
        val shortUnit = context.getString(distanceUnitResource(unit, true))
        val longUnit = context.getString(distanceUnitResource(unit, false))
        val text = formatted.text()
        val builder = DistanceLabel.builder()
        Objects.requireNonNull(text)
        builder.formatted = text
        Objects.requireNonNull(shortUnit)
        builder.shortUnit = shortUnit
        Objects.requireNonNull(longUnit)
        builder.longUnit = longUnit
        builder.meters = value
        builder.style = 1
        val label = builder.build()
        // Only the zero label is cached, and only once. Positive distances are rebuilt on every
        // call.
        if (third as DistanceLabelImpl? == null && value == 0) {
            third = label
        }
        return label
    }

    /**
     * Records the credentials with the tracker in fourth, serialises a properties request that
     * carries the apiToken from the credentials, and POSTs it as a protobuf body. It returns at
     * once with a settable result that PropertiesCallback completes later. A malformed URL or a
     * serialisation IOException comes back as an already failed result instead of being thrown.
     */
    override fun fetch(credentials: Credentials, task: PendingTask): bx_2 {
        (fourth as AuthTracker).record(credentials)
        val url: URL
        try {
            url = URL("https://mapsmobilesdks-pa.googleapis.com/maps/api/sdks:getProjectProperties")
        } catch (e: MalformedURLException) {
            return Failures.failed(e)
        }
        val stream: ByteArrayOutputStream
        try {
            val token = credentials.get("apiToken")
            Support.requireValue("Android API token not available.", token)
            val authBuilder: v_2 = ApiKeyAuth.DEFAULT.u() as ApiKeyAuthBuilder
            val tokenValue = token.value as String
            if (!authBuilder.b.o()) {
                authBuilder.r()
            }
            val auth = authBuilder.b as ApiKeyAuth
            auth.token = tokenValue
            val methodBuilder: v_2 = AuthMethod.DEFAULT.u() as AuthMethodBuilder
            if (!methodBuilder.b.o()) {
                methodBuilder.r()
            }
            val method = methodBuilder.b as AuthMethod
            method.apiKeyAuth = authBuilder.u() as ApiKeyAuth
            method.caseNumber = 1
            val requestBuilder: v_2 = PropertiesRequest.DEFAULT.u() as PropertiesRequestBuilder
            if (!requestBuilder.b.o()) {
                requestBuilder.r()
            }
            val instance = requestBuilder.b
            (instance as PropertiesRequest).platform = 5
            if (!instance.o()) {
                requestBuilder.r()
            }
            val request = requestBuilder.b as PropertiesRequest
            request.auth = methodBuilder.u() as AuthMethod
            request.bitField0 = request.bitField0 or 1
            // The request is serialised into memory before any network step, so an IOException
            // here returns a failed result without starting a request.
            stream = ByteArrayOutputStream()
            (requestBuilder.u() as PropertiesRequest).m(stream)
        } catch (e: IOException) {
            return Failures.failed(e)
        }
        // Handed to PropertiesCallback together with this instance; the caller gets it back before
        // the response arrives.
        val result = SettableResult()
        val timeSource = first as TimeSource
        val upload = ByteUpload(stream, task, timeSource)
        val callback = PropertiesCallback(this, result)
        val engine = second as HttpEngine
        val address = url.toString()
        // Both the response callback and the upload provider are given the direct executor, and
        // allowDirectExecutor is set so the builder accepts it.
        val direct = DirectExecutor.INSTANCE
        val builder = RequestBuilder(address, callback, direct, engine)
        builder.allowDirectExecutor = true
        builder.setUploadProvider(upload, direct)
        builder.method = "POST"
        builder.addHeader("Content-Type", "application/x-protobuf")
        builder.addHeader("X-Goog-Api-Key", "YOUR_API_KEY")
        builder.build().start()
        return result
    }

    /**
     * Looks up the class proto indexed by the kind 15 constructor. An unknown id returns null
     * without calling the hook. A known id first calls the hook with the id, then is wrapped with
     * the shared name table, binary version and an empty source element.
     */
    override fun findClassData(classId: ClassIdent): ClassData? {
        val proto = (fourth as LinkedHashMap<ClassIdent, ClassProto>).get(classId)
        if (proto == null) {
            return null
        }
        val nameTable = first as NameTable
        val version = second as BinaryVersion
        (third as ClassLookupHook).invoke(classId)
        val source: SourceElement = SourceElements.NONE
        return ClassData(nameTable, proto, version, source)
    }

    /**
     * Refreshes the timeout duration in fourth from the time source, if one is set. Then, under
     * the lock, it schedules a TimeoutRunnable for each pending task whose future is not yet done.
     * Each timer's delay comes from PendingTask.TIMEOUT, not from the duration just stored.
     */
    fun scheduleTimeouts(scheduler: Scheduler) {
        val timeSource = first as TimeSource?
        if (timeSource != null) {
            fourth = Duration.ofMillis(timeSource.timeoutMillis())
        }
        synchronized(this) {
            for (task in second as ArrayList<PendingTask>) {
                if (!task.future.isDone()) {
                    Scheduling.attach(scheduler.schedule(TimeoutRunnable(task, 0), PendingTask.TIMEOUT.toMillis(), TimeUnit.MILLISECONDS), scheduler)
                }
            }
        }
    }

    /**
     * Dispatches channel calls for audio recorders kept in fourth by recorderId. Every call needs
     * a non-empty recorderId, or it gets an error reply. create builds and stores a Recorder;
     * every other method needs an existing recorder or gets an error reply. This includes
     * listInputDevices and hasPermission, which never use the recorder. Unknown method names reply
     * notImplemented.
     */
    override fun onMethodCall(call: ChannelCall, result: ChannelResult) {
        val recorders = fourth as ConcurrentHashMap<String, Recorder>
        val context = third as Context
        val method = call.method
        val recorderId = call.argument<String>("recorderId")
        var mime: String? = null
        // A missing or empty id skips all handling and reaches the error reply at the end.
        if (recorderId != null && recorderId.length != 0) {
            if (method == "create") {
                try {
                    // put replaces any recorder already stored under this id; the old one is not
                    // disposed here.
                    recorders.put(recorderId, Recorder(context, recorderId, second as Messenger))
                    (result as ReplyResult).success(null)
                    return
                } catch (e: Exception) {
                    val message = e.message
                    (result as ReplyResult).error("record", "Cannot create recording configuration.", message)
                    return
                }
            }
            val recorder = recorders.get(recorderId)
            if (recorder == null) {
                (result as ReplyResult).error("record", "Recorder has not yet been created or has already been disposed.", null)
                return
            }
            when (method) {
                "isRecording" -> {
                    val engine: RecordEngine? = recorder.engine
                    // A recorder with no engine reports false rather than an error, and isPaused
                    // below does the same.
                    val recording = if (engine != null) engine.isRecording() else false
                    (result as ReplyResult).success(recording)
                    return
                }
                "startStream" -> {
                    try {
                        val config: RecordConfig = ConfigParser.parse(call, context)
                        // Legacy configurations are refused for streaming. The thrown exception is
                        // caught below and reported as a configuration error.
                        if (config.useLegacy) {
                            throw Exception("Cannot stream audio while using the legacy recorder")
                        }
                        recorder.start(config, result as ReplyResult)
                        return
                    } catch (e: Exception) {
                        val message = e.message
                        (result as ReplyResult).error("record", "Cannot create recording configuration.", message)
                        return
                    }
                }
                "cancel" -> {
                    try {
                        val engine = recorder.engine
                        if (engine != null) {
                            engine.cancel()
                        }
                        (result as ReplyResult).success(null)
                    } catch (e: Exception) {
                        val message = e.message
                        val cause = e.cause
                        (result as ReplyResult).error("record", message, cause)
                    }
                    // Streams are stopped after the reply, whether cancel succeeded or failed.
                    recorder.stopStreams()
                    return
                }
                "resume" -> {
                    try {
                        val engine = recorder.engine
                        if (engine != null) {
                            engine.resume()
                        }
                        (result as ReplyResult).success(null)
                        return
                    } catch (e: Exception) {
                        val message = e.message
                        val cause = e.cause
                        (result as ReplyResult).error("record", message, cause)
                        return
                    }
                }
                "isPaused" -> {
                    val engine = recorder.engine
                    val paused = if (engine != null) engine.isPaused() else false
                    (result as ReplyResult).success(paused)
                    return
                }
                "stop" -> {
                    try {
                        val engine = recorder.engine
                        if (engine == null) {
                            (result as ReplyResult).success(null)
                        } else {
                            // When an engine exists, the reply is passed to the callback given to
                            // stop instead of being sent here.
                            engine.stop(TaggedCallback(7, result as ReplyResult))
                        }
                    } catch (e: Exception) {
                        val message = e.message
                        val cause = e.cause
                        (result as ReplyResult).error("record", message, cause)
                    } finally {
                        // reset sits in finally, so the recorder is cleared whether stop returned
                        // or threw.
                        recorder.reset()
                    }
                    return
                }
                "pause" -> {
                    try {
                        val engine = recorder.engine
                        if (engine != null) {
                            engine.pause()
                        }
                        (result as ReplyResult).success(null)
                        return
                    } catch (e: Exception) {
                        val message = e.message
                        val cause = e.cause
                        (result as ReplyResult).error("record", message, cause)
                        return
                    }
                }
                "start" -> {
                    try {
                        // Only IOException is caught on this path; other exceptions from parsing
                        // or start are not turned into an error reply here.
                        recorder.start(ConfigParser.parse(call, context), result as ReplyResult)
                        return
                    } catch (e: IOException) {
                        val message = e.message
                        (result as ReplyResult).error("record", "Cannot create recording configuration.", message)
                        return
                    }
                }
                "isEncoderSupported" -> {
                    val encoder = call.argument<String>("encoder")
                    Objects.requireNonNull(encoder)
                    // Maps encoder names to MIME types: aacLc, aacEld and aacHe go to
                    // audio/mp4a-latm; amrNb and amrWb go to their AMR types; wav and pcm16bits go
                    // to audio/raw; opus and flac go to their own types. Unknown names leave mime
                    // null and are reported as unsupported.
                    if (encoder != "aacLc" && encoder != "aacEld" && encoder != "aacHe") {
                        if (encoder == "amrNb") {
                            mime = "audio/3gpp"
                        } else if (encoder == "amrWb") {
                            mime = "audio/amr-wb"
                        } else if (encoder != "wav" && encoder != "pcm16bits") {
                            if (encoder == "opus") {
                                mime = "audio/opus"
                            } else if (encoder == "flac") {
                                mime = "audio/flac"
                            }
                        } else {
                            mime = "audio/raw"
                        }
                    } else {
                        mime = "audio/mp4a-latm"
                    }
                    var supported = true
                    if (mime != null) {
                        // audio/raw needs no codec and is reported supported without a search.
                        // Other types need at least one encoder listing the type, compared
                        // ignoring case. Example: opus becomes audio/opus and is false unless some
                        // encoder lists it.
                        if (mime != "audio/raw") {
                            // MediaCodecList with 0 selects the regular codec list.
                            val codecInfos: Array<MediaCodecInfo> = MediaCodecList(0).codecInfos
                            for (info in codecInfos) {
                                if (info.isEncoder) {
                                    val supportedTypes = info.supportedTypes
                                    for (type in supportedTypes) {
                                        if (if (type == null) false else type.equals(mime, ignoreCase = true)) {
                                            (result as ReplyResult).success(supported)
                                            return
                                        }
                                    }
                                }
                            }
                            supported = false
                        }
                    } else {
                        supported = false
                    }
                    (result as ReplyResult).success(supported)
                    return
                }
                "hasPermission" -> {
                    val request = call.argument<Boolean>("request")
                    // A missing request argument defaults to true, so by default a missing
                    // permission is requested.
                    val shouldRequest = if (request != null) request else true
                    val permissions = first as PermissionManager
                    val reply = result as ReplyResult
                    val callback = PermissionCallback(reply)
                    val activity: Activity? = permissions.activity
                    // Without a current activity, no request can be made, so false is returned.
                    if (activity == null) {
                        reply.success(false)
                        return
                    }
                    var granted = true
                    // Any check result other than 0, the granted value, counts as not granted.
                    if (ContextChecks.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
                        granted = false
                    }
                    if (!granted && shouldRequest) {
                        // The callback is stored before the system request starts, and no reply is
                        // sent on this path; the stored callback holds the reply.
                        permissions.pendingCallback = callback
                        val current = permissions.activity!!
                        ActivityRequests.requestPermissions(current, arrayOf("android.permission.RECORD_AUDIO"), 1001)
                        return
                    }
                    reply.success(granted)
                    return
                }
                "listInputDevices" -> {
                    val devices = InputDevices.list(context)
                    (result as ReplyResult).success(devices)
                    return
                }
                "getAmplitude" -> {
                    val engine = recorder.engine
                    if (engine != null) {
                        // Index 0 of the engine's amplitude array is sent as current and index 1
                        // as max.
                        val amplitudes = engine.amplitude()
                        val map = HashMap<String, Any?>()
                        map.put("current", amplitudes.get(0))
                        map.put("max", amplitudes.get(1))
                        (result as ReplyResult).success(map)
                        return
                    }
                    (result as ReplyResult).success(null)
                    return
                }
                "dispose" -> {
                    // dispose also removes the id, so later calls with this id get the not-created
                    // error.
                    dispose(recorder, recorderId)
                    (result as ReplyResult).success(null)
                    return
                }
                else -> {
                }
            }
            (result as ReplyResult).notImplemented()
            return
        }
        (result as ReplyResult).error("record", "Call missing mandatory parameter recorderId.", null)
    }

    /**
     * Tears down one recorder. It disposes the engine while ignoring any exception, then stops
     * streams, resets the recorder and drops the engine, detaches both event sinks, and removes
     * the id from the map. The finally block makes the cleanup run even when engine.dispose
     * throws.
     */
    fun dispose(recorder: Recorder, recorderId: String) {
        try {
            val engine = recorder.engine
            if (engine != null) {
                engine.dispose()
            }
        } catch (e: Exception) {
        } finally {
            recorder.stopStreams()
            recorder.reset()
            recorder.engine = null
        }
        val stateSink = recorder.stateSink
        if (stateSink != null) {
            // Each sink's handler is cleared before the sink reference is dropped.
            stateSink.setHandler(null)
        }
        recorder.stateSink = null
        val amplitudeSink = recorder.amplitudeSink
        if (amplitudeSink != null) {
            amplitudeSink.setHandler(null)
        }
        recorder.amplitudeSink = null
        (fourth as ConcurrentHashMap<String, Recorder>).remove(recorderId)
    }

    /**
     * Runs the task for the request in fourth on the executor in second. If the executor rejects
     * it, the request is failed with a RequestException instead of the rejection reaching the
     * caller.
     */
    fun post(task: Task) {
        val request = fourth as UrlRequest
        try {
            (second as Executor).execute(TaskRunnable(request, task, 2))
            return
        } catch (e: RejectedExecutionException) {
            request.fail(RequestException("Exception posting task to executor", e))
            return
        }
    }

    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        // The permission is checked once and the Boolean is cached in third, so later calls reuse
        // it even with another context.
        if (third as Boolean? == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        // Level 3 is Log.DEBUG. When the permission is denied, the message is logged on every call
        // while debug logging is on for the tag.
        if (!(third as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return third as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // Same caching as the network-state check, but stored in second.
        if (second as Boolean? == null) {
            second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(second as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return second as Boolean
    }

    /**
     * Role used by fetch: the time source goes to the upload, the engine sends the request and the
     * tracker records credentials. fetch does not read the scheduler in third.
     */
    constructor(timeSource: TimeSource, engine: HttpEngine, scheduler: Scheduler, tracker: AuthTracker) {
        kind = 9
        first = timeSource
        second = engine
        third = scheduler
        fourth = tracker
    }

    /**
     * Stores all four slots exactly as given, with the given kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Each slot holds the result of Support.memoize over a supplier. The suppliers for first and
     * third are built with this instance as well as the application.
     */
    constructor(application: Application) {
        kind = 10
        second = Support.memoize(AppValueSupplier(application, 1))
        first = Support.memoize(AppDerivedSupplier(this, application, 0))
        third = Support.memoize(AppDerivedSupplier(this, application, 1))
        fourth = Support.memoize(AppValueSupplier(application, 0))
    }

    /**
     * Role used by distanceLabel. The unit defaults to kilometres, and third starts empty as the
     * cache for the zero label.
     */
    constructor(context: Context) {
        kind = 6
        second = DistanceUnit.KILOMETERS
        third = null
        fourth = HashMap<Any?, Any?>()
        first = context
    }

    /**
     * Role used by allTasks and scheduleTimeouts. It starts with an empty task list, and both
     * third and fourth hold Duration.ZERO.
     */
    constructor(timeSource: TimeSource) {
        kind = 20
        second = ArrayList<PendingTask>()
        third = Duration.ZERO
        fourth = third
        first = timeSource
    }

    /**
     * Role used by counterMap. The slots are set inside a trace section that is ended on both the
     * normal and the failing path; a failure while ending it is added as suppressed to the
     * original exception.
     */
    constructor(handle: Handle, clock: Clock, mapper: SourceMapper) {
        kind = 22
        val section = Tracing.begin("BasicClearcutControllerImpl - CountersMap init()")
        try {
            second = handle
            first = EnumMap<LogSource, CounterMap>(LogSource::class.java)
            third = clock
            fourth = mapper
        } catch (e: Throwable) {
            if (section != null) {
                try {
                    Trace.endSection()
                } catch (inner: Throwable) {
                    e.addSuppressed(inner)
                }
            }
            throw e
        }
        if (section != null) {
            Trace.endSection()
        }
    }

    /**
     * ClearcutController's counters: one DimensionsHolder per feature type, made on first use from the
     * type's own counters cache (named after its log source) and the default dimensions. The first
     * commit's creator passes no kind; 0 is not given by the tree (no other constructor uses it).
     */
    constructor(creator: LoggerCreator, defaultDimensions: NavigationState, logSources: MappingTask) {
        kind = 0
        // Starts empty and is filled one feature type at a time by getOrCreateCounter.
        first = EnumMap<FeatureType, DimensionsHolder>(FeatureType::class.java)
        second = creator
        third = defaultDimensions
        fourth = logSources
    }

    /**
     * Returns the holder for a feature type, creating it only once under the instance lock. The
     * type is mapped to a log source by the task in fourth, the creator in second builds from that
     * source, and the default dimensions in third are attached.
     */
    @Synchronized
    fun getOrCreateCounter(type: FeatureType): DimensionsHolder {
        val holders = first as EnumMap<FeatureType, DimensionsHolder>
        return holders.getOrPut(type) {
            val logSource = (fourth as MappingTask).apply(type) as NamedValue
            DimensionsHolder((second as LoggerCreator).create(logSource), third as NavigationState)
        }
    }

    /**
     * Creates a subdirectory named tts- followed by the current epoch milliseconds inside the
     * given directory and keeps it in third. The counter in fourth starts at 0.
     */
    constructor(directory: File, timeSource: TimeSource, scheduler: Scheduler) {
        kind = 8
        fourth = AtomicInteger(0)
        second = directory
        first = scheduler
        val toEpochMilli = timeSource.now().toEpochMilli()
        // The capacity is the digit count plus 4 for the prefix. Example: milliseconds 1234 give
        // capacity 8 and the name tts-1234.
        val capacity = toEpochMilli.toString().length + 4
        val name = StringBuilder(capacity).append("tts-").append(toEpochMilli).toString()
        val file = File(directory, name)
        third = file
        file.mkdir()
    }

    /**
     * Role used by onMethodCall and dispose. Recorders are kept in a concurrent map so that calls
     * from different threads can add and remove ids.
     */
    constructor(permissions: PermissionManager, messenger: Messenger, appContext: Context) {
        kind = 26
        first = permissions
        second = messenger
        third = appContext
        fourth = ConcurrentHashMap<String, Recorder>()
    }

    /**
     * Indexes the fragment's class protos by class id so that findClassData is a single map
     * lookup. first must be set before the index is built, because the key selector reads the name
     * table from it. Duplicate ids keep the last proto.
     */
    constructor(fragment: FragmentProto, nameTable: NameTable, version: BinaryVersion, hook: ClassLookupHook) {
        kind = 15
        first = nameTable
        second = version
        third = hook
        val classes = fragment.classes as Iterable<ClassProto>
        fourth = classes.associateBy { CommonUtils.classIdOf(first as NameTable, it.fqName) }
    }

    /**
     * Role used by addToWaitingRequests and onNoUsableResponse. The map starts empty, so every key
     * starts as not in flight.
     */
    constructor(dispatcher: CacheDispatcher, queue: BlockingQueue<*>, delivery: ResponseDelivery) {
        kind = 1
        first = HashMap<String, MutableList<Request>?>()
        second = delivery
        third = dispatcher
        fourth = queue
    }

    /**
     * The when has only an else branch, so every kind gets null first to third and an empty
     * ArrayDeque in fourth. getInstance uses this with kind 0.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Indexes the enum entry protos by resolved name in first, stores in second a function
     * memoized by the storage manager, and stores in third a lazily computed cell. fourth is
     * assigned first because the later steps read the descriptor back from it.
     */
    constructor(descriptor: LazyClassDescriptor) {
        kind = 18
        fourth = descriptor
        val entries = descriptor.proto.enumEntries as Iterable<EnumEntryProto>
        first = entries.associateBy { CommonUtils.nameOf(descriptor.context.nameResolver as NameLookup, it.name) }
        val owner = fourth as LazyClassDescriptor
        second = ((owner.context.components as Components).storageManager as LockedStorage).memoize(TaggedFunction(3, this, owner))
        val storage = ((fourth as LazyClassDescriptor).context.components as Components).storageManager as LockedStorage
        val lambda = TaggedLambda(8, this)
        third = LazyCell(storage, lambda)
    }

    /**
     * When the request allows direct execution, post runs tasks on the given executor itself.
     * Otherwise tasks go through a WrappedExecutor, and the raw executor is kept in third.
     */
    constructor(request: UrlRequest, tracker: d_2, executor: Executor) {
        kind = 21
        fourth = request
        first = StatusTracker(tracker)
        if (request.allowDirect) {
            second = executor
            third = null
        } else {
            second = WrappedExecutor(executor, 1)
            third = executor
        }
    }

    companion object {
        @JvmField
        var instance: RecordPlugin? = null

        /**
         * Maps a unit ordinal to a string resource: 0 is meters, 1 and 2 kilometres, 3 and 4
         * miles, 5 yards and 6 feet. abbreviated picks the short form. Example: ordinal 4 with
         * abbreviated false gives DISTANCE_MILES_EXTENDED. Any other ordinal throws.
         */
        @JvmStatic
        fun distanceUnitResource(unit: Int, abbreviated: Boolean): Int {
            when (EnumOrdinals.ordinal(unit)) {
                0 -> {
                    if (abbreviated) {
                        return R.string.DISTANCE_METERS_ABBREVIATED
                    }
                    return R.string.DISTANCE_METERS_EXTENDED
                }
                1, 2 -> {
                    if (abbreviated) {
                        return R.string.DISTANCE_KILOMETERS_ABBREVIATED
                    }
                    return R.string.DISTANCE_KILOMETERS_EXTENDED
                }
                3, 4 -> {
                    if (abbreviated) {
                        return R.string.DISTANCE_MILES_ABBREVIATED
                    }
                    return R.string.DISTANCE_MILES_EXTENDED
                }
                5 -> {
                    if (abbreviated) {
                        return R.string.DISTANCE_YARDS_ABBREVIATED
                    }
                    return R.string.DISTANCE_YARDS_EXTENDED
                }
                6 -> {
                    if (abbreviated) {
                        return R.string.DISTANCE_FEET_ABBREVIATED
                    }
                    return R.string.DISTANCE_FEET_EXTENDED
                }
                else -> throw RuntimeException(null, null)
            }
        }

        /**
         * Lazily creates one shared instance under the companion's lock. It comes from the
         * kind-only constructor, so first to third are null and fourth is an ArrayDeque.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): RecordPlugin {
            if (instance == null) {
                instance = RecordPlugin(0)
            }
            return instance!!
        }

        /**
         * Does nothing below API level 26. A RuntimeException from reading the request or logging
         * its traffic is logged and swallowed.
         */
        @JvmStatic
        fun logTrafficInfo(plugin: RecordPlugin) {
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    val listener = (plugin.fourth as UrlRequest).listener
                    plugin.logTraffic()
                    return
                } catch (e: RuntimeException) {
                    Log.e("m", "Error while trying to log CronetTrafficInfo: ", e)
                    return
                }
            }
        }
    }
}

/*
 * Gathers several behaviours of MultiDispatcher that are each picked by an integer kind. Every
 * constructor passes its kind to the superclass with null for both slots, then fills the inherited
 * payload and extra slots. The overridden and plain methods cast those two slots to the types
 * their kind needs, and several of them rewrite the slots later: callAsync for kind 15, onUpdate,
 * onCancel, onListen and mergeEntries. A method therefore only works on an instance built by the
 * matching constructor. For example, executeOn needs the AtomicReference that kind 19 seeds, and
 * performRequest needs the executor and buffer that kind 11 stores.
 */
package app.dispatch9

import android.os.SystemClock
import cache.CachedState
import callbacks.CallbackHolder
import categories.IncidentCategory
import channels.EventEmitter
import channels.EventStreamHandler
import collections.FrozenList
import collections.IterableView
import collectors.AbortCollectionException
import collectors.CheckedSink
import com.bumptech.glide.e_2
import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.t_2
import com.google.android.libraries.geo.mapcore.renderer.co_2
import com.google.android.libraries.geo.mapcore.renderer.d_2
import com.google.android.libraries.navigation.internal.concurrent.bx_2
import config.JobConfig
import errors.UnexpectedTypeException
import flow.DataFlow
import flow.FlowSink
import flow.WhileCollector
import flowops.DistinctFlow
import flowops.DistinctSink
import fontcallbacks.FontCallback
import fonts.CallbackHandler
import fonts.TypefaceFailedTask
import fonts.TypefaceReadyTask
import fonts.TypefaceResult
import frames.FrameCallback
import futures.AsyncStep
import futures.AsyncSupplier
import futures.CombinedTask
import futures.CombinerTask
import futures.DoneFuture
import futures.RunState
import futures.SameThreadExecutor
import futures.ScheduledTask
import futures.SequenceCleanup
import futures.SequencedTaskState
import futures.SettablePromise
import futureutil.FutureUtils
import gl.GlHelper
import guidance.AudioMode
import httpclient.AuthFailure
import httpclient.CachedEntry
import httpclient.ClientFailure
import httpclient.ConnectionFailure
import httpclient.HttpLog
import httpclient.HttpRequest
import httpclient.HttpResult
import httpclient.RequestException
import httpclient.RequestFailure
import incidents.DirectRequest
import incidents.IncidentKeys
import incidents.IncidentReporter
import incidents.LocationRequest
import inject.LazyValue
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.Optional
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.X509TrustManager
import jobs.JobQueue
import keys.KeyFunctions
import kotlin.coroutines.coroutineContext
import metadata.FlagField
import net.RequestClient
import primitives.IntBox
import proto.EntryCollection
import proto.EntryCollectionBuilder
import app.navigation.proto2.NavigationAudioState
import proto.VersionedEntry
import queues.BoundedQueue
import refs.PropertyRef
import refs.ValueRef
import registry.RegisteredItem
import render.Renderer
import results.PendingResult
import scheduling.BackgroundRunner
import schema.FieldNames
import services.ServiceClient
import settings.SettingKeys
import settings.SettingsSource
import settings.SettingsStore
import stack.RequestExecutor
import styling.FeatureStyle
import support.Variant
import tasks.UrlFetchTask
import tasks.ValueStore
import themes.StyleSet
import tls.TrustAnchorLookup
import tracing.TraceOptions
import tracing.TraceSpan
import tracking.Condition
import tracking.Tracker
import transport.RawResponse
import units.Span
import updates.UpdateListener
import values.ValueSource
import values.ValueSources
import workers.InitCompletion
import workers.InitContext
import workers.InitTarget

/**
 * The constructors, interface roles and members of MultiDispatcher whose classes are still missing (these
 * constructors pass their kind to MultiDispatcher's constructor); out of the build until their classes
 * exist.
 */
class MultiDispatcherKinds : MultiDispatcher, AsyncSupplier, TrustAnchorLookup, DataFlow, UpdateListener, EventStreamHandler {

    // Cleanup hook context
    constructor(predicate: Condition, tracker: Tracker) : super(13, null, null) {
        // Kind 13 keeps the tracker in payload and the predicate in extra.
        payload = tracker
        extra = predicate
    }

    /**
     * Serves several kinds at once: each branch seeds the two slots with what that kind's methods
     * later cast them to, and any other kind leaves both slots as the superclass call set them.
     */
    constructor(kind: Int) : super(kind, null, null) {
        when (kind) {
            9 -> {
                payload = HashMap<Any?, Any?>()
                extra = Random()
            }
            14 -> {
                // Kind 14 starts with an empty atomic reference and an integer box at zero.
                payload = AtomicReference<Any?>()
                extra = IntBox(0)
            }
            19 -> {
                // Kind 19 is the sequencer that executeOn expects. The reference starts at an
                // already completed future, so the first task queued through executeOn has nothing
                // to wait on.
                payload = AtomicReference<Any?>(DoneFuture.EMPTY)
                extra = BoundedQueue(8)
            }
            20 -> {
                payload = Span.of(45)
                extra = Span.of(1)
            }
            23 -> {
                // A growable list; addItem appends to payload as a list, and onListen drains
                // payload as a list of maps.
                payload = ArrayList<Any?>()
            }
            24 -> {
                payload = FrameCallback(this)
                extra = Renderer(this as Any)
            }
            25 -> {
                // Kind 25 keeps a FieldNames whose twelve keys are set in order to the letters
                // given here, plus a Renderer built on this instance.
                val builder = FieldNames(0)
                builder.firstKey = "a"; builder.secondKey = "b"; builder.thirdKey = "j"
                builder.fourthKey = "k"; builder.fifthKey = "l"; builder.sixthKey = "m"
                builder.seventhKey = "n"
                builder.eighthKey = "o"; builder.ninthKey = "r"; builder.tenthKey = "s"
                builder.eleventhKey = "t"; builder.twelfthKey = "u"
                payload = builder
                extra = Renderer(this)
            }
            26 -> {
                // Kinds 26 to 29 build both slot objects with this instance as an argument, so
                // each of them keeps a reference back to this dispatcher.
                payload = co_2(this)
                extra = Renderer(this, false)
            }
            27 -> {
                payload = d_2(this)
                extra = Renderer(this, 0.toByte())
            }
            28 -> {
                payload = t_2(this)
                extra = GlHelper(this)
            }
            29 -> {
                payload = Renderer(this, '\u0000')
                extra = d_2(this, false)
            }
            else -> {
            }
        }
    }

    /**
     * Kind 15 stores only the init target; payload stays null until the first callAsync moves the
     * target's pending initializers into it.
     */
    constructor(target: InitTarget) : super(15, null, null) {
        extra = target
    }

    constructor(reporter: IncidentReporter, request: Variant) : super(22, null, null) {
        // Payload holds an empty source while this instance is handed to CallbackHolder and to
        // lookup, and the final result replaces it below.
        payload = ValueSources.empty()
        val streets: ValueSource?
        streets = if (request is LocationRequest) {
            val point = request.point
            val category: IncidentCategory = request.category
            // Category ordinals 0 and 2 share the default key pair, 1 uses the alternate pair and
            // 3 the last pair; any other ordinal throws. For example, ordinal 2 yields
            // DEFAULT_START here and DEFAULT_END below.
            val east = when (category.ordinal) {
                0 -> IncidentKeys.DEFAULT_START
                1 -> IncidentKeys.ALT_START
                2 -> IncidentKeys.DEFAULT_START
                3 -> IncidentKeys.LAST_START
                else -> throw RuntimeException(null, null)
            }
            val north = when (category.ordinal) {
                0 -> IncidentKeys.DEFAULT_END
                1 -> IncidentKeys.ALT_END
                2 -> IncidentKeys.DEFAULT_END
                3 -> IncidentKeys.LAST_END
                else -> throw RuntimeException(null, null)
            }
            // A null street leaves streets null; a non-null street is wrapped with the same east
            // and north keys that were used to resolve it.
            CallbackHolder.resolve(point.x, point.y, reporter.session, CallbackHolder(this, east, north, 8))
                ?.let { street ->
                    IncidentReporter.withKeys(street, east, north)
                }
        } else if (request is DirectRequest) {
            // A direct request is looked up from its source and target, with this instance passed
            // as the third argument.
            reporter.lookup(request.source, request.target, this)
        } else {
            // Any other Variant subtype is rejected, so construction fails rather than leaving
            // payload unresolved.
            throw UnexpectedTypeException(8)
        }
        // Whichever branch ran, payload ends up non-null: a null result falls back to the empty
        // source.
        payload = streets ?: ValueSources.empty()
    }

    constructor(queue: JobQueue, config: JobConfig) : super(16, null, null) {
        payload = queue
        extra = config
    }

    // Task gated by the sequencer's run state
    constructor(sequencer: MultiDispatcherKinds, taskState: SequencedTaskState, callable: AsyncSupplier) : super(18, null, null) {
        // Kind 18 is built only by executeOn. The shared run state goes in payload and the wrapped
        // callable in extra, and both callAsync's last branch and toString read them.
        payload = taskState
        extra = callable
    }

    /**
     * Kind 8 keeps the client in payload and the lazy client in extra.
     * shouldShowRequestPermissionRationale resolves the lazy client to a RequestClient on every
     * call.
     */
    constructor(client: ServiceClient, optional: Optional<ServiceClient>, lazyClient: LazyValue) : super(8, null, null) {
        payload = client
        optional.orElse(null)
        extra = lazyClient
    }

    constructor(settings: SettingsSource) : super(10, null, null) {
        // Kind 10 starts its cached state at CachedState.EMPTY inside an atomic reference.
        extra = AtomicReference(CachedState.EMPTY)
        payload = settings
    }

    constructor(property: PropertyRef, flag: FlagField) : super(4, null, null) {
        payload = property
        extra = flag
        // The check runs after both slots are filled. A flag with bitWidth 2, or with value 0,
        // makes the constructor throw IllegalArgumentException with this message.
        require(flag.bitWidth == 1 && flag.value == 1) {
            "BooleanFlagDelegate can work only with boolean" +
                " flags (bitWidth = 1 and value = 1)," +
                " but $flag was passed"
        }
    }

    /**
     * Kind 11 has one RawResponse buffer per instance, and performRequest passes it to
     * Variant.readFully for every body. Every request made through the same instance therefore
     * reuses that buffer.
     */
    constructor(executor: RequestExecutor) : super(11, null, null) {
        val buffer = RawResponse()
        payload = executor
        extra = buffer
    }

    override suspend fun collect(collector: FlowSink) {
        when (kind) {
            5 -> {
                // Runs the start action on a checked sink, then collects the upstream flow
                val receiver = CheckedSink(collector, coroutineContext)
                try {
                    (payload as suspend (CheckedSink) -> Unit).invoke(receiver)
                } finally {
                    // Releasing in finally runs even when the start action throws.
                    receiver.releaseIntercepted()
                }
                // The upstream flow is collected only after the start action has returned
                // normally, so the values the start action emits always come before upstream
                // values.
                val nested = extra as DataFlow
                nested.collect(collector)
            }
            6 -> {
                // A new ValueRef is created for every collect call, so nothing held in it is
                // shared between two collections.
                val nodupKey = ValueRef()
                val wrapped = DistinctSink(
                    nodupKey,
                    collector,
                    extra as DistinctFlow,
                )
                (payload as MultiDispatcherKinds).collect(wrapped)
            }
            else -> {
                // For any other kind, extra is a suspend predicate over the sink and a value, and
                // payload is the upstream dispatcher that is collected through the WhileCollector.
                val wrapped = WhileCollector(extra as suspend (FlowSink, Any?) -> Boolean, collector)
                // The owner is checked by identity, so an abort raised by a WhileCollector nested
                // upstream is rethrown instead of being swallowed here.
                try {
                    (payload as MultiDispatcherKinds).collect(wrapped)
                } catch (ex: AbortCollectionException) {
                    // Only an abort raised by this collector ends the collection quietly
                    if (ex.owner !== wrapped) throw ex
                }
            }
        }
    }

    override fun callAsync(): bx_2 {
        when (kind) {
            2 -> {
                val value = extra
                // Kind 2 keeps the new value in extra; payload is a CallbackHolder whose own
                // payload is the ValueStore to update.
                val flow = (payload as CallbackHolder).payload as ValueStore
                // Reading the current value and installing the new pending future happen under the
                // store's lock, so no other writer can slip in between the read and the write.
                val old = synchronized(flow) {
                    val current = flow.currentValue()
                    flow.pendingFuture = FutureUtils.immediate(value)
                    current
                }
                // Objects.equals also treats two nulls as equal. An unchanged value returns the
                // completed future and skips notifyChanged.
                return if (!Objects.equals(old, value)) flow.notifyChanged() else DoneFuture.EMPTY
            }
            15 -> {
                val subholder = extra as InitTarget
                // A target named "maps", for instance, gives the span name "Initialize maps".
                val taskName = "Initialize ${subholder.name}"
                Objects.requireNonNull(subholder.tracer)
                val span: TraceSpan = e_2.C(taskName, TraceOptions.DEFAULT, false)
                val environment = try {
                    // Fetch work items under lock
                    synchronized(subholder.lock) {
                        // Only the first call takes the target's pending initializers and empties
                        // the target's list. A later call runs the same captured list again, so
                        // initializers added to the target after the first call are not picked up.
                        if ((payload as List<*>?) == null) {
                            payload = subholder.pendingInitializers
                            subholder.pendingInitializers = Collections.emptyList()
                        }
                    }

                    // Execute each; a failing step becomes a failed future
                    val results = ArrayList<Any?>((payload as List<*>).size)
                    // All steps share one InitContext. A step that throws synchronously becomes a
                    // failed future in its own position, so the remaining steps still start and
                    // the results keep the order of the steps.
                    val ambient = InitContext(extra as InitTarget)
                    for (item in payload as List<*>) {
                        val actor = item as AsyncStep
                        try {
                            results.add(actor.start(ambient))
                        } catch (t: Exception) {
                            results.add(FutureUtils.immediateFailed(t))
                        }
                    }
                    // The result futures are frozen into a list and combined into one task whose
                    // completion step, InitCompletion, runs on the same-thread executor.
                    val combined = FrozenList.copyOf(results)
                    val starter = InitCompletion(0, this)
                    val scheduler = SameThreadExecutor.INSTANCE
                    val task = CombinedTask(combined, true, false)
                    task.task = CombinerTask(task, starter, scheduler)
                    task.init()
                    // The span is attached to the combined task before it is closed below.
                    span.attach(task)
                    task
                } catch (t: Throwable) {
                    // On failure the span is still closed; an error from closing is added as
                    // suppressed, so the original throwable is the one that propagates.
                    try {
                        span.close()
                    } catch (closeFailure: Throwable) {
                        t.addSuppressed(closeFailure)
                    }
                    throw t
                }
                // On success the span is closed as soon as the combined task is built, not when
                // the task completes.
                span.close()
                return environment
            }
            else -> {
                // Runs the wrapped callable only once, unless the sequence was cancelled first
                return if (!(payload as SequencedTaskState).compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
                    // A run state that is no longer NOT_RUN means the task already started or was
                    // cancelled, so a cancelled future is returned and the callable is never
                    // called.
                    FutureUtils.immediateCancelled()
                } else {
                    (extra as AsyncSupplier).callAsync()
                }
            }
        }
    }

    fun executeOn(
        callable: AsyncSupplier,
        executor: Executor,
    ): bx_2 {
        // Each call gets its own run state, starting at NOT_RUN and carrying the caller's executor
        // and this sequencer.
        val scoutFlowWrap = SequencedTaskState(RunState.NOT_RUN)
        scoutFlowWrap.executor = executor
        scoutFlowWrap.sequencer = this

        val tailScout = MultiDispatcherKinds(this, scoutFlowWrap, callable)
        val linearize = SettablePromise()
        // The new task only starts once the previously queued one has finished
        val priorFlow = (payload as AtomicReference<Any?>).getAndSet(linearize) as bx_2

        // The kind-18 task is wrapped in a ScheduledTask, which is handed to the previous future's
        // K0 together with the run state.
        val capturingWrapper = ScheduledTask(tailScout)
        priorFlow.K0(capturingWrapper, scoutFlowWrap)
        val tailFlow: bx_2 = FutureUtils.nonCancelling(capturingWrapper)
        // The same SequenceCleanup, holding every piece of this call, is registered on both the
        // returned future and the wrapper through the same-thread executor.
        val unsubscriber = SequenceCleanup(
            capturingWrapper,
            linearize,
            priorFlow,
            tailFlow,
            scoutFlowWrap,
            0,
        )
        val directExecutor = SameThreadExecutor.INSTANCE
        tailFlow.K0(unsubscriber, directExecutor)
        capturingWrapper.K0(unsubscriber, directExecutor)
        // Each call swaps its own promise into payload, so the calls form a chain in call order.
        // With two calls A then B, A hangs off the DoneFuture.EMPTY seeded by kind 19, and B hangs
        // off the promise that A installed.
        return tailFlow
    }

    fun shouldShowRequestPermissionRationale(
        url: URL,
    ): PendingResult {
        if (url.protocol != "https") {
            throw IllegalStateException(
                "Insecure server URLs are not allowed: $url",
            )
        }
        // The lazy client is resolved on every call, and the fetch itself is handed to
        // BackgroundRunner with this dispatcher, the client and the URL.
        val client = (extra as LazyValue).get() as RequestClient
        BackgroundRunner.execute(
            UrlFetchTask(this, client, url),
        )
        return PendingResult()
    }

    fun getAudioMode(): NavigationAudioState {
        val settings = payload as SettingsStore
        // A true AUDIO_MUTED setting skips the mode lookup entirely and returns MUTED.
        if (!settings.getBoolean(SettingKeys.AUDIO_MUTED, false)) {
            val value = settings.getInt(SettingKeys.AUDIO_MODE)
            // The stored int is matched against each AudioMode's code; an int that no constant has
            // gives UNKNOWN.
            val present =
                AudioMode.values().find {
                    it.code == value
                } ?: return NavigationAudioState.NAVIGATION_AUDIO_UNKNOWN
            // Ordinal 0 maps to ENABLED and ordinal 1 to TRAFFIC_ONLY. Ordinal 2 leaves the when
            // block and reaches the MUTED return below, and any later ordinal throws.
            when (present.ordinal) {
                0 -> return NavigationAudioState.NAVIGATION_AUDIO_ENABLED
                1 -> return NavigationAudioState.NAVIGATION_AUDIO_TRAFFIC_ONLY
                2 -> {
                }
                else -> throw RuntimeException(null, null)
            }
        }
        return NavigationAudioState.NAVIGATION_AUDIO_MUTED
    }

    override fun onListen(arguments: Any?, sink: EventEmitter) {
        // Maps queued before a listener arrived are sent in insertion order, then the queue is
        // cleared and the sink is kept in extra until onCancel drops it.
        val pending = payload as ArrayList<Map<*, *>>
        for (m in pending) {
            sink.send(m)
        }
        pending.clear()
        extra = sink
    }

    @Synchronized
    fun mergeEntries(update: EntryCollection) {
        // Both sides are indexed by ENTRY_KEY. Extra holds the current collection and is replaced
        // by the merged one at the end.
        val baseB = IterableView.of((extra as EntryCollection).entries).indexBy(KeyFunctions.ENTRY_KEY)
        val baseA = IterableView.of(update.entries).indexBy(KeyFunctions.ENTRY_KEY)
        val builder = EntryCollection.DEFAULT_INSTANCE.newBuilder() as EntryCollectionBuilder
        // Entries present on both sides keep the one with the higher version
        for (e in baseB.entrySet().iterate()) {
            val entry = e as Map.Entry<*, *>
            if (!baseA.containsKey(entry.key)) {
                builder.addEntry(entry.value as VersionedEntry)
                continue
            }
            val value = baseA.get(entry.key) as VersionedEntry
            // On a version tie the current entry wins. For example, a current k1 at version 2
            // merged with an update holding k1 at version 3 and k2 at version 1 gives k1 at
            // version 3, followed by k2 at version 1.
            if (value.version > (entry.value as VersionedEntry).version) {
                builder.addEntry(value)
            } else {
                builder.addEntry(entry.value as VersionedEntry)
            }
        }
        // Entries found only in the update are appended after all entries from the current
        // collection.
        for (e in baseA.entrySet().iterate()) {
            val entry = e as Map.Entry<*, *>
            if (!baseB.containsKey(entry.key)) {
                builder.addEntry(entry.value as VersionedEntry)
            }
        }
        extra = builder.build() as EntryCollection
    }

    fun addItem(item: RegisteredItem) {
        (payload as MutableList<Any?>).add(item)
    }

    fun onTypefaceResult(onTypefaceLoadResult: TypefaceResult) {
        val executorC = extra as CallbackHandler
        val inTB = payload as FontCallback
        // Status 0 posts a ready task carrying the typeface; any other status posts a failed task
        // carrying that status. Both go through the handler in extra.
        when (val status = onTypefaceLoadResult.status) {
            0 -> {
                executorC.execute(
                    TypefaceReadyTask(
                        0,
                        inTB,
                        onTypefaceLoadResult.typeface,
                    ),
                )
            }
            else -> {
                executorC.execute(
                    TypefaceFailedTask(
                        inTB,
                        status,
                        0,
                    ),
                )
            }
        }
    }

    fun performRequest(request: HttpRequest): HttpResult {
        val originalUrl: String = request.url
        // The start time is taken once, before the loop, so the logged lifetime counts every
        // retry.
        val requestStart = SystemClock.elapsedRealtime()
        while (true) {
            var networkResponse: RawResponse? = null
            var responseContents: ByteArray? = null
            try {
                // Conditional-request headers from the cache entry
                val handler: CachedEntry? = request.cacheEntry
                val requestHeaders: Map<String, String>
                // With no cache entry no conditional headers are sent. An etag adds If-None-Match,
                // and a lastModified above 0 adds If-Modified-Since.
                if (handler == null) {
                    requestHeaders = Collections.emptyMap()
                } else {
                    val headers = HashMap<String, String>()
                    handler.etag?.let {
                        headers.put("If-None-Match", it)
                    }
                    if (handler.lastModified > 0L) {
                        // Locale.US and the GMT zone give the English day and month names and the
                        // fixed zone that the HTTP date format requires.
                        val format: DateFormat = SimpleDateFormat(
                            "EEE, dd MMM yyyy HH:mm:ss 'GMT'",
                            Locale.US,
                        )
                        format.timeZone =
                            TimeZone.getTimeZone("GMT")
                        headers.put(
                            "If-Modified-Since",
                            format.format(
                                Date(handler.lastModified),
                            ),
                        )
                    }
                    requestHeaders = headers
                }
                val response = (payload as RequestExecutor).executeRequest(
                    request,
                    requestHeaders,
                )
                networkResponse = response

                // Handle cache-hit 304
                val statusCode = response.statusCode
                val responseHeaders = Collections.unmodifiableList(response.headers)
                // A 304 returns the not-modified result straight away, without reading any body.
                if (statusCode == 304) {
                    SystemClock.elapsedRealtime()
                    return Variant.notModifiedResult(request, responseHeaders)
                }
                val content = response.content as InputStream?
                responseContents = if (content != null) {
                    // A response with no content stream yields an empty array, not null.
                    Variant.readFully(content, response.contentLength, extra as RawResponse)
                } else {
                    ByteArray(0)
                }
                val requestLifetime = SystemClock.elapsedRealtime() - requestStart
                // Slow requests are logged even when debugging is off. For example, three attempts
                // of 1200 ms each reach a lifetime of 3600 ms, which is above 3000 and is logged.
                if (HttpLog.DEBUG || requestLifetime > 3000L) {
                    val length: Any =
                        responseContents?.size ?: "null"
                    HttpLog.debug(
                        "HTTP response for request=<%s> " +
                            "[lifetime=%d], [size=%s], [rc=%d], " +
                            "[retryCount=%s]",
                        request,
                        requestLifetime,
                        length,
                        statusCode,
                        request.retryPolicy.retryCount,
                    )
                }
                // A status outside 200 to 299 is routed through the same IOException handler.
                // Because networkResponse and responseContents are already set, the classifier can
                // see the status and the body.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                SystemClock.elapsedRealtime()
                return HttpResult(
                    statusCode, responseContents,
                    false, responseHeaders,
                )
            } catch (e: IOException) {
                // The classifier either returns a marker and error pair to retry with, or throws
                // an error that ends the loop.
                val cause = retryPolicyFor(
                    e, networkResponse,
                    responseContents, originalUrl,
                )
                val baseRetryKey = cause.payload as String
                val retryPolicy = request.retryPolicy
                val oldTimeout = retryPolicy.timeoutMs
                try {
                    val error = cause.extra as RequestException
                    // The count is incremented before it is compared, and the timeout grows by its
                    // own product with the multiplier. With maxRetries 1, timeout 2500 and
                    // multiplier 1.0, the first failure retries at 5000, and the second has
                    // attempt 2 above 1 and gives up.
                    val attempt = ++retryPolicy.retryCount
                    retryPolicy.timeoutMs =
                        (oldTimeout * retryPolicy.backoffMultiplier).toInt() + oldTimeout
                    if (attempt > retryPolicy.maxRetries) {
                        throw error
                    }
                } catch (parseFailure: RequestException) {
                    // A give-up records the marker with the timeout used by the failed attempt,
                    // then rethrows the classified error.
                    request.addMarker(
                        baseRetryKey +
                            "-timeout-giveup" +
                            " [timeout=$oldTimeout]",
                    )
                    throw parseFailure
                }
                // After a retry marker the loop runs again, and the conditional headers are
                // rebuilt from the cache entry.
                request.addMarker(
                    baseRetryKey +
                        "-retry" +
                        " [timeout=$oldTimeout]",
                )
            }
        }
    }

    // Classifies a failed attempt as a retryable (marker, error) pair, or throws when it is final
    private fun retryPolicyFor(
        exception: IOException,
        networkResponse: RawResponse?,
        responseContents: ByteArray?,
        originalUrl: String,
    ): MultiDispatcher {
        if (exception is SocketTimeoutException) {
            // A timeout is always retryable under the socket marker. The kind-12 object carries
            // the marker in payload and the error in extra, and performRequest reads them from
            // there.
            return MultiDispatcher(12, "socket", RequestFailure())
        }
        if (exception is MalformedURLException) {
            throw RuntimeException(
                "Bad URL $originalUrl",
                exception,
            )
        }
        // With no response at all the failure is final, as a ConnectionFailure.
        if (networkResponse == null) {
            throw ConnectionFailure(exception)
        }
        val statusCode = networkResponse.statusCode
        HttpLog.error("Unexpected response code %d for %s", statusCode, originalUrl)
        // A response whose body could not be read, for example because readFully threw, is retried
        // under the network marker.
        if (responseContents == null) {
            return MultiDispatcher(12, "network", RequestFailure())
        }
        val responseHeaders = Collections.unmodifiableList(networkResponse.headers)
        SystemClock.elapsedRealtime()
        val result = HttpResult(statusCode, responseContents, false, responseHeaders)
        // 401 and 403 are retried under the auth marker. Any other 4xx throws ClientFailure, and
        // every remaining status, 5xx or 3xx other than 304, throws RequestFailure.
        if (statusCode == 401 || statusCode == 403) {
            return MultiDispatcher(12, "auth", AuthFailure(result))
        }
        if (statusCode >= 400 && statusCode <= 499) {
            throw ClientFailure(result)
        }
        throw RequestFailure(result)
    }

    override fun onUpdate(source: ValueSource) {
        // The latest source is stored first, then forwarded to the listener in extra when one is
        // set.
        payload = source
        (extra as UpdateListener?)?.onUpdate(source)
    }

    override fun onCancel() {
        extra = null
    }

    // Kind 17 (the share method channel) is MultiDispatcher's.

    override fun findTrustedIssuer(certificate: X509Certificate): X509Certificate? {
        try {
            // Extra is a reflective Method called on the trust manager in payload. A null anchor,
            // or an exception thrown inside the call, yields null, while an access failure raises
            // AssertionError.
            val anchor = (extra as Method).invoke(
                payload as X509TrustManager,
                certificate,
            ) as TrustAnchor?
            if (anchor != null) {
                return anchor.trustedCert
            }
        } catch (e: IllegalAccessException) {
            throw AssertionError()
        } catch (e: InvocationTargetException) {
            // Lookup failed: no trusted issuer
        }
        return null
    }

    /**
     * Kind 18 describes itself by the callable it wraps; every other kind uses the superclass
     * text.
     */
    override fun toString(): String =
        if (kind == 18) {
            (extra as AsyncSupplier).toString()
        } else {
            super.toString()
        }

    companion object {
        @JvmField
        var cachedInstance: MultiDispatcher? = null

        @JvmStatic
        fun selectField(
            holder: FeatureStyle,
            step: StyleSet,
        ): Any? {
            // Ordinals 24 and 25 share the tertiary value with ordinal 4. Ordinals not listed,
            // such as 0 or 3, fall to fallback, the same value as ordinal 21.
            return when (holder.category.ordinal) {
                1 -> step.primary
                2 -> step.secondary
                4 -> step.tertiary
                5 -> step.highlight
                6 -> step.muted
                7 -> step.outline
                19 -> step.selected
                20 -> step.disabled
                21 -> step.fallback
                24, 25 -> step.tertiary
                else -> step.fallback
            }
        }
    }
}

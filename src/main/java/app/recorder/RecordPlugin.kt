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
import com.google.android.libraries.geo.mapcore.internal.model.am_2
import com.google.android.libraries.geo.mapcore.internal.model.au_2
import com.google.android.libraries.geo.mapcore.internal.model.av_2
import com.google.android.libraries.geo.mapcore.internal.model.bi_2
import com.google.android.libraries.geo.mapcore.internal.model.bl_2
import com.google.android.libraries.geo.mapcore.internal.model.bs
import com.google.android.libraries.geo.mapcore.internal.model.cb_2
import com.google.android.libraries.geo.mapcore.internal.model.cd_2
import com.google.android.libraries.geo.mapcore.internal.model.cf_2
import com.google.android.libraries.geo.mapcore.internal.model.x_2
import com.google.android.libraries.geo.mapcore.renderer.at_2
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
import enums.EnumOrdinals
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
import futures.ChainSource
import futures.Chains
import futures.CombinedFuture
import futures.DirectExecutor
import java.util.concurrent.ScheduledExecutorService as Scheduler
import app.future.SettableFuture as SettableResult
import gl.ShaderBinding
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
import polylines.LineEntry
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
import resources.ResourceHandle
import app.bridge.ReplyResult
import runnables.TaggedRunnable
import schedule.Scheduling
import scheduling.PendingTask
import scheduling.TimeoutRunnable
import sessionres.SessionResources
import sessions.SessionContext
import sessions.SessionListener
import sessions.SessionRecorder
import shaders.ShaderProgram
import store.CloseAction
import store.InitTasksRunner
import store.StoreImpl
import store.StoreState
import support.LinkedValue
import tables.SmallTable
import tasks.TaskFunction
import tasks.TaskRunner
import tasks.TaskSource
import tasks.TaskStep
import tasks.TaskTransform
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
 * One class plays many unrelated roles. kind records which constructor built the instance, and
 * first through fourth hold values specific to that role, cast by each method. Call a method only
 * on an instance built by the matching constructor, or its casts fail.
 */
class RecordPlugin : AsyncCallable, PropertiesFetcher, ClassDataSource, InstanceFactory, CallHandler, SessionListener {
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null

    /**
     * Sets only kind, so all four slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * True when scope equals this instance's scope or that of any ancestor reached through first.
     * The walk stops with false at a null parent. Example: for the chain C → B → A, C.includes(A)
     * checks C, then B, then A.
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
     * Returns true when a request with the same cache key is already in flight; this one is then
     * parked until that response arrives. Returns false for the first request, which the caller
     * must send to the network. A key mapped to null means in flight with no one waiting.
     */
    @Synchronized
    fun addToWaitingRequests(request: Request): Boolean {
        val cacheKey = request.cacheKey()
        val waiting = first as HashMap<String, MutableList<Request>?>
        if (waiting.containsKey(cacheKey)) {
            // The key is present but its list is null, so the first duplicate creates the list.
            var list = waiting[cacheKey]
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
        // The null entry marks the key as in flight, so later duplicates are parked instead of
        // being sent.
        waiting[cacheKey] = null
        // Registering this manager on the request lets the request report back to it. Writes to
        // waitingManager happen under request.lock.
        synchronized(request.lock) {
            request.waitingManager = this
        }
        if (RequestLog.DEBUG) {
            RequestLog.verbose("new request, sending to network %s", cacheKey)
        }
        return false
    }

    /**
     * Called when the in-flight response for a key can't be used. The oldest parked request
     * becomes the new in-flight one and is queued again. If nothing was waiting, the key is
     * removed and the next request for it goes to the network.
     */
    @Synchronized
    fun onNoUsableResponse(request: Request) {
        val cacheKey = request.cacheKey()
        val waiting = first as HashMap<String, MutableList<Request>?>
        val list = waiting.remove(cacheKey)
        if (list != null && !list.isEmpty()) {
            if (RequestLog.DEBUG) {
                RequestLog.debug("%d waiting requests for cacheKey=%s; resend to network", list.size, cacheKey)
            }
            // Parked requests are resent in arrival order. The key stays mapped to the remaining
            // list, so further duplicates keep waiting behind the resent one.
            val next = list.removeAt(0)
            waiting[cacheKey] = list
            synchronized(next.lock) {
                next.waitingManager = this
            }
            // Requeueing happens only on an instance built with a dispatcher and a queue, as the
            // kind-1 constructor does.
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

    // Runs the init tasks once while holding the lock, then marks initialization as complete.
    suspend fun runIfNeeded() {
        val done: JobCore = second as SettableJob
        // Returns without taking the lock once the job has left the unfinished state.
        if (JobCore.STATE.get(done) !is Unfinished) {
            return
        }
        val lock = first as LockImpl
        lock.lock()
        try {
            // The state is checked again under the lock, because another caller may have finished
            // while this one waited. If runInitTasks throws, the job stays unfinished and the next
            // caller runs the tasks again.
            if (JobCore.STATE.get(done) is Unfinished) {
                runInitTasks()
                done.complete(Unit)
            }
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * kind 2 starts a new chain from the source in second. Every other kind maps the future in
     * second and then chains third onto it. In both cases the last step is wrapped with a trace
     * token taken from Traces.propagate at this point.
     */
    override fun call(): bx_2 {
        val direct = DirectExecutor.INSTANCE
        when (kind) {
            2 -> {
                val step = TaskStep(first as TaskSource, third as TaskFunction, fourth as Executor, 0)
                TraceConfig.level
                val token = Traces.propagate(false)
                val function = TaskFunction(6, token, step)
                return Chains.startChain(second as ChainSource, function, direct)
            }
            else -> {
                val runner = first as TaskRunner
                val transform = TaskTransform(runner, 3)
                val mapped = Chains.mapChain(second as bx_2, transform, direct)
                val chained = Chains.thenChain(mapped, third as TaskFunction, fourth as Executor)
                val step = TaskStep(runner, mapped, chained, 1)
                TraceConfig.level
                val token = Traces.propagate(false)
                return Chains.thenChain(chained, TaskFunction(6, token, step), direct)
            }
        }
    }

    /**
     * Pauses recording and removes this session from the bus registry. The resource handles stay
     * open so onResume can add the session back.
     */
    override fun onPause() {
        val recorder = first as SessionRecorder?
        if (recorder != null) {
            recorder.pause()
        }
        val holder = second as Holder?
        if (holder != null) {
            // Synchronizing on the holder keeps this removal from interleaving with the add in
            // onResume.
            synchronized(holder) {
                val bus = holder.third as Bus
                val sessionId = holder.second as SessionId
                bus.registry.remove(sessionId)
            }
            return
        }
    }

    /**
     * Does what onPause does, then closes both resource handles. Either handle is null when the
     * session was built without resources.
     */
    override fun onDestroy() {
        val recorder = first as SessionRecorder?
        if (recorder != null) {
            recorder.pause()
        }
        val holder = second as Holder?
        if (holder != null) {
            synchronized(holder) {
                val bus = holder.third as Bus
                val sessionId = holder.second as SessionId
                bus.registry.remove(sessionId)
            }
        }
        val primary = third as ResourceHandle?
        if (primary != null) {
            primary.close()
        }
        val secondary = fourth as ResourceHandle?
        if (secondary != null) {
            secondary.close()
        }
    }

    /**
     * This role never reports a pending update.
     */
    override fun pendingUpdate(): PendingUpdate? {
        return null
    }

    /**
     * The task futures are snapshotted under the lock, so tasks added later are not part of the
     * combined future. An empty task list gives a combination of no futures.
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
     * Creates one CounterMap per LogSource on first request and reuses it afterwards.
     * Synchronization ensures concurrent callers for the same source share one instance.
     */
    @Synchronized
    fun counterMap(source: LogSource): CounterMap {
        val maps = first as EnumMap<LogSource, CounterMap>
        val existing = maps[source]
        if (existing == null) {
            val handle = second as Handle
            val mapper = fourth as SourceMapper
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

    // Clips every layer's lines to the padded view bounds and drops points closer than the zoom tolerance.
    fun clipLines(view: ViewState, clip: ClipState) {
        // Groups are reused on every call, so last call's output has to be cleared first.
        val groups = fourth as ArrayList<MutableList<LineEntry>>
        for (group in groups) {
            group.clear()
        }
        val zoom = view.zoom()
        val bounds: f_2 = view.camera().bounds
        val bearing = view.bearing()
        var index = 0
        // offset is the index in third where the current layer's entries start. Layer i owns the
        // next layer.e.size slots, so offset must grow by exactly that size after each layer.
        var offset = 0
        while (true) {
            val layers = second as Array<av_2>
            if (index >= layers.size) {
                return
            }
            val layer = layers[index]
            val sink = first as LineSink
            // This selects the layer in the sink and resets its output list before any new lines
            // are added to it. Later appends go to whichever layer is current.
            sink.current = layer
            sink.lines.put(layer, ArrayList())
            synchronized(sink) {
                val current = sink.current
                if (current != null) {
                    val list = sink.lines.get(current) as MutableList<*>?
                    if (list != null) {
                        list.clear()
                    }
                } else {
                    sink.lines.clear()
                }
                sink.dirty = true
            }
            val group = groups[index]
            val lines = layer.e
            val end = lines.size + offset
            for (position in offset until end) {
                val entry = (third as Array<LineEntry>)[position]
                if (clip.clipBox as f_2? == null) {
                    clip.clipBox = f_2(n0_2(0), n0_2(0))
                }
                val min = bounds.b
                val max = bounds.c
                val maxX = max.a
                val candidates: List<LineEntry>
                val wrapped: Int
                // The bounds decide how the entry is handled. If max x is at least 536870912 or
                // min x is below -536870912, entry.wrapped is used and wrapped is 1. Otherwise the
                // line is split at -536870912 and wrapped is 0.
                if (maxX >= 536870912) {
                    candidates = entry.wrapped(true)
                    wrapped = 1
                } else if (min.a >= -536870912) {
                    candidates = entry.split(entry.line.z(-536870912))
                    wrapped = 0
                } else {
                    candidates = entry.wrapped(false)
                    wrapped = 1
                }
                val width = bounds.l()
                val low = bounds.b
                val height = bounds.c.b - low.b
                // Padding each side by four times the extent makes the clip box nine times the
                // view. The cap keeps that span at most 9 × 119304647 = 1073741823. Larger views
                // are not clipped, and their raw bounds become the box.
                if (width <= 119304647 && height <= 119304647) {
                    val padX = width * 4
                    val padY = height * 4
                    var left = min.a - padX
                    var bottom = min.b - padY
                    var right = max.a + padX
                    var top = max.b + padY
                    // Only split candidates (wrapped == 0) have their padded corners passed
                    // through n0_2.j.
                    if (wrapped == 0) {
                        left = n0_2.j(left)
                        bottom = n0_2.j(bottom)
                        right = n0_2.j(right)
                        top = n0_2.j(top)
                    }
                    val box = clip.clipBox as f_2
                    box.n(left, bottom, right, top)
                    val clipBox = clip.clipBox as f_2
                    val clipper = y_2(clipBox)
                    clipper.i = clip.mode
                    val pieces = ArrayList<Any?>()
                    val pieceStyles = ArrayList<Any?>()
                    for (candidate in candidates) {
                        val styles = candidate.styles
                        // Unstyled lines are clipped alone. Styled lines pass one style id per
                        // vertex, so each clipped piece comes back with its matching styles.
                        if (styles == null) {
                            clipper.a(candidate.line, null, pieces, null)
                            val size = pieces.size
                            for (k in 0 until size) {
                                val piece = pieces[k] as c_2
                                group.add(LineEntry(piece))
                            }
                        } else {
                            val line = candidate.line
                            val length = styles.size
                            val ids = LongArray(length)
                            for (k in 0 until length) {
                                ids[k] = styles[k].a()
                            }
                            clipper.a(line, ids, pieces, pieceStyles)
                            for (k in 0 until pieces.size) {
                                group.add(LineEntry(pieces[k] as c_2, pieceStyles[k] as LongArray))
                            }
                        }
                        // pieces and pieceStyles are shared across candidates. They must be
                        // emptied after each one, or the next candidate would add the earlier
                        // pieces again.
                        pieces.clear()
                        pieceStyles.clear()
                    }
                } else {
                    group.addAll(candidates)
                    val box = clip.clipBox as f_2
                    box.n(min.a, min.b, max.a, max.b)
                }
                // Simplification tolerance follows zoom: level = zoom + 1, scale = 2^(30 - level),
                // tolerance = scale / 256. Example: zoom 14.7 gives level 15, scale 32768 and
                // tolerance 128, so 16384 goes to the simplifier as the squared tolerance.
                val level = zoom.toInt() + 1
                for (k in 0 until group.size) {
                    val scale = 1 shl (30 - level)
                    var candidate = group[k]
                    val line = candidate.line
                    var styles: Array<bs>? = candidate.styles
                    val count = line.j()
                    val keep = BooleanArray(count)
                    // Lines of two points or fewer are kept whole. Longer lines always keep their
                    // first and last vertex.
                    if (count <= 2) {
                        Arrays.fill(keep, true)
                    } else {
                        val tolerance = scale / 256
                        keep[0] = true
                        val last = count - 1
                        keep[last] = true
                        val p0 = n0_2(0)
                        val p1 = n0_2(0)
                        val p2 = n0_2(0)
                        val p3 = n0_2(0)
                        val t = tolerance.toFloat()
                        line.w(t * t, 0, last, p0, p1, p2, p3, keep)
                    }
                    if (styles != null) {
                        for (m in 0 until count) {
                            // A vertex whose style has bit 0x100 set is kept even if
                            // simplification dropped it. Style arrays shorter than the line leave
                            // the remaining vertices alone.
                            if (m < styles.size && (styles[m].a and 0x100) != 0) {
                                keep[m] = true
                            }
                        }
                    } else {
                        styles = null
                    }
                    // A kept vertex is dropped when it decodes to the same point as the previous
                    // kept vertex. The comparison starts from vertex 0.
                    val previous = line.k(0)
                    if (count > 2) {
                        for (m in 1 until count) {
                            if (keep[m]) {
                                val coords = line.a
                                val at = m + m
                                val rawX = coords[at]
                                val shift = line.j
                                val x = c_2.b(rawX, shift, line.h)
                                val offsetY = line.i
                                val y = c_2.b(coords[at + 1], shift, offsetY)
                                if (x == previous.a && y == previous.b && previous.c == 0) {
                                    keep[m] = false
                                } else {
                                    previous.a = x
                                    previous.b = y
                                    previous.c = 0
                                }
                            }
                        }
                    }
                    var kept = 0
                    for (m in 0 until count) {
                        if (keep[m]) {
                            kept++
                        }
                    }
                    // The line is rebuilt only when some vertex was dropped. Otherwise the
                    // original entry is stored back unchanged.
                    if (kept != line.j()) {
                        val keptStyles: Array<bs?>?
                        if (styles != null) {
                            keptStyles = arrayOfNulls(kept)
                        } else {
                            keptStyles = null
                        }
                        val builder = o0_2(kept, 0, 0, 0)
                        builder.f = line.k
                        var n = 0
                        for (m in 0 until count) {
                            if (keep[m]) {
                                builder.a(line.k(m))
                                // Styles may be shorter than the vertex list, and any kept vertex
                                // beyond it gets a null style.
                                if (keptStyles != null && m < styles!!.size) {
                                    keptStyles[n] = styles[m]
                                }
                                n++
                            }
                        }
                        candidate = LineEntry(builder.b(), keptStyles)
                    }
                    group.set(k, candidate)
                }
                clip.bearing = bearing
            }
            // Each clipped line is appended under the sink's lock to the list of the sink's
            // current layer, and the sink is marked dirty.
            for (entry in group) {
                synchronized(sink) {
                    val list = sink.lines.get(sink.current) as MutableList<Any?>?
                    if (list != null) {
                        list.add(entry.line)
                        sink.dirty = true
                    }
                }
            }
            offset += lines.size
            index++
        }
    }

    /**
     * Resolves all four providers and builds a new kind-16 instance on every call; nothing is
     * cached here.
     */
    override fun get(): Any? {
        val executor = (first as ValueProvider).get() as Executor
        val backends = (second as ValueProvider).get() as BackendRegistry
        val linked = (third as LinkedValue).get() as LinkedValue
        val store = (fourth as ValueProvider).get() as EventStore
        return RecordPlugin(executor, backends, linked, store, 16)
    }

    /**
     * Replaces any active ref for the key. The previous ref's resource is nulled and the ref
     * cleared, so it no longer holds the resource. New refs are registered with the queue in
     * third.
     */
    @Synchronized
    fun activate(key: Key, resource: HeldResource) {
        val ref = ResourceRef(key, resource, third as ReferenceQueue<Any>)
        val previous = (second as HashMap<Key, ResourceRef>).put(key, ref)
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * Lookup order: an empty id gives am_2.c. A table-backed id is looked up by index, then by
     * style id, then by legacy id; 0 and -1 count as unset. Any other id is resolved against the
     * base and prefers the override keyed by mode.G.
     */
    fun styleFor(id: bi_2, level: Int, features: FeatureSet?): am_2 {
        if (id.f()) {
            return am_2.c
        }
        if (id.a()) {
            val table = second as cf_2?
            val remap = third as bl_2?
            if (table == null) {
                return am_2.c
            }
            val index = id.c
            if (index != 0) {
                return table.f(index).e(level)
            }
            val styleId = id.a
            if (styleId != -1L) {
                // The style id is remapped only when a remap exists and the feature set is
                // non-null and non-empty.
                return table.b(if (remap != null && features != null && !features.isEmpty()) remap.a.a(styleId, features) else styleId).e(level)
            }
            val legacyId = id.b
            if (legacyId != -1) {
                return table.b(legacyId).e(level)
            }
            return am_2.c
        }
        val base = first as x_2
        var override: cd_2? = null
        val resolved = id.e(base, null, null)
        val mode = fourth as au_2?
        if (mode != null) {
            val styleKey = mode.G
            val overrides = resolved.e
            if (overrides != null) {
                override = overrides.get(styleKey) as cd_2?
            }
        }
        if (override != null) {
            return override.e(level)
        }
        return resolved.e(level)
    }

    /**
     * Returns null when there is no text. Attribute ordinal 0 adds a verbatim TTS span over its
     * range and ordinal 1 a locale span; other ordinals are skipped. A non-empty url or language
     * then spans the whole text.
     */
    fun toSpannable(): SpannableString? {
        if (first as String? == null) {
            return null
        }
        val string = SpannableString(first as String)
        val attributes = second as List<p_2>?
        if (attributes != null) {
            for (attribute in attributes) {
                val type = EnumOrdinals.ordinalOf(attribute.c)
                if (type != 0) {
                    if (type != 1) {
                        continue
                    }
                    val locale = Locale.forLanguageTag((attribute as n_2).d)
                    string.setSpan(LocaleSpan(locale), attribute.a, attribute.b, 0)
                    continue
                }
                string.setSpan(TtsSpan.Builder<TtsSpan.Builder<*>>("android.type.verbatim").build(), attribute.a, attribute.b, 0)
            }
        }
        val url = fourth as String?
        if (url != null && !url.isEmpty()) {
            string.setSpan(URLSpan(fourth as String), 0, (first as String).length, 0)
        }
        val language = third as String?
        if (language != null && !language.isEmpty()) {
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
     * Distances of zero or less are shown as 0. The first zero label is cached in third and
     * returned for every later non-positive distance, so -5 and 0 give the same object.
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
        // Only a zero label is cached, so positive distances are formatted on every call.
        if (third as DistanceLabelImpl? == null && value == 0) {
            third = label
        }
        return label
    }

    /**
     * Builds a serialized properties request that carries the credentials' apiToken and posts it.
     * The returned future completes through PropertiesCallback. A bad URL or an IOException while
     * building returns an already-failed future, and no request is sent.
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
            // Every builder here checks its instance with o() and calls r() before any field is
            // written. Keep that check in front of any new field write.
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
            stream = ByteArrayOutputStream()
            (requestBuilder.u() as PropertiesRequest).m(stream)
        } catch (e: IOException) {
            return Failures.failed(e)
        }
        val result = SettableResult()
        val timeSource = first as TimeSource
        val upload = ByteUpload(stream, task, timeSource)
        val callback = PropertiesCallback(this, result)
        val engine = second as HttpEngine
        val address = url.toString()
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
     * Only classes present in the fragment's map are found. The hook is invoked with the class id
     * before the data is returned.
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
     * Every task not yet done gets a timeout scheduled after PendingTask.TIMEOUT; finished tasks
     * get none. fourth is set to the time source's timeout when a time source exists.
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
     * Every method needs a non-empty recorderId. 'create' registers a recorder under it; every
     * other method, including the permission and device queries, needs a recorder already
     * registered. Unknown methods get notImplemented.
     */
    override fun onMethodCall(call: ChannelCall, result: ChannelResult) {
        val recorders = fourth as ConcurrentHashMap<String, Recorder>
        val context = third as Context
        val method = call.method
        val recorderId = call.argument<String>("recorderId")
        var mime: String? = null
        if (recorderId != null && recorderId.length != 0) {
            if (method == "create") {
                try {
                    // put replaces any recorder already registered under the same id.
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
                    val recording = if (engine != null) engine.isRecording() else false
                    (result as ReplyResult).success(recording)
                    return
                }
                "startStream" -> {
                    try {
                        val config: RecordConfig = ConfigParser.parse(call, context)
                        if (config.useLegacy) {
                            throw Exception("Cannot stream audio while using the legacy recorder")
                        }
                        recorder.start(config, result as ReplyResult)
                        return
                    } catch (e: IOException) {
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
                    // Streams are stopped whether cancel succeeded or threw.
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
                            engine.stop(TaggedCallback(7, result as ReplyResult))
                        }
                    } catch (e: Exception) {
                        val message = e.message
                        val cause = e.cause
                        (result as ReplyResult).error("record", message, cause)
                    } finally {
                        // reset runs whether stop succeeded or threw.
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
                    // Maps encoder names to MIME types. The three AAC variants map to
                    // audio/mp4a-latm, and wav and pcm16bits to audio/raw; amr, opus and flac get
                    // their own types. An unknown name leaves mime null and is reported
                    // unsupported.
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
                        // Raw PCM is always reported supported. Any other type needs some encoder
                        // on the device listing that MIME type, compared case-insensitively.
                        // MediaCodecList(0) lists regular codecs only.
                        if (mime != "audio/raw") {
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
                    // A missing request argument counts as true.
                    val shouldRequest = if (request != null) request else true
                    val permissions = first as PermissionManager
                    val reply = result as ReplyResult
                    val callback = PermissionCallback(reply)
                    val activity: Activity? = permissions.activity
                    // Without an attached activity the permission can't be checked or requested,
                    // so the reply is false.
                    if (activity == null) {
                        reply.success(false)
                        return
                    }
                    var granted = true
                    // checkSelfPermission returns 0 when the permission is granted.
                    if (ContextChecks.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
                        granted = false
                    }
                    if (!granted && shouldRequest) {
                        // When a request is made, no reply is sent here. The callback is stored on
                        // the permission manager and the request goes out with code 1001.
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
                        // Index 0 of the amplitudes is reported as current and index 1 as max.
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
     * Removes the key under the lock. Only a cacheable ref that still holds a resource is handed
     * to the engine, and that happens outside the lock. A ref nulled by activate stops at the
     * resource check.
     */
    fun release(ref: ResourceRef) {
        val resource: Payload = synchronized(this) {
            (second as HashMap<Key, ResourceRef>).remove(ref.key)
            if (!ref.cacheable) {
                return
            }
            ref.resource ?: return
        }
        val held = HeldResource(resource, true, false, ref.key, fourth as ResourceEngine)
        (fourth as ResourceEngine).onReleased(ref.key, held)
    }

    /**
     * Uses the same lookup order as styleFor but returns the style itself rather than its value at
     * a level.
     */
    fun resolveStyle(id: bi_2, features: FeatureSet?): cd_2 {
        if (id.f()) {
            return cd_2.f
        }
        if (id.a()) {
            return id.e(second as cf_2?, third as bl_2?, features)
        }
        val base = first as x_2
        var override: cd_2? = null
        val resolved = id.e(base, null, null)
        val mode = fourth as au_2?
        if (mode != null) {
            val styleKey = mode.G
            val overrides = resolved.e
            if (overrides != null) {
                override = overrides.get(styleKey) as cd_2?
            }
        }
        if (override != null) {
            return override
        }
        return resolved
    }

    /**
     * Errors from engine.dispose are ignored, and the cleanup in finally still runs. The sinks'
     * handlers are cleared and the recorder is removed from the registry, so the id can be created
     * again.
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
     * With init tasks present, the state is produced by InitTasksRunner under the store's
     * coordinator lock. With none, the state is read from the store directly. Either way the
     * result is offered to the cache.
     */
    suspend fun runInitTasks() {
        val store = fourth as StoreImpl
        val tasks = third as List<*>?
        val state: StoreState
        if (tasks != null && !tasks.isEmpty()) {
            val coordinator = store.coordinator()
            val runner = InitTasksRunner(store, this, null)
            state = coordinator.lock(runner) as StoreState
        } else {
            state = StoreImpl.readState(store, false) as StoreState
        }
        store.cache.tryUpdate(state)
    }

    /**
     * Returns the same id unless the remap maps its style id to a different value; then a new bi_2
     * is built with the mapped id. An unset id (-1), a missing table or a missing remap passes
     * through unchanged.
     */
    fun remapStyleId(id: bi_2, features: FeatureSet): bi_2 {
        var result = id
        val table = second as cf_2?
        val remap = third as bl_2?
        val styleId = result.a
        if (styleId != -1L && table != null && remap != null) {
            val mapped = remap.a.a(styleId, features)
            if (mapped != styleId) {
                result = bi_2(-1, 0, mapped)
            }
        }
        return result
    }

    /**
     * If the executor rejects the task, the request fails instead of the exception reaching the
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

    fun styleForEntity(entity: cb_2): am_2 {
        return styleFor(entity.v, entity.w, FeatureSets.EMPTY)
    }

    /**
     * The permission check runs once and is cached in third. The debug log is repeated on every
     * call while the permission is missing.
     */
    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if (third as Boolean? == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(third as Boolean) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return third as Boolean
    }

    /**
     * The permission check runs once and is cached in second. The debug log is repeated on every
     * call while the permission is missing.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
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

    constructor(timeSource: TimeSource, engine: HttpEngine, scheduler: Scheduler, tracker: AuthTracker) {
        kind = 9
        first = timeSource
        second = engine
        third = scheduler
        fourth = tracker
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Each slot holds a memoized supplier, so each value is computed on first use.
     */
    constructor(application: Application) {
        kind = 10
        second = Support.memoize(AppValueSupplier(application, 1))
        first = Support.memoize(AppDerivedSupplier(this, application, 0))
        third = Support.memoize(AppDerivedSupplier(this, application, 1))
        fourth = Support.memoize(AppValueSupplier(application, 0))
    }

    /**
     * Distance labels default to kilometres. third holds the cached zero label and starts empty.
     */
    constructor(context: Context) {
        kind = 6
        second = DistanceUnit.KILOMETERS
        third = null
        fourth = HashMap<Any?, Any?>()
        first = context
    }

    /**
     * The timeout in third and fourth stays zero until scheduleTimeouts sets fourth from the time
     * source.
     */
    constructor(timeSource: TimeSource) {
        kind = 20
        second = ArrayList<PendingTask>()
        third = Duration.ZERO
        fourth = third
        first = timeSource
    }

    /**
     * Flattens every layer's lines into third in layer order and makes one empty output group per
     * layer in fourth. clipLines depends on this layout when it walks third with a running offset.
     * Example: layers of 3 and 2 lines fill slots 0–2 and 3–4.
     */
    constructor(sink: LineSink, layers: Array<av_2>) {
        kind = 13
        first = sink
        second = layers
        var i = 0
        var total = 0
        var length: Int
        while (true) {
            length = layers.size
            if (i >= length) {
                break
            }
            total += layers[i].e.size
            i++
        }
        third = arrayOfNulls<LineEntry>(total)
        fourth = ArrayList<MutableList<LineEntry>>(length)
        var position = 0
        for (j in 0 until length) {
            val layer = layers[j]
            (fourth as ArrayList<MutableList<LineEntry>>).add(ArrayList())
            for (line in layer.e) {
                (third as Array<LineEntry?>)[position] = LineEntry(line)
                position++
            }
        }
    }

    /**
     * Undoes onPause by resuming the recorder and adding the listener spec back under the same
     * session id.
     */
    override fun onResume() {
        val recorder = first as SessionRecorder?
        if (recorder != null) {
            recorder.resume()
        }
        val holder = second as Holder?
        if (holder != null) {
            synchronized(holder) {
                val bus = holder.third as Bus
                val spec = holder.first as ListenerSpec
                val sessionId = holder.second as SessionId
                bus.registry.add(spec, sessionId)
            }
            return
        }
    }

    /**
     * The trace section is ended on both paths. A failure while ending it is added as a suppressed
     * exception to the original error.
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
     * The directory name is "tts-" plus the current epoch millis. The extra 4 in the capacity
     * covers the prefix.
     */
    constructor(directory: File, timeSource: TimeSource, scheduler: Scheduler) {
        kind = 8
        fourth = AtomicInteger(0)
        second = directory
        first = scheduler
        val toEpochMilli = timeSource.now().toEpochMilli()
        val capacity = toEpochMilli.toString().length + 4
        val name = StringBuilder(capacity).append("tts-").append(toEpochMilli).toString()
        val file = File(directory, name)
        third = file
        file.mkdir()
    }

    /**
     * A recorder is built only when spec bit 0x40 is set. Each entry is copied with its session
     * extension's sessionId set to this session. The event carries the client version and the ids
     * of the secondary handle's items, an empty list without resources. A listener holder is built
     * only when bit 0x8000 is set.
     */
    constructor(context: SessionContext, spec: SessionSpec, resources: SessionResources?) {
        kind = 28
        val sessionId = context.sessionId
        val busSource = context.busProvider
        third = if (resources == null) null else resources.primaryHandle()
        val secondary: ResourceHandle?
        if (resources == null) {
            secondary = null
        } else {
            secondary = resources.secondaryHandle()
        }
        fourth = secondary
        val recorder: SessionRecorder?
        if ((spec.bitField0 and 0x40) != 0) {
            var entryList = spec.entryList
            if (entryList == null) {
                entryList = EntryList.DEFAULT
            }
            val clientInfo = context.client.info
            val bus = busSource.value() as Bus
            val items: FrozenList<*>
            if (secondary == null) {
                val emptyIterator: FrozenIterator<*> = FrozenList.EMPTY_ITERATOR
                items = ArrayFrozenList.EMPTY
            } else {
                items = secondary.items as FrozenList<*>
            }
            val listBuilder = EntryList.DEFAULT.u() as EntryListBuilder
            // Entries, extensions and session extensions are each copied into builders before
            // their fields are changed, and the results go into a new list.
            for (entry in entryList.entries as Iterable<Entry>) {
                val builder = entry.bo(5, null) as v_2
                builder.y(entry)
                val entryBuilder = builder as EntryBuilder
                var extensions = entry.extensions
                if (extensions == null) {
                    extensions = Extensions.DEFAULT
                }
                val extensionsCopy = extensions.bo(5, null) as v_2
                extensionsCopy.y(extensions)
                val extensionsBuilder = extensionsCopy as ExtensionsBuilder
                val extension = SessionExtensions.SESSION
                extensions.e(extension)
                val fieldSet = extensions.z
                val descriptor = extension.d
                val raw = fieldSet.a.get(descriptor)
                // An entry without the session extension starts from the extension's default
                // value.
                val current = (if (raw == null) extension.b else extension.a(raw)) as SessionExtension
                val currentCopy = current.bo(5, null) as v_2
                currentCopy.y(current)
                val sessionValue = sessionId.value
                val sessionBuilder: v_2 = currentCopy as SessionExtensionBuilder
                if (!sessionBuilder.b.o()) {
                    sessionBuilder.r()
                }
                val session = sessionBuilder.b as SessionExtension
                session.bitField0 = session.bitField0 or 1
                session.sessionId = sessionValue
                extensionsBuilder.g(extension, sessionBuilder.u() as SessionExtension)
                val updated = extensionsBuilder.u() as Extensions
                if (!entryBuilder.b.o()) {
                    entryBuilder.r()
                }
                val target = entryBuilder.b as Entry
                target.extensions = updated
                target.bitField0 = target.bitField0 or 0x10000
                listBuilder.addEntry(entryBuilder.u() as Entry)
            }
            val eventBuilder: v_2 = ClientEvent.DEFAULT.u() as ClientEventBuilder
            if (!eventBuilder.b.o()) {
                eventBuilder.r()
            }
            val instance = eventBuilder.b
            val event = instance as ClientEvent
            event.clientVersion = clientInfo.value
            event.bitField0 = event.bitField0 or 0x40
            if (!instance.o()) {
                eventBuilder.r()
            }
            val target = eventBuilder.b as ClientEvent
            val ids = target.ids
            // When the ids list's flag is false it is replaced by a mutable copy before the items
            // are appended.
            if (!(ids as a2_2).a) {
                target.ids = ProtoLists.mutableCopy(ids)
            }
            v_2.l(items, target.ids)
            val built = eventBuilder.u() as ClientEvent
            val bytes = (listBuilder.u() as EntryList).l()
            val payload = LogPayload(built, bytes, null)
            recorder = SessionRecorder(payload, bus)
        } else {
            recorder = null
        }
        first = recorder
        val holder: Holder?
        if ((spec.bitField0 and 0x8000) != 0) {
            val listenerSpec = spec.listenerSpec
            val chosen = if (listenerSpec == null) ListenerSpec.DEFAULT else listenerSpec
            val bus = busSource.value() as Bus
            holder = Holder(chosen, sessionId, bus, 22)
        } else {
            holder = null
        }
        second = holder
    }

    constructor(permissions: PermissionManager, messenger: Messenger, appContext: Context) {
        kind = 26
        first = permissions
        second = messenger
        third = appContext
        fourth = ConcurrentHashMap<String, Recorder>()
    }

    constructor(fragment: FragmentProto, nameTable: NameTable, version: BinaryVersion, hook: ClassLookupHook) {
        kind = 15
        first = nameTable
        second = version
        third = hook
        val classes = fragment.classes as Iterable<ClassProto>
        fourth = classes.associateBy { CommonUtils.classIdOf(first as NameTable, it.fqName) }
    }

    /**
     * When the scope has a job, its completion runs CloseAction for this flow. Without a job
     * nothing here triggers that close.
     */
    constructor(scope: Scoped, callback: TaggedCallback, op: FlowOp, state: FlowState) {
        kind = 25
        first = scope
        second = state
        third = Channels.create(Int.MAX_VALUE, null, 6)
        fourth = SmallTable(8, 0.toByte())
        val job = scope.coroutineContext.get(JobKey.KEY) as JobHandle?
        if (job != null) {
            val action = CloseAction(callback, this, op, 0)
            (job as JobCore).onCompletion(true, CompletionHandler(1, action))
        }
    }

    /**
     * first starts empty, so no cache key is in flight yet.
     */
    constructor(dispatcher: CacheDispatcher, queue: BlockingQueue<*>, delivery: ResponseDelivery) {
        kind = 1
        first = HashMap<String, MutableList<Request>?>()
        second = delivery
        third = dispatcher
        fourth = queue
    }

    constructor(components: JavaComponents, typeParameterResolver: ParameterResolver, qualifiers: Lazy<*>) {
        kind = 14
        first = components
        second = typeParameterResolver
        third = qualifiers
        fourth = LinkedValue(this, typeParameterResolver)
    }

    /**
     * kind 4 prepends the same define prefix to both shader sources. kind 29 fills second and
     * third before starting the executor's task with this instance, so that task sees both. Every
     * other kind leaves first to third null and gives fourth an empty deque.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                val defines = CommonUtils.repeatJoined(12.toByte(), at_2.d, "#define _a ", "\n")
                first = defines + "precision highp float;varying vec2 a;attribute vec2 b;attribute vec2 c;void main(){gl_Position=vec4(b,0,1);a=c;}"
                second = defines + "precision highp float;varying vec2 a;uniform float d,e,i[2],j;uniform sampler2D f;uniform vec4 g[_a],h[2];void main(){for(int k=0;k<2;k++)if(abs(i[k]-a.y)<j){gl_FragColor=h[k];return;}int l;float m,n;m=e*.5;n=0.;for(l=0;l<_a;l++){vec2 o=vec2(m,a.x+d);vec4 p=texture2D(f,o);n+=p.r;if(n>a.y)break;m+=e;}if(l>=_a)discard;else gl_FragColor=vec4(g[l].rgb,.5);}"
                third = ShaderProgram(this)
                fourth = ShaderBinding(this)
            }
            29 -> {
                val executor: Executor = Executors.newSingleThreadExecutor(NamedThreadFactory(2))
                second = HashMap<Key, ResourceRef>()
                third = ReferenceQueue<Any>()
                first = executor as ExecutorService
                executor.execute(TaggedRunnable(20, this))
            }
            else -> {
                first = null
                second = null
                third = null
                fourth = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * Enum entries are indexed by their resolved name. second and third are created through the
     * storage manager and computed on first use.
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
     * Init tasks are copied, so later changes to the caller's list do not affect what runs. The
     * job starts unfinished and is completed by runIfNeeded.
     */
    constructor(store: StoreImpl, initTasks: List<*>) {
        kind = 24
        fourth = store
        first = LockImpl()
        val job: JobCore = SettableJob(true)
        job.initParent(null)
        second = job
        third = initTasks.toList()
    }

    /**
     * A request that allows direct execution uses the executor as given. Otherwise second is a
     * wrapping executor and the raw one is kept in third.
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
         * Ordinals 1 and 2 share the kilometre strings and 3 and 4 share the mile strings. Any
         * other ordinal outside 0–6 throws.
         */
        @JvmStatic
        fun distanceUnitResource(unit: Int, abbreviated: Boolean): Int {
            when (EnumOrdinals.ordinalOf(unit)) {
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
         * Creates the shared kind-0 instance on first call. Synchronization ensures only one is
         * ever created.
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
         * Runs only on API 26 and above, where java.time.Duration used by logTraffic is available.
         * Runtime errors while logging are logged and not rethrown.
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

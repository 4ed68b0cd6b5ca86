/*
 * Bundles several unrelated roles into one class, chosen by the constructor used. Each role keeps
 * its state in the four untyped slots first to fourth, and kind records which role was built.
 * Every method casts those slots back to the types that its own constructor stored. A method is
 * therefore only usable on an instance built by the matching constructor: the line clipper needs
 * kind 13, the session listener kind 28, the store init kind 24, the shader program kind 4, and
 * the resource-ref cache kind 29. On any other instance the casts fail or read the wrong slot. The
 * style lookups and get() read the slots without any kind check.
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
import com.google.android.libraries.geo.mapcore.internal.model.ModelValue as bi_2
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
 * The kinds of RecordPlugin that nothing in the tree builds or calls: the task-chain call (kinds 2 and
 * others), the session recorder (kind 28), the line clipper (kind 13), the style lookups, the shader
 * program (kind 4), the resource-ref cache (kind 29), the store init (kind 24), the flow actor (kind 25),
 * the Java resolver context (kind 14) and the provider factory get(). This class is out of the build until
 * the classes they use exist.
 */
class RecordPluginKinds : AsyncCallable, SessionListener, InstanceFactory {
    /**
     * The role code. The constructors set it to 13, 28, 25, 14 or 24, or take it as a parameter.
     * call() treats 2 as the chain-start case and every other value as the chained case.
     */
    @JvmField
    val kind: Int
    /**
     * Kind 13: the line sink. 28: the session recorder, or null. 24: the init lock. 25: the
     * coroutine scope. 14: the Java components. 4: the vertex shader source. 29: the executor. For
     * call() it is the task source or runner. For get() it is the executor provider. For the style
     * lookups it is the base x_2 model.
     */
    @JvmField
    var first: Any? = null
    /**
     * Kind 13: the layers. 28: the listener holder, or null. 24: the completion job. 25: the flow
     * state. 4: the fragment source. 29: the key-to-ref map. For call() it is the chain source or
     * input chain. For the style lookups it is the style table.
     */
    @JvmField
    var second: Any? = null
    /**
     * Kind 13: the flat array of line entries. 28: the primary handle. 24: the copied init tasks.
     * 25: the channel. 29: the reference queue. For call() it is the task function. For the style
     * lookups it is the bind state used for remapping.
     */
    @JvmField
    var third: Any? = null
    /**
     * Kind 13: one output group per layer. 28: the secondary handle. 24: the store. 25: the small
     * table. 4: the shader binding. 29: the resource engine read by release(). For call() it is
     * the function's executor. For the style lookups it is the au_2 source whose G key picks
     * overrides.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Builds a future. Kind 2 starts a chain from second, using a step over first, third and
     * fourth. Every other kind maps the chain in second through the runner, chains third on
     * executor fourth, and ends with a step that sees both the mapped and the chained futures. In
     * both cases the last step is wrapped in a TaskFunction tagged 6, carrying the token from
     * Traces.propagate(false), and runs on the direct executor.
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
                // Tag 1 tells the step it wraps the runner, the mapped future and the chained
                // future, rather than a source, a function and an executor as in tag 0.
                val step = TaskStep(runner, mapped, chained, 1)
                TraceConfig.level
                val token = Traces.propagate(false)
                return Chains.thenChain(chained, TaskFunction(6, token, step), direct)
            }
        }
    }

    /**
     * Pauses the recorder, if one was built, and takes this session's listener off the bus. The
     * listener is registered again by onResume.
     */
    override fun onPause() {
        val recorder = first as SessionRecorder?
        if (recorder != null) {
            recorder.pause()
        }
        val holder = second as Holder?
        if (holder != null) {
            // Locking on the holder keeps this removal from interleaving with the add in onResume
            // for the same holder.
            synchronized(holder) {
                val bus = holder.third as Bus
                val sessionId = holder.second as SessionId
                bus.registry.remove(sessionId)
            }
            return
        }
    }

    /**
     * Does the same as onPause, then closes the resource handles. Either handle may be null when
     * the session was built without resources.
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
     * This listener never reports a pending update.
     */
    override fun pendingUpdate(): PendingUpdate? {
        return null
    }

    // Clips every layer's lines to the padded view bounds and drops points closer than the zoom tolerance.
    fun clipLines(view: ViewState, clip: ClipState) {
        // Groups are emptied first, so lines from an earlier call never leak into this one. There
        // is one group per layer, in the order the kind 13 constructor built them.
        val groups = fourth as ArrayList<MutableList<LineEntry>>
        for (group in groups) {
            group.clear()
        }
        val zoom = view.zoom()
        val bounds: f_2 = view.camera().bounds
        val bearing = view.bearing()
        var index = 0
        // Index into the flat entry array where the current layer starts. With layers of 3 and 2
        // lines, layer 0 reads positions 0 to 2 and layer 1 reads positions 3 to 4.
        var offset = 0
        while (true) {
            val layers = second as Array<av_2>
            if (index >= layers.size) {
                return
            }
            val layer = layers[index]
            val sink = first as LineSink
            // Makes this layer the sink's current one with a fresh empty list and marks the sink
            // dirty. Lines added at the end of the loop go into this list.
            synchronized(sink) {
                sink.current = layer
                sink.lines.put(layer, ArrayList())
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
                // The clip box is created once and then reused for every entry and every later
                // call. Only its bounds are reset.
                if (clip.clipBox as f_2? == null) {
                    clip.clipBox = f_2(n0_2(0), n0_2(0))
                }
                val min = bounds.b
                val max = bounds.c
                val maxX = max.a
                val candidates: List<LineEntry>
                val wrapped: Int
                // Picks the candidate lines from the view's horizontal edges. If the right edge
                // reaches 536870912, the entry's wrapped(true) lines are used. Otherwise, if the
                // left edge is at or above -536870912, the line is split at z(-536870912).
                // Otherwise wrapped(false) is used. Only the split case passes the padded bounds
                // through n0_2.j.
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
                // Pads only moderate views: four times the width and height are added on each
                // side. For example, width 1000 and height 500 give a box from min.a-4000 to
                // max.a+4000 and from min.b-2000 to max.b+2000. Larger views skip clipping
                // entirely.
                if (width <= 119304647 && height <= 119304647) {
                    val padX = width * 4
                    val padY = height * 4
                    var left = min.a - padX
                    var bottom = min.b - padY
                    var right = max.a + padX
                    var top = max.b + padY
                    if (wrapped == 0) {
                        left = n0_2.j(left)
                        bottom = n0_2.j(bottom)
                        right = n0_2.j(right)
                        top = n0_2.j(top)
                    }
                    val box = clip.clipBox as f_2
                    box.n(left, bottom, right, top)
                    val clipBox = clip.clipBox as f_2
                    // A new clipper is built per entry over the shared clip box, and it takes
                    // clip.mode.
                    val clipper = y_2(clipBox)
                    clipper.i = clip.mode
                    val pieces = ArrayList<Any?>()
                    val pieceStyles = ArrayList<Any?>()
                    for (candidate in candidates) {
                        val styles = candidate.styles
                        // An unstyled candidate yields bare pieces. A styled one passes its style
                        // ids, one long per style from a(), and gets back a LongArray of ids for
                        // each piece, matched to the pieces by index.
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
                        // Both lists are emptied after each candidate, so no piece is added to the
                        // group twice.
                        pieces.clear()
                        pieceStyles.clear()
                    }
                } else {
                    // Too large to pad: the candidates are kept whole, and the clip box simply
                    // becomes the view bounds.
                    group.addAll(candidates)
                    val box = clip.clipBox as f_2
                    box.n(min.a, min.b, max.a, max.b)
                }
                // Simplifies every line in the group by zoom. At zoom 14.3 the level is 15, the
                // scale is 1 shl 15 = 32768, and the tolerance is 32768/256 = 128, passed squared
                // as 16384.
                val level = zoom.toInt() + 1
                for (k in 0 until group.size) {
                    val scale = 1 shl (30 - level)
                    var candidate = group[k]
                    val line = candidate.line
                    var styles: Array<bs>? = candidate.styles
                    val count = line.j()
                    val keep = BooleanArray(count)
                    // Lines of two points or fewer keep every point. Longer ones always keep both
                    // ends and let line.w mark which inner points stay within the tolerance.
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
                    // A point whose style has bit 0x100 set is always kept, whatever the tolerance
                    // decided.
                    if (styles != null) {
                        for (m in 0 until count) {
                            if (m < styles.size && (styles[m].a and 0x100) != 0) {
                                keep[m] = true
                            }
                        }
                    } else {
                        styles = null
                    }
                    // Walks the kept points from the second one on and drops any point equal to
                    // the last point kept. This only happens for lines of more than two points.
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
                    // Counts the kept points. Only if that differs from the line's point count is
                    // a new line built.
                    var kept = 0
                    for (m in 0 until count) {
                        if (keep[m]) {
                            kept++
                        }
                    }
                    if (kept != line.j()) {
                        val keptStyles: Array<bs?>?
                        if (styles != null) {
                            keptStyles = arrayOfNulls(kept)
                        } else {
                            keptStyles = null
                        }
                        // Copies the kept points into a new line, carrying the k field over. Kept
                        // styles are packed in the same order. Keeping points 0, 2 and 4 of five
                        // gives a 3-point line whose styles come from indices 0, 2 and 4.
                        val builder = o0_2(kept, 0, 0, 0)
                        builder.f = line.k
                        var n = 0
                        for (m in 0 until count) {
                            if (keep[m]) {
                                builder.a(line.k(m))
                                if (keptStyles != null && m < styles!!.size) {
                                    keptStyles[n] = styles[m]
                                }
                                n++
                            }
                        }
                        candidate = LineEntry(builder.b(), keptStyles)
                    }
                    // Stores the simplified entry, or the same entry when no point was dropped.
                    group.set(k, candidate)
                }
                clip.bearing = bearing
            }
            // After every entry of the layer, each group line is appended to the sink's current
            // list under the sink lock. If the current list is missing, nothing is added.
            for (entry in group) {
                synchronized(sink) {
                    val list = sink.lines.get(sink.current) as MutableList<Any?>?
                    if (list != null) {
                        list.add(entry.line)
                        sink.dirty = true
                    }
                }
            }
            // Moves past this layer's entries in the flat array before the next layer is read.
            offset += lines.size
            index++
        }
    }

    /**
     * Registers resource under key as a ResourceRef on the reference queue. Any ref it replaces
     * loses its resource and has its reference cleared, so a later release of that old ref returns
     * before anything reaches the engine.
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
     * Gives the style at level for id. An empty id gives the empty style, and so does a table id
     * when there is no table. A table id uses, in order: a nonzero mode index, then the long id,
     * then the int id, then the empty style. The long id is remapped by the bind state only when
     * the bind state and a non-empty feature set are both present. Other ids resolve against the
     * base model, and an override keyed by the source's G value wins when one exists.
     */
    fun styleFor(id: bi_2, level: Int, features: FeatureSet?): am_2 {
        if (id.isEmpty()) {
            return am_2.c
        }
        if (id.a()) {
            val table = second as cf_2?
            val remap = third as bl_2?
            if (table == null) {
                return am_2.c
            }
            val index = id.mode
            if (index != 0) {
                return table.f(index).e(level)
            }
            val styleId = id.longValue
            if (styleId != -1L) {
                return table.b(if (remap != null && features != null && !features.isEmpty()) remap.a.a(styleId, features) else styleId).e(level)
            }
            val legacyId = id.intValue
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
     * Removes the ref's key from the map under the lock. Non-cacheable refs, and refs whose
     * resource was already detached, stop there. Otherwise the resource is wrapped and handed to
     * the engine's onReleased after the lock is let go.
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
     * Has the same precedence as styleFor, but returns the whole style section instead of one
     * level's style. An empty id gives cd_2.f. Table ids are resolved by the id itself, with the
     * table, bind state and features.
     */
    fun resolveStyle(id: bi_2, features: FeatureSet?): cd_2 {
        if (id.isEmpty()) {
            return cd_2.f
        }
        if (id.a()) {
            return id.resolve(second as cf_2?, third as bl_2?, features)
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
     * Returns id unchanged unless it has a long id, a table and a bind state exist, and the
     * mapping changes it. For example, 42 mapped to 57 gives a new id built from (-1, 0, 57),
     * while 42 mapped to 42 returns the same object.
     */
    fun remapStyleId(id: bi_2, features: FeatureSet): bi_2 {
        var result = id
        val table = second as cf_2?
        val remap = third as bl_2?
        val styleId = result.longValue
        if (styleId != -1L && table != null && remap != null) {
            val mapped = remap.a.a(styleId, features)
            if (mapped != styleId) {
                result = bi_2(-1, 0, mapped)
            }
        }
        return result
    }

    /**
     * Passes the empty feature set, so styleFor never remaps this entity's long style id.
     */
    fun styleForEntity(entity: cb_2): am_2 {
        return styleFor(entity.v, entity.w, FeatureSets.EMPTY)
    }

    /**
     * Lays out every line of every layer into one flat array, in layer order, and builds one empty
     * group per layer. Layers of 3 and 2 lines give an array of 5 and 2 groups. clipLines depends
     * on this order for its offsets.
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
     * Resumes the recorder and adds the holder's listener spec back to the bus under the session
     * id, reversing onPause.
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
     * Takes the handles from the resources, or null when there are none. A recorder is built only
     * when spec bit 0x40 is set, and a listener holder only when bit 0x8000 is set. Otherwise
     * those slots stay null, and the pause, resume and destroy calls skip them.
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
            // A missing entry list falls back to the default, which gives an empty list to copy.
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
            // Copies each entry, reading the session extension from its extensions, or the
            // extension's default when it is absent. The session id is written into the copy with
            // bit 1. The entry gets the rebuilt extensions and bit 0x10000 before being added to
            // the new list.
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
            // The event records the client version with bit 0x40.
            event.clientVersion = clientInfo.value
            event.bitField0 = event.bitField0 or 0x40
            if (!instance.o()) {
                eventBuilder.r()
            }
            val target = eventBuilder.b as ClientEvent
            val ids = target.ids
            // The id list is replaced by a mutable copy when its a flag is false, before the
            // secondary handle's items, or the empty list, are appended to it.
            if (!(ids as a2_2).a) {
                target.ids = ProtoLists.mutableCopy(ids)
            }
            v_2.l(items, target.ids)
            val built = eventBuilder.u() as ClientEvent
            // The recorder gets the built event and the new entry list serialized to bytes.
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
            // A missing listener spec falls back to its default. The holder is tagged 22.
            holder = Holder(chosen, sessionId, bus, 22)
        } else {
            holder = null
        }
        second = holder
    }

    // Runs the init tasks once while holding the lock, then marks initialization as complete.
    suspend fun runIfNeeded() {
        // The first check happens without the lock, so once the job is done later callers return
        // at once. The second check under the lock stops a caller that waited on the lock from
        // running the tasks again. If runInitTasks throws, the job stays unfinished, the finally
        // block still unlocks, and the next call tries again.
        val done: JobCore = second as SettableJob
        if (JobCore.STATE.get(done) !is Unfinished) {
            return
        }
        val lock = first as LockImpl
        lock.lock()
        try {
            if (JobCore.STATE.get(done) is Unfinished) {
                runInitTasks()
                done.complete(Unit)
            }
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Builds a new kind 16 RecordPlugin on every call from the current values of the four
     * providers. The third slot's get() result is itself expected to be a LinkedValue.
     */
    override fun get(): Any? {
        val executor = (first as ValueProvider).get() as Executor
        val backends = (second as ValueProvider).get() as BackendRegistry
        val linked = (third as LinkedValue).get() as LinkedValue
        val store = (fourth as ValueProvider).get() as EventStore
        return RecordPlugin(executor, backends, linked, store, 16)
    }

    /**
     * With a non-empty task list, it runs the init tasks through the store coordinator's lock and
     * takes the resulting state. With a null or empty list, it reads the state directly. Either
     * way the state is offered to the store cache with tryUpdate.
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
     * Gives the actor a channel of capacity Int.MAX_VALUE and an 8-slot table. When the scope has
     * a job, a CloseAction over the callback, this actor and op is registered to run on that job's
     * completion.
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

    constructor(components: JavaComponents, typeParameterResolver: ParameterResolver, qualifiers: Lazy<*>) {
        kind = 14
        first = components
        second = typeParameterResolver
        third = qualifiers
        // The linked value pairs this context with its type parameter resolver.
        fourth = LinkedValue(this, typeParameterResolver)
    }

    /**
     * The task list is copied with toList, so later changes to the caller's list do not reach
     * runInitTasks. The job has no parent, so it completes only through runIfNeeded.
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

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                // The define prefix from CommonUtils.repeatJoined is put in front of both shader
                // sources.
                val defines = CommonUtils.repeatJoined(12.toByte(), at_2.d, "#define _a ", "\n")
                first = defines + "precision highp float;varying vec2 a;attribute vec2 b;attribute vec2 c;void main(){gl_Position=vec4(b,0,1);a=c;}"
                // For each of two entries in i, the fragment shader paints h[k] when a.y is within
                // j of it. Otherwise it sums the red channel of f over up to _a steps and paints
                // g[l] at alpha .5 at the step where the sum passes a.y. It discards the fragment
                // when no step does.
                second = defines + "precision highp float;varying vec2 a;uniform float d,e,i[2],j;uniform sampler2D f;uniform vec4 g[_a],h[2];void main(){for(int k=0;k<2;k++)if(abs(i[k]-a.y)<j){gl_FragColor=h[k];return;}int l;float m,n;m=e*.5;n=0.;for(l=0;l<_a;l++){vec2 o=vec2(m,a.x+d);vec4 p=texture2D(f,o);n+=p.r;if(n>a.y)break;m+=e;}if(l>=_a)discard;else gl_FragColor=vec4(g[l].rgb,.5);}"
                // The program and binding are built over this instance, after both sources are
                // set.
                third = ShaderProgram(this)
                fourth = ShaderBinding(this)
            }
            29 -> {
                // The map and the reference queue are created before the runnable is handed to the
                // executor's thread, so the runnable finds them set when it starts. Kinds other
                // than 4 and 29 leave all four slots null.
                val executor: Executor = Executors.newSingleThreadExecutor(NamedThreadFactory(2))
                second = HashMap<Key, ResourceRef>()
                third = ReferenceQueue<Any>()
                first = executor as ExecutorService
                executor.execute(TaggedRunnable(20, this))
            }
        }
    }
}

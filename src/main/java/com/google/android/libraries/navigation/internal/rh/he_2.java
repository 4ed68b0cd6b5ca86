/*
 * Registers label candidates with a native shared labeler and applies the placement results it
 * sends back to the renderer held in u. g keeps one handle per paint version id for each entry in
 * i_2. h registers a fresh handle set per entry, stores it in j, and releases the previous set
 * through i. Runnables are queued in v under lock a, which also guards flags c and d. The result
 * handlers r, u, v and w do nothing while j() reports d as true. w reconciles placed and auxiliary
 * labels, delivers completion tokens, runs the callbacks buffered in x, records the batch duration
 * and passes placement ids to the tile layers in w.
 */
package com.google.android.libraries.navigation.internal.rh;

import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import routes.RouteStore;
import state.RenderState;

import app.future.ClockSource;
import runtime.TaskCounter;

import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.geo.mapcore.internal.model.ac_2;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import scheduling.Distance2;

import app.overlay2.TileLayer;

import navigation.callout.CalloutManager;

import ids.BaseEntryIterator;
import ids.IdSet;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.clearcut.DistributionRecorder;

import primitives.ArrayBuilder;
import primitives.ChainType;
import primitives.ImmutableView;
import primitives.ChainTypes;

import app.messages4.TypedMessage;
import app.messages4.RouteRequest3;
import app.messages4.ConfigBuilder2;
import app.messages4.ValueMessage;

import maps.KeyIterable;
import maps.KeyIterator;
import maps.KeyEntry;
import maps.SizedMapView;
import containers.SizedMap;

import metrickeys.MetricKeys;

import app.clearcut.ClearcutController;

import requests.LabelRequest;

import extras.Extras;

import app.settings3.Preferences;

import app.proto11.Timer;
import app.proto11.EntryListMessage;
import app.proto11.OneOfMessage;
import app.proto11.VersionedMessageBuilder;
import app.proto11.TimestampedMessage;
import app.proto11.NestedMessage;
import app.proto11.TimestampProto;
import app.proto11.DataProto;
import app.proto11.RouteSegmentBuilder;
import app.proto11.SegmentList;
import app.proto11.NavUpdate;
import app.proto11.DirectionsRequest;
import app.proto11.TimestampMessage;
import app.proto11.RoutePoint;
import protos.PlacementStats;
import app.proto11.Response;
import app.proto11.ResponseBuilder;
import app.proto11.FlaggedMapMessage;

import app.core3.Preconditions;
import app.core3.Holder;
import app.core3.IntValue;
import app.core3.EmptyPayload;
import core.RequestCallback;

import widget.Condition2;

import app.mapview2.SettingsBundle;

import style.LogTag;

import collections.CollectionUtils;
import collect.DefaultState;
import collect.CollectionUtils2;
import collect.ActivityDefaults;
import collect.Defaults;
import collections.ListSupport;
import collect.ListCursor;

import longs.ItemAdapter;
import longs.LongSet;

import labels.RepeatedFieldWrapper;
import labels.LabelEntry;
import labels.LabelSource;
import labels.PathProgress;
import labels.IconLabeler;
import labels.RunnableHolder;
import labels.LabelNode;
import labels.CurveSpline;
import labels.LabelTask2;
import labels.LabelVisibility;
import labels.LabelLayer;
import labels.LabelGroup;
import labels.LabelEvent;
import labels.LabelUpdate;

import app.async.TaskRunner;

import tracing.TraceSection;
import tracing.Tracer;

import checks.Tracing;

import media.util.ConstantMaps;

import common.CommonUtils;

import enums.PlacementTypes;

import app.wire.Payload;

import results.ResultTask;

import tasks.LabelResponseTask;

import app.values2.LongId;

import app.mapping.support.LabelHelper;

public final class he_2 {
    /**
     * Native labeler used by g, h and i; each call site checks it with getClass(), so it must be
     * set before any of them runs or a NullPointerException is thrown.
     */
    public SharedLabelerJni h;
    /**
     * Renderer receiving the results in r, u, v and w; like h, it is null-checked with getClass()
     * at each use and must be assigned before results arrive.
     */
    public IconLabeler u;
    public final ClockSource f;
    public final SettingsBundle B;
    /**
     * Labels distribution obtained from the clearcut controller in the constructor; w records each
     * batch's placement duration into it in milliseconds.
     */
    public final DistributionRecorder A;
    /**
     * Passed as the last argument to every LabelHelper.create call in w, for both placed and
     * auxiliary labels.
     */
    public final boolean G;
    /**
     * Viewport id handed to the tile source with each request in u and v.
     */
    public final String F;
    /**
     * Publishes the renderer's visibility snapshot once per placement pass in w.
     */
    public final TaskRunner D;
    /**
     * Fed by w with whether the task count z has dropped to zero or below; it is created with
     * Boolean.FALSE.
     */
    public final TaskRunner E;

    public he_2(ClockSource host,
                Executor executor,
                ClearcutController settingsSource,
                String viewportId,
                SettingsBundle settings,
                boolean flag) {
        this.f = host;
        // Field initializers run before the constructor body, so g already holds its TaskCounter
        // when it is attached to the executor here.
        Distance2.attach(this.g, executor);
        this.A = (DistributionRecorder) settingsSource.get(MetricKeys.LABELS);
        if ((byte) ((byte) ((byte) ((byte) ((byte) 1 | 2) | 4) | 8) | 0x10) != 31) {
            throw new IllegalStateException();
        }
        this.B = settings;
        this.D = new TaskRunner();
        this.E = new TaskRunner(Boolean.FALSE);
        this.F = viewportId;
        this.G = flag;
    }
    /**
     * Monitor for c and d; e() sets c and calls notifyAll under it, and j() reads d under it.
     */
    public final Object a = new Object();
    /**
     * Set in e() whenever a runnable is queued, so a thread waiting on a can tell work arrived
     * rather than a spurious wakeup.
     */
    public volatile boolean b = true;
    public volatile boolean c = false;
    /**
     * While true, j() returns true and r, u, v and w drop their input.
     */
    public volatile boolean d = false;
    /**
     * Only set, never cleared here, by d() when the settings debug flag is on.
     */
    public volatile boolean e = false;
    /**
     * Task counter attached to the constructor's executor.
     */
    public final TaskCounter g = new TaskCounter();
    /**
     * Per entry, a map from paint version id to native handle, used by g; an entry absent here
     * makes g return LongSet.EMPTY.
     */
    public final ConcurrentHashMap<LabelEntry, Map> i_2 = new ConcurrentHashMap<>();
    /**
     * Handles registered by h per entry, removed and released by i.
     */
    public final ConcurrentHashMap<LabelEntry, LongSet> j = new ConcurrentHashMap<>();
    /**
     * Entries for which h registered the extra handle built from the spline keys; adding or
     * removing one is followed by d().
     */
    public final Set<LabelEntry> k = CollectionUtils.newConcurrentSet();
    /**
     * Next id handed out by a(), so the first model gets 100, the next 101.
     */
    public final AtomicInteger l = new AtomicInteger(100);
    /**
     * Id to model; v resolves a request's modelId through the renderer labeler's copy of this map.
     */
    public final ConcurrentHashMap<Integer, au_2> m = new ConcurrentHashMap<>();
    /**
     * Model to its latest id, consulted by a() only when reuse is true.
     */
    public final ConcurrentHashMap<au_2, Integer> n = new ConcurrentHashMap<>();
    public final HashMap o = new HashMap<>();
    public final HashMap p = new HashMap<>();
    /**
     * Callout id to LongId, used by x to resolve both removed and measured callouts.
     */
    public final HashMap<Long, LongId> q = new HashMap<>();
    /**
     * Callout manager updated by x; x skips its work only when the update is empty and this is
     * null.
     */
    public CalloutManager r = null;
    public final HashSet s = new HashSet<>();
    /**
     * Current render state, passed to reportTextSize and to every label creation in w.
     */
    public final AtomicReference<RenderState> t = new AtomicReference<>(RouteStore.DEFAULT);
    public final ConcurrentLinkedQueue<Runnable> v = new ConcurrentLinkedQueue<>();
    /**
     * Listeners for placement ids; guarded by synchronizing on the set itself, and w copies it
     * under that lock before notifying.
     */
    public final HashSet<TileLayer> w = new HashSet<>();
    /**
     * Callbacks run after the next placement pass; w swaps this with y under this object's
     * monitor.
     */
    public ArrayList<RunnableHolder> x = new ArrayList<>();
    public ArrayList<RunnableHolder> y = new ArrayList<>();
    /**
     * Count of label tasks queued by f, guarded by this object's monitor; w publishes whether it
     * is zero or below through E.
     */
    public int z = 0;
    public boolean C = false;
    public int H = 1;

    /**
     * Returns at once when the entry has no default; otherwise it calls name() on the default and
     * discards the result. g, h and i call it on every return path that follows their tracing
     * check.
     */
    public static final void b(LabelEntry labelEntry) {
        if (labelEntry.getDefault() == null) {
            return;
        }
        labelEntry.getDefault().name();
    }

    /**
     * Builds a NestedMessage whose items are the non-null conditions of the set, in the set's
     * iteration order; for three conditions, one with a null condition, the result holds two
     * items.
     */
    public static NestedMessage c(HashSet set) {
        VersionedMessageBuilder builder = (VersionedMessageBuilder) NestedMessage.DEFAULT_INSTANCE.u();
        for (Condition2 condition : (HashSet<Condition2>) set) {
            OneOfMessage value = condition.condition;
            if (value != null) {
                // The builder is prepared with r() before its message is written, the same pattern
                // every builder write in this class follows.
                if (!builder.b.o()) builder.r();
                NestedMessage target = (NestedMessage) builder.b;
                s0 list = target.items;
                // The repeated field is copied before the first write when it is still immutable.
                if (!((a2_2) list).a) target.items = ConstantMaps.mutableCopy(list);
                target.items.add(value);
            }
        }
        return (NestedMessage) builder.u();
    }

    /**
     * Hands out model ids from counter l. With reuse true, an id already recorded for the model in
     * n is returned unchanged. Otherwise a new id is taken, for example 100 then 101. m keeps
     * every id ever issued, while n keeps only the latest. So a model registered twice without
     * reuse is found under both 100 and 101 in m, but n maps it to 101.
     */
    public final int a(au_2 model, boolean reuse) {
        ConcurrentHashMap<au_2, Integer> modelToIdMap = this.n;
        if (reuse) {
            Integer id = modelToIdMap.get(model);
            if (id != null) return id;
        }
        int id = this.l.getAndIncrement();
        Integer key = id;
        this.m.put(key, model);
        modelToIdMap.put(model, key);
        return id;
    }

    /**
     * Sets e only when settings exist and the debug flag is true; h calls it after adding an entry
     * to k, and i calls it after removing one.
     */
    public final void d() {
        Tracing.INSTANCE.check();
        SettingsBundle settings = this.B;
        if (settings != null && (Boolean) settings.debugFlag.get()) {
            this.e = true;
        }
    }

    /**
     * The runnable is queued before c is set and waiters are woken. A thread woken by notifyAll
     * therefore finds the item already in v.
     */
    public final void e(Runnable runnable) {
        this.v.add(runnable);
        Object lock = this.a;
        synchronized (lock) {
            this.c = true;
            lock.notifyAll();
        }
    }

    /**
     * The count z is raised under the monitor before the task is queued, so w never sees a queued
     * task that has not been counted yet.
     */
    public final void f(LabelEntry labelEntry) {
        b(labelEntry);
        synchronized (this) {
            this.z++;
        }
        e(new LabelTask2(this, labelEntry, 0));
    }

    /**
     * Reconciles an entry's cached handles with the paint versions in the request and returns the
     * handles left afterwards. It returns LongSet.EMPTY when the entry was never added to i_2 or
     * has a default. Sources sharing a paint version id share one handle, registered only on first
     * sight. For example, a cache {A:5, B:6} with request paints A and C registers C, releases 6,
     * removes B, and returns 5 plus C's handle. A request with no items releases every cached
     * handle and returns EMPTY.
     */
    public final LongSet g(LabelEntry labelEntry, LabelRequest request) {
        LongSet result = LongSet.EMPTY;
        Tracing.INSTANCE.check();
        ConcurrentHashMap<LabelEntry, Map> values = this.i_2;
        if (!values.containsKey(labelEntry)) return result;
        if (labelEntry.getDefault() == null) {
            b(labelEntry);
            return result;
        }
        Map cacheMap = values.get(labelEntry);
        if (cacheMap != null) {
            ArrayList configs = request.items;
            HashSet seen = new HashSet();
            for (LabelSource config : (ArrayList<LabelSource>) configs) {
                String paintId = config.paintVersionId;
                // An empty paint version id is replaced by a fixed key, so all sources without an
                // id share one cached handle.
                if (true == Preconditions.isEmpty(paintId)) paintId = "Default Paint Version ID";
                if (!cacheMap.containsKey(paintId)) {
                    SharedLabelerJni labeler = this.h;
                    labeler.getClass();
                    cacheMap.put(paintId, labeler.addLabelCandidates(config.spec, config.params));
                }
                seen.add(paintId);
            }
            // Handles whose paint id did not appear in this request are released in the native
            // labeler and dropped through the iterator, which keeps the map consistent during the
            // walk.
            Iterator iterator = cacheMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) iterator.next();
                String key = (String) mapEntry.getKey();
                Long staleHandle = (Long) mapEntry.getValue();
                if (!seen.contains(key)) {
                    SharedLabelerJni labelerJni = this.h;
                    labelerJni.getClass();
                    staleHandle.getClass();
                    labelerJni.removeLabelCandidates(staleHandle);
                    iterator.remove();
                }
            }
            Collection handles = cacheMap.values();
            if (!handles.isEmpty()) {
                if (handles instanceof ItemAdapter) {
                    ItemAdapter adapter = (ItemAdapter) handles;
                    throw null;
                }
                // The remaining handles are unboxed into a long array sized exactly to the cache,
                // so the returned set has one element per cached paint id.
                Object[] rawValues = handles.toArray();
                int len = rawValues.length;
                long[] elements = new long[len];
                for (int i = 0; i < len; i++) {
                    Object rawValue = rawValues[i];
                    rawValue.getClass();
                    elements[i] = ((Number) rawValue).longValue();
                }
                result = new LongSet(elements, len);
            }
            b(labelEntry);
            seen.size();
            return result;
        }
        return result;
    }

    /**
     * Replaces an entry's registered handle set and returns it; entries with a default get
     * LongSet.EMPTY and keep their state. i releases the previous set first. Each request item
     * becomes one native handle. If the spline holds any keys, all of them become one more handle.
     * For example, two items and a spline with three keys give three handles, while two items and
     * an empty spline give two. With no items and an empty spline, nothing is stored and j no
     * longer holds the entry.
     */
    public final LongSet h(LabelEntry labelEntry, LabelRequest request) {
        LongSet result = LongSet.EMPTY;
        Tracing.INSTANCE.check();
        if (labelEntry.getDefault() != null) {
            b(labelEntry);
            return result;
        }
        ArrayList variants = request.items;
        // Releasing before registering means the old native candidates never coexist with the new
        // ones in j.
        i(labelEntry);
        if (variants.isEmpty()) {
            ListSupport listSupport = DefaultState.FACTORY;
            CurveSpline spline = request.b;
            DefaultState extraKeys = ActivityDefaults.EMPTY;
            Objects.requireNonNull(spline);
            KeyIterable primaryIter = ((SizedMap) spline.value).entryView().entryIterator();
            ListCursor extraIter = extraKeys.listIterator(0);
            if (!((BaseEntryIterator) primaryIter).hasNext() && !extraIter.hasNext()) {
                b(labelEntry);
                return result;
            }
        }
        // The handle buffer starts sized to the item count; the spline handle, when added, is
        // appended after all item handles.
        int initialCapacity = variants.size();
        Preconditions.checkArgument("Invalid initialCapacity: %s", initialCapacity >= 0, initialCapacity);
        Payload payload = new Payload(17, false);
        payload.count = 0;
        payload.payload = new long[initialCapacity];
        for (int index = 0; index < variants.size(); index++) {
            LabelSource key = (LabelSource) variants.get(index);
            SharedLabelerJni sharedLabeler = this.h;
            sharedLabeler.getClass();
            payload.appendLong(sharedLabeler.addLabelCandidates(key.spec, key.params));
        }
        ListSupport listSupport2 = DefaultState.FACTORY;
        CurveSpline altSpline = request.b;
        DefaultState altExtras = ActivityDefaults.EMPTY;
        Objects.requireNonNull(altSpline);
        // The spline is walked again from the start, because the earlier walk runs only when the
        // request had no items and stops after checking emptiness.
        KeyIterable hashIter = ((SizedMap) altSpline.value).entryView().entryIterator();
        ListCursor altIter = altExtras.listIterator(0);
        if (((BaseEntryIterator) hashIter).hasNext() || altIter.hasNext()) {
            this.d();
            // Marks the entry as holding a spline handle so i knows to call d() when it releases
            // the entry.
            this.k.add(labelEntry);
            v_2 versionedBuilder = (ConfigBuilder2) ValueMessage.DEFAULT_INSTANCE.u();
            CurveSpline nested = request.b;
            Objects.requireNonNull(nested);
            KeyIterable nestedPrimary = ((SizedMap) nested.value).entryView().entryIterator();
            ListCursor nestedAlt = altExtras.listIterator(0);
            // Keys from the spline's map come first, then those from the extras cursor; each is
            // appended to the values of one ValueMessage until both are exhausted.
            while (true) {
                BaseEntryIterator primaryView = (BaseEntryIterator) nestedPrimary;
                if (!primaryView.hasNext() && !nestedAlt.hasNext()) {
                    // All keys are collected; they are registered together as one extra handle.
                    v0_2 typeKey = TypedMessage.defaultInstance;
                    SharedLabelerJni indexer = this.h;
                    indexer.getClass();
                    v_2 idBuilder = (ResponseBuilder) Response.DEFAULT_INSTANCE.u();
                    ValueMessage keys = (ValueMessage) versionedBuilder.u();
                    if (!idBuilder.b.o()) idBuilder.r();
                    Response styleRequest = (Response) idBuilder.b;
                    styleRequest.status = keys;
                    // The collected keys are set as the response status together with bit 2 of its
                    // flags before the response is registered.
                    styleRequest.flags |= 2;
                    payload.appendLong(indexer.addLabelCandidates((Response) idBuilder.u(), typeKey.l()));
                    break;
                }
                RouteRequest3 currentKey;
                if (primaryView.hasNext()) {
                    KeyEntry nodeEntry = (KeyEntry) ((KeyIterator) nestedPrimary).next();
                    nodeEntry.ensureValid();
                    currentKey = (RouteRequest3) nodeEntry.getValue();
                } else {
                    if (!nestedAlt.hasNext()) {
                        throw new IllegalStateException("Calling next() on an exhausted iterator");
                    }
                    currentKey = (RouteRequest3) nestedAlt.next();
                }
                if (!versionedBuilder.b.o()) versionedBuilder.r();
                ValueMessage dstKeys = (ValueMessage) versionedBuilder.b;
                currentKey.getClass();
                s0 list = dstKeys.values;
                if (!((a2_2) list).a) dstKeys.values = ConstantMaps.mutableCopy(list);
                dstKeys.values.add(currentKey);
            }
        }
        // An empty buffer leaves the result as LongSet.EMPTY, and that value is still stored in j
        // for the entry.
        int count = payload.count;
        if (count != 0) result = new LongSet((long[]) payload.payload, count);
        this.j.put(labelEntry, result);
        b(labelEntry);
        return result;
    }

    /**
     * Releases every handle h stored for the entry and reports whether any set was stored, even an
     * empty one. The set is removed from j before the native calls. A second call for the same
     * entry then finds nothing and returns false without releasing twice.
     */
    public final boolean i(LabelEntry labelEntry) {
        Tracing.INSTANCE.check();
        LongSet handles = this.j.remove(labelEntry);
        int i = 0;
        if (handles == null) {
            b(labelEntry);
            return false;
        }
        int count = handles.size;
        if (count != 0) {
            for (; i < count; i++) {
                SharedLabelerJni labeler = this.h;
                labeler.getClass();
                Preconditions.checkElementIndex(i, handles.size);
                labeler.removeLabelCandidates(handles.values[i]);
            }
        }
        // d() runs only when the entry had a spline handle recorded in k.
        if (this.k.remove(labelEntry)) this.d();
        b(labelEntry);
        return true;
    }

    /**
     * Reads d under lock a; r, u, v and w skip all work while it returns true, but x does not
     * consult it.
     */
    public final boolean j() {
        synchronized (this.a) {
            return this.d;
        }
    }

    /**
     * Forwards each measured text size to the renderer with the current render state. A missing
     * bounds message is read as the default instance.
     */
    public final void r(EntryListMessage update) {
        if (!this.j()) {
            for (Timer timer : (Iterable<Timer>) update.entries) {
                IconLabeler renderer = this.u;
                renderer.getClass();
                long requestId = timer.labelId;
                RoutePoint placement = timer.bounds;
                String placementId = (placement == null ? RoutePoint.DEFAULT_INSTANCE : placement).name;
                float meshId = (placement == null ? RoutePoint.DEFAULT_INSTANCE : placement).scale;
                if (placement == null) {
                    placement = RoutePoint.DEFAULT_INSTANCE;
                }
                // An unrecognized type code, read as 0, is treated as 1, so the index passed on is
                // 0. A code read as 3 is passed as 2.
                int metric = CommonUtils.fromNumber(placement.typeCode);
                if (metric == 0) metric = 1;
                RoutePoint sizing = timer.bounds;
                int adapterId = (sizing == null ? RoutePoint.DEFAULT_INSTANCE : sizing).width;
                int height = (sizing == null ? RoutePoint.DEFAULT_INSTANCE : sizing).height;
                if (sizing == null) {
                    sizing = RoutePoint.DEFAULT_INSTANCE;
                }
                int attrHash = metric - 1;
                if (metric == 0) throw null;
                // The sizing flag is passed as a boolean: true for any non-zero flags value.
                renderer.reportTextSize(requestId, placementId, meshId, attrHash, adapterId, sizing.flags != 0, this.t.get());
            }
        }
    }

    /**
     * For each reported failure, asks the tile source to fetch that tile again for the renderer's
     * map mode and viewport. When the source rejects the request, a ResultTask carrying a
     * one-segment list for the failed id is queued through the renderer's labeler instead.
     */
    public final void u(DataProto failures) {
        if (!this.j()) {
            IconLabeler renderer = this.u;
            renderer.getClass();
            for (Preferences failure : (Iterable<Preferences>) failures.failures) {
                ac_2 dispatcher = renderer.tileSource;
                int errorCode = failure.id;
                au_2 dataModel = renderer.mapMode;
                he_2 labeler = renderer.labeler;
                Payload payload = new Payload(renderer, errorCode);
                String vpId = labeler.F;
                if (!((LogTag) dispatcher).request(errorCode, dataModel, vpId, payload)) {
                    RouteSegmentBuilder handler = (RouteSegmentBuilder) SegmentList.DEFAULT_INSTANCE.u();
                    handler.addSegment(IconLabeler.createTileProto(failure.id, null));
                    SegmentList fallback = (SegmentList) handler.u();
                    labeler.e(new ResultTask(12, labeler, fallback, false));
                }
            }
        }
    }

    /**
     * Resolves the request's model through the renderer labeler's id map. Without a model, or when
     * the model has no extras, an empty-bytes LabelResponseTask is queued at once. Otherwise the
     * tile source gets the request with a callback; if the source rejects it, the same empty
     * response is queued. A missing source message is read as the default instance.
     */
    public final void v(TimestampProto request) {
        if (!this.j()) {
            IconLabeler renderer = this.u;
            renderer.getClass();
            Integer targetId = request.modelId;
            he_2 labeler = renderer.labeler;
            au_2 dataAttr = labeler.m.get(targetId);
            Extras extras;
            if (dataAttr != null) {
                extras = dataAttr.G;
            } else {
                extras = null;
            }
            byte[] emptyPayload = IconLabeler.EMPTY_BYTES;
            if (extras == null) {
                long orderKey = request.requestId;
                labeler.e(new LabelResponseTask(labeler, orderKey, emptyPayload, 4));
                return;
            }
            ac_2 dispatcher = renderer.tileSource;
            au_2 adapter = au_2.a(extras);
            Preferences target = request.source;
            Preferences layout = target == null ? Preferences.defaultInstance : target;
            String vpId = labeler.F;
            int metricSet = layout.id;
            RequestCallback fallback = new RequestCallback(renderer, request);
            if (!((LogTag) dispatcher).request(metricSet, adapter, vpId, fallback)) {
                long orderKey2 = request.requestId;
                labeler.e(new LabelResponseTask(labeler, orderKey2, emptyPayload, 4));
            }
        }
    }

    public final void w(DirectionsRequest placement) {
        // The trace section is ended on both normal and exceptional exits. On the exception path a
        // failure to end it is attached as suppressed to the original error.
        TraceSection section = Tracer.begin("updatePlacedLabels");
        try {
            if (!this.j()) {
                IconLabeler renderer = this.u;
                renderer.getClass();
                RenderState fetcher = this.t.get();
                TaskRunner reporter = this.D;
                List flushList = placement.labels;
                List removedList = placement.removedLabelIds;
                CollectionUtils2 stamps;
                // Completion tokens are copied once; an empty list maps to the shared empty value
                // so the emptiness checks below stay cheap.
                if (!placement.completionTokens.isEmpty()) {
                    stamps = CollectionUtils2.copyOf(placement.completionTokens);
                } else {
                    stamps = Defaults.EMPTY;
                }
                // Tokens go with the group operation of the last placed label only when nothing is
                // removed. Otherwise the last removal carries them. For example, with three
                // labels, no removals and tokens present, label index 2 delivers them.
                boolean cleanStart = removedList.isEmpty();
                int previousCursor = flushList.size() - 1;
                IdSet removedIds = new IdSet();
                RepeatedFieldWrapper painter = renderer.iconFactory;
                // The icon factory's generation is advanced once per placement pass, before any
                // label is acquired or released.
                painter.generation.getAndIncrement();
                int queueSize = 0;
                boolean stampsDelivered = false;
                for (int totalProcessed = 0; totalProcessed < flushList.size(); totalProcessed++) {
                    // Completion tokens travel with the last placed label when nothing is removed.
                    boolean stampComplete = !stamps.isEmpty() && cleanStart && totalProcessed == previousCursor;
                    NavUpdate request = (NavUpdate) flushList.get(totalProcessed);
                    long requestId = request.id;
                    HashMap cache = renderer.pathProgress;
                    Long key = requestId;
                    PathProgress current = (PathProgress) cache.get(key);
                    LabelHelper modeSwitch = renderer.sharedLabeler;
                    int mode = placement.mode;
                    int currentMode;
                    // Mode 0 maps to 1 and mode 1 to 2. Every other mode becomes 0 and is then
                    // coerced to 1, so mode 5 is treated like mode 0.
                    if (mode != 0) {
                        if (mode != 1) {
                            currentMode = 0;
                        } else {
                            currentMode = 2;
                        }
                    } else {
                        currentMode = 1;
                    }
                    if (currentMode == 0) {
                        currentMode = 1;
                    }
                    LabelNode candidate = modeSwitch.create(request,
                            fetcher,
                            currentMode,
                            placement.primaryExtras,
                            placement.secondaryExtras,
                            current,
                            null,
                            renderer.labeler.G);
                    // When no label can be built, every trace of the old label is removed: its
                    // progress, its placed entry, its measurement if visible, its icon, its group
                    // membership and its visibility key.
                    if (candidate == null) {
                        cache.remove(key);
                        LabelLayer stale = (LabelLayer) renderer.placedLabels.remove(key);
                        if (stale != null) {
                            if (stale.isVisible()) renderer.measurer.removeLabel(stale);
                            painter.release(stale.id());
                            if (stampComplete) {
                                renderer.labelGroup.remove(stale, stamps);
                                stampsDelivered = true;
                            } else {
                                renderer.labelGroup.remove(stale, Defaults.EMPTY);
                            }
                            renderer.visibilityTracker.remove(stale.visibilityKey());
                        }
                    } else {
                        queueSize++;
                        PathProgress registered = candidate.details().progress;
                        // Progress is cached only when the new label reports one; otherwise the
                        // cached progress stays and is passed to the next creation for this id.
                        if (registered != null) cache.put(key, registered);
                        LabelLayer fallback = (LabelLayer) renderer.placedLabels.put(key, candidate);
                        // Records labels created in this pass, so the refresh loop after removals
                        // leaves them alone.
                        removedIds.add(candidate.id());
                        int cursor = PlacementTypes.fromNumber(request.placementType);
                        if (cursor == 0) cursor = 1;
                        // Placement types 2 and 3, after mapping 0 to 1, acquire an icon holder
                        // right away; other types are measured with an empty holder.
                        boolean highPriority = cursor == 2 || cursor == 3;
                        Holder flowState = highPriority ? painter.acquire(candidate, false) : EmptyPayload.INSTANCE;
                        if (candidate.isVisible()) renderer.measurer.addLabel(candidate, flowState);
                        if (fallback != null) {
                            if (fallback.isVisible()) renderer.measurer.removeLabel(fallback);
                            // A replaced label's icon is released only when the new label is not
                            // high priority; high-priority replacements have just acquired their
                            // own holder.
                            if (!highPriority && painter.isHeld(fallback.id())) painter.release(fallback.id());
                            if (stampComplete) {
                                renderer.labelGroup.replace(fallback, candidate, stamps);
                                stampsDelivered = true;
                            } else {
                                renderer.labelGroup.replace(fallback, candidate, Defaults.EMPTY);
                            }
                            renderer.visibilityTracker.remove(fallback.visibilityKey());
                        } else if (stampComplete) {
                            renderer.labelGroup.add(candidate, stamps);
                            stampsDelivered = true;
                        } else {
                            renderer.labelGroup.add(candidate, Defaults.EMPTY);
                        }
                        // The zero-based placement index selects the visibility: type 2 gives
                        // ALL_VISIBLE, 3 gives ONLY_PRIMARY_VISIBLE and 4 gives REPRESSED. Any
                        // other type sets nothing.
                        int visibilitySel = PlacementTypes.fromNumber(request.placementType);
                        if (visibilitySel == 0) visibilitySel = 1;
                        int visibilityIndex = visibilitySel - 1;
                        if (visibilitySel == 0) throw null;
                        Holder observer;
                        if (visibilityIndex != 1) {
                            if (visibilityIndex != 2) {
                                if (visibilityIndex != 3) {
                                    observer = EmptyPayload.INSTANCE;
                                } else {
                                    observer = new IntValue(LabelVisibility.REPRESSED);
                                }
                            } else {
                                observer = new IntValue(LabelVisibility.ONLY_PRIMARY_VISIBLE);
                            }
                        } else {
                            observer = new IntValue(LabelVisibility.ALL_VISIBLE);
                        }
                        if (observer.hasValue()) {
                            renderer.visibilityTracker.setVisibility(candidate.details().key, (LabelVisibility) observer.value());
                        }
                    }
                }
                android.support.v4.media.session.b_2.Q(queueSize, "numLabelsCreated");
                // Only the last removal may deliver the tokens, and only when tokens exist; with
                // two removals that is index 1.
                int streamLimit = removedList.size() - 1;
                for (int index = 0; index < removedList.size(); index++) {
                    boolean gateEnabled = index == streamLimit && !stamps.isEmpty();
                    Long handle = (Long) removedList.get(index);
                    handle.getClass();
                    // Progress and the placed entry are dropped even when no label was placed
                    // under that id.
                    renderer.pathProgress.remove(handle);
                    LabelLayer drained = (LabelLayer) renderer.placedLabels.remove(handle);
                    if (drained != null) {
                        if (drained.isVisible()) renderer.measurer.removeLabel(drained);
                        painter.release(drained.id());
                        if (gateEnabled) {
                            renderer.labelGroup.remove(drained, stamps);
                            stampsDelivered = true;
                        } else {
                            renderer.labelGroup.remove(drained, Defaults.EMPTY);
                        }
                        renderer.visibilityTracker.remove(drained.visibilityKey());
                    }
                }
                // Tokens that no group operation delivered, for example when the target slot had
                // no label, are kept as pending on the group under its lock.
                if (!stampsDelivered && !stamps.isEmpty()) {
                    LabelGroup pending = renderer.labelGroup;
                    synchronized (pending) {
                        pending.pendingTokens.addAll(stamps);
                    }
                }
                reporter.publish(renderer.visibilityTracker.snapshot());
                HashMap placed = renderer.placedLabels;
                android.support.v4.media.session.b_2.Q(placed.size(), "numLabelsPlaced");
                // Labels left from earlier passes are re-evaluated. Each acquires a refreshed icon
                // holder when the factory wants one, or releases a holder it no longer needs, and
                // visible ones have their measured state updated.
                for (LabelLayer live : (Collection<LabelLayer>) placed.values()) {
                    if (!removedIds.containsId(live.id())) {
                        Holder handlerRef = EmptyPayload.INSTANCE;
                        if (painter.shouldAcquire((LabelNode) live)) {
                            handlerRef = painter.acquire(live, true);
                        } else if (painter.isHeld(live.id())) {
                            painter.release(live.id());
                        }
                        if (live.isVisible()) renderer.measurer.updateLabelState(live, handlerRef);
                    }
                }
                int allVisibleMode = placement.mode;
                int priMode;
                if (allVisibleMode != 0) {
                    if (allVisibleMode != 1) {
                        priMode = 0;
                    } else {
                        priMode = 2;
                    }
                } else {
                    priMode = 1;
                }
                // The same mode mapping as for placed labels, applied once for every auxiliary
                // label.
                priMode = priMode == 0 ? 1 : priMode;
                List groupList = placement.auxiliaryLabels;
                List stylist = placement.removedAuxiliaryLabelIds;
                IdSet pendingIds = new IdSet();
                Iterator kindIter = groupList.iterator();
                while (kindIter.hasNext()) {
                    NavUpdate softKind = (NavUpdate) kindIter.next();
                    LabelHelper factory = renderer.sharedLabeler;
                    ListSupport overrideSlot = DefaultState.FACTORY;
                    ActivityDefaults fallbackIds = ActivityDefaults.EMPTY;
                    // Auxiliary labels are built without extras or progress, unlike placed labels.
                    LabelNode replacement = factory.create(softKind,
                            fetcher,
                            priMode,
                            fallbackIds,
                            fallbackIds,
                            null,
                            null,
                            renderer.labeler.G);
                    if (replacement == null) {
                        LabelLayer softLevel = (LabelLayer) renderer.auxiliaryLabels.remove(Long.valueOf(softKind.id));
                        if (softLevel != null) {
                            renderer.labelGroup.removeAuxiliary(softLevel);
                            painter.drop(softLevel.id());
                        }
                    } else {
                        pendingIds.add(replacement.id());
                        painter.retain(replacement);
                        LabelLayer previous = (LabelLayer) renderer.auxiliaryLabels.put(softKind.id, replacement);
                        if (previous != null) {
                            renderer.labelGroup.replaceAuxiliary(previous, replacement);
                        } else {
                            // A first-time auxiliary label gets alpha 16 and joins the group's
                            // added set under the group lock. A label already present is not
                            // reset. An event is queued in either case.
                            LabelGroup sink = renderer.labelGroup;
                            synchronized (sink) {
                                HashSet pendingSet = sink.added;
                                if (!pendingSet.contains(replacement)) {
                                    replacement.setAlpha(16);
                                    pendingSet.add(replacement);
                                }
                                sink.events.add(new LabelEvent(4, replacement));
                            }
                        }
                    }
                }
                for (Long id : (List<Long>) stylist) {
                    id.getClass();
                    LabelLayer pendingLayer = (LabelLayer) renderer.auxiliaryLabels.remove(id);
                    if (pendingLayer != null) {
                        painter.drop(pendingLayer.id());
                        renderer.labelGroup.removeAuxiliary(pendingLayer);
                    }
                }
                // Auxiliary labels untouched in this pass are retained again so the factory keeps
                // their icons for this generation.
                for (LabelLayer live : (Collection<LabelLayer>) renderer.auxiliaryLabels.values()) {
                    if (!pendingIds.containsId(live.id())) {
                        painter.retain(live);
                    }
                }
                // Group changes are committed once, after all placed and auxiliary updates above.
                renderer.labelGroup.commit();
                int inFlightCount;
                synchronized (this) {
                    inFlightCount = this.z;
                }
                // Publishes true when no counted label tasks remain, false otherwise.
                this.E.publishIfChanged(inFlightCount <= 0);
                PlacementStats batch = placement.stats;
                if (batch == null) {
                    batch = PlacementStats.DEFAULT_INSTANCE;
                }
                int priorityCount = batch.count;
                byte mask = (byte) ((byte) ((byte) 1 | 2) | 4);
                TimestampMessage duration = batch.duration;
                if (duration == null) {
                    duration = TimestampMessage.DEFAULT_INSTANCE;
                }
                long rateMask = duration.nanos;
                SystemClock.elapsedRealtime();
                if ((byte) ((byte) (mask | 8) | 0x10) != 31) {
                    throw new IllegalStateException();
                }
                ArrayList callbacks = new ArrayList<>();
                // The pending callbacks are copied and the buffers swapped under the monitor. The
                // callbacks then run outside it, so anything added to x while they run waits for
                // the next placement pass.
                synchronized (this) {
                    callbacks.addAll(this.x);
                    ArrayList<RunnableHolder> drainedCallbacks = this.x;
                    this.x = this.y;
                    this.y = drainedCallbacks;
                    drainedCallbacks.clear();
                }
                int callbackCount = callbacks.size();
                for (int index = 0; index < callbackCount; index++) {
                    RunnableHolder holder = (RunnableHolder) callbacks.get(index);
                    holder.getClass();
                    holder.callback.run();
                }
                DistributionRecorder recorder = this.A;
                TimestampMessage elapsed = batch.duration;
                if (elapsed == null) {
                    elapsed = TimestampMessage.DEFAULT_INSTANCE;
                }
                // Nanoseconds are truncated to whole milliseconds; 2,500,000 ns records as 2.
                recorder.record(Duration.ofNanos(elapsed.nanos).toMillis());
                if (Log.isLoggable("LabelingMetrics", 2)) {
                    TimeUnit unit = TimeUnit.NANOSECONDS;
                    TimestampMessage logged = batch.duration;
                    if (logged == null) {
                        logged = TimestampMessage.DEFAULT_INSTANCE;
                    }
                    unit.toMillis(logged.nanos);
                }
                // Label ids are copied into one immutable view that every listener shares.
                ArrayBuilder styleList = new ArrayBuilder(batch.labelIds.size());
                for (int index = 0; index < batch.labelIds.size(); index++) {
                    styleList.add(((b1_2) batch.labelIds).j(index));
                }
                ChainType defaultChain = ChainTypes.DEFAULT;
                ImmutableView immutableStyles = new ImmutableView(styleList);
                HashSet<TileLayer> peerGroup = this.w;
                List listeners;
                // Listeners are copied under the set's lock so onPlacementIds runs without holding
                // it.
                synchronized (peerGroup) {
                    listeners = DefaultState.copyOf(peerGroup);
                }
                int listenerCount = listeners.size();
                for (int index = 0; index < listenerCount; index++) {
                    ((TileLayer) listeners.get(index)).onPlacementIds(immutableStyles);
                }
            }
        } catch (Throwable failure) {
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
            }
            throw failure;
        }
        if (section != null) {
            Trace.endSection();
        }
    }

    /**
     * Sends callout changes to the callout manager. The work is skipped only when the update is
     * empty and no manager is set. An empty update with a manager still produces an empty call,
     * and a non-empty update requires r to be set.
     */
    public final void x(FlaggedMapMessage update) {
        TraceSection section = Tracer.begin("updateMeasuredCallouts");
        try {
            if (!(update.measuredCallouts.isEmpty() && update.removedCalloutIds.isEmpty() && this.r == null)) {
                ArrayList placer = CollectionUtils.newListWithCapacity(update.removedCalloutIds.size());
                Iterator ids = update.removedCalloutIds.iterator();
                while (ids.hasNext()) {
                    Long timerId = (Long) ids.next();
                    timerId.getClass();
                    // Removed callout ids unknown to q are dropped silently.
                    LongId progress = this.q.get(timerId);
                    if (progress != null) placer.add(progress);
                }
                ArrayList details = CollectionUtils.newListWithCapacity(update.measuredCallouts.size());
                for (TimestampedMessage timedValue : (Iterable<TimestampedMessage>) update.measuredCallouts) {
                    // Only callouts with presence bit 2 set and an id known to q become updates;
                    // the others are skipped.
                    if ((timedValue.presenceBits & 2) != 0) {
                        LongId result = this.q.get(timedValue.calloutId);
                        if (result == null) {
                            continue;
                        }
                        details.add(new LabelUpdate(result, timedValue));
                    }
                }
                CalloutManager manager = this.r;
                manager.getClass();
                manager.updateCallouts(details, placer);
            }
        } catch (Throwable failure) {
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
            }
            throw failure;
        }
        if (section != null) {
            Trace.endSection();
        }
    }
}

/*
 * Connects a map renderer to a labeling engine held in engine: many calls become numbered
 * IndexedTask, DispatchRunnable, StyleTask or similar objects passed to engine.e, usually after
 * engine.z is incremented under the engine's monitor, and postOnUi reads that count to decide
 * whether a callback may run at once. attachRenderer must come first: it creates renderHelper and
 * frameState, builds the engine's labelers when they are missing, and registers this controller as
 * a listener. flush undoes those links. Map type and level changes are tracked in mapType,
 * levelIndex and dirty under this object's monitor. buildCameraRequest turns the pending frame
 * into a PositionFix message.
 */
package labels;

import android.content.res.Resources;
import android.graphics.Paint;
import android.opengl.Matrix;

import app.async.DeferredFuture;
import app.async.TaskRunner;
import app.camera.MapCamera;
import app.camera2.CameraPosition;
import app.camera2.NormalizedPoint;
import app.cameraproto.CameraLocation;
import app.cameraproto.CameraLocationBuilder;
import app.cameraproto.CameraOffset;
import app.cameraproto.CameraOffsetBuilder;
import app.cameraproto.CameraOrientation;
import app.cameraproto.CameraOrientationBuilder;
import app.cameraproto.CameraSpec;
import app.cameraproto.CameraSpecBuilder;
import app.cameraproto.ScreenSize;
import app.cameraproto.ScreenSizeBuilder;
import app.core2.TypedWorker;
import app.dispatch3.IntMapper;
import app.render.RenderEnvironment;
import app.label.ResourceLoaderFactory;
import mapcontext.MapContext;
import app.mapping.support.LabelHelper;
import app.mapview2.SettingsBundle;
import app.messages4.BoundsMessage;
import app.messages4.BoundsMessageBuilder;
import app.messages4.FloatListHolder;
import app.messages4.Locations;
import app.messages4.LocationsBuilder;
import app.messages4.NoticeSection;
import app.messages4.NoticeSectionBuilder;
import app.messages4.Placeholder;
import app.messages4.PointListBuilder;
import app.messages4.RouteNotice;
import app.messages4.RouteNoticeBuilder;
import app.messages4.Viewport;
import app.messages4.ViewportBuilder;
import app.messages5.FrameState;
import app.navigation.support.NavUtils;
import app.overlay2.TileLayer;
import app.plugin.ServiceHolder;
import app.proto11.LevelRequest;
import app.proto11.LevelRequestBuilder;
import app.proto11.MapTypeRequest;
import app.proto11.MapTypeRequestBuilder;
import app.proto11.NavUpdate;
import app.proto11.NestedMessage;
import app.proto11.PositionFix;
import app.proto11.SessionWrapper;
import app.proto11.Request;
import app.proto11.Session;
import app.render.DrawCallback;
import app.render.Group;
import app.render.LayerModelResolver;
import app.settings3.LevelIndex;
import app.settings3.LevelIndexBuilder;
import state.RenderState; // RenderHost's type: the implementer's override must take and return it
import app.threading.ThreadChecker;
import app.util7.Provider;
import app.values2.LongId;
import app.viewproto.ViewTransform;
import app.viewproto.ViewTransformBuilder;
import cache.style.CacheCallback;
import cache.style.StyleRegistry;
import app.navigation.bridge.DispatchTask;
import collect.ActivityDefaults;
import collect.CollectionUtils2;
import collect.DefaultState;
import immutable.FrozenMap;
import dispatch.DispatchRunnable;
import linestyle.LongValue;
import map.render.FrameListener;
import map.render.RenderCallback;
import options.RenderOptions; // RenderHost's type: the implementer's override must take and return it
import navigation.callout.CalloutManager;
import navigation.callout.CalloutSession;
import navsupport.CounterRegistry;
import requests.LabelRequest;
import longs.LongSet;
import route.request.ThrottledEventSender;
import tasks.IndexedTask;
import app.clearcut.ClearcutController;
import widget.Overlay; // RenderHost's type: the implementer's override must take and return it

import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.geo.mapcore.internal.model.ac_2;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.h_2;
import com.google.android.libraries.navigation.internal.pk.f0_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.rh.he_2;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Methods that touch mapType, levelIndex, dirty, lastLevel or lastSelection hold this instance's
 * monitor, as do attachRenderer, flush and buildCameraRequest, so those fields change one call at
 * a time. Methods that only post to the engine take the engine's monitor instead.
 */
public final class MapRendererController implements RenderHost,
        com.google.android.libraries.geo.mapcore.internal.model.z, FrameListener, LabelListener,
        HeaderMessage {

    /**
     * Built once by the static initializer at the end of the class and wrapped by
     * DefaultState.wrap. It is a RouteNotice whose primary section and location each carry a size
     * of 300 and a point list made by two appendOne calls.
     */
    public static final List defaultConfig;

    /** Renderer this controller was attached to in {@link #attachRenderer}. */
    public dk_2 renderer;

    /**
     * Created for the renderer in attachRenderer and passed on to the engine's IconLabeler. flush
     * destroys it when it is non-null, and it stays null before the first attach.
     */
    public LabelManager frameState;

    /** Task handed to the renderer on attach and withdrawn again in {@link #flush()}. */
    public IndexedTask pendingRequest;

    /**
     * Written in attachRenderer and read without this object's monitor by isReady, prepareFrame
     * and clearStyle, hence volatile. Each of those treats null as not attached yet and skips its
     * work or its check.
     */
    public volatile RenderContext renderHelper;

    /**
     * Set by addCallback. onTileResult resolves call ids against its sessions map and does nothing
     * while this field is null.
     */
    public CalloutManager labelListener;

    public CameraPosition viewport;

    public CameraPosition previousViewport;

    /**
     * Its value is a HashMap from LongId to CalloutLabel. prepareFrame reads that map while
     * synchronized on this CurveSpline.
     */
    public final CurveSpline layerMap = new CurveSpline(2);

    /** Frame used by {@link #buildCameraRequest}; nothing is sent while it is null. */
    public MapCamera pendingFrame = null;

    /** Set once {@link #attachRenderer} has completed, so a second attach does nothing. */
    public boolean released = false;

    /**
     * Two runners, both starting from Boolean.FALSE, that attachRenderer hands to the
     * RenderContext.
     */
    public final TaskRunner stateOn;
    public final TaskRunner stateOff;
    /**
     * Holds the last argument given to setVisible. While it is true, invalidate does nothing, and
     * setVisible compares against it to skip repeated calls.
     */
    public final AtomicBoolean suspended = new AtomicBoolean(false);
    /**
     * Read on every buildCameraRequest call rather than cached, so a change shows up in the next
     * camera message.
     */
    public final AtomicBoolean hintFlag = new AtomicBoolean(false);

    /**
     * Last map type sent to the engine. Null means none has been sent yet, and onResume and
     * flushPendingUpdate then use ROADMAP.
     */
    public au_2 mapType = null;
    /**
     * -1 means no level has been chosen yet, and onResume skips its style comparison in that case.
     * Any other value comes from onFrame's viewportId or from setLevel.
     */
    public int levelIndex = -1;
    /**
     * Set whenever levelIndex changes and cleared only by flushPendingUpdate after a level request
     * is posted. A level whose style cannot yet be resolved is therefore retried on the next
     * onResume, onFrame or setLevel call.
     */
    public boolean dirty = false;

    /**
     * Frozen copy of the style parameters last seen for lastLevel. onResume compares fresh
     * parameters with it to decide whether to resend the map type.
     */
    public FrozenMap lastSelection = null;
    public int lastLevel = -1;

    /**
     * Receives nearly every request this controller makes. Several of its fields are read and
     * written directly here, under either its own monitor or the lock object engine.a.
     */
    public final he_2 engine;
    public final Group eventBus;
    public final ac_2 layerRegistry;
    public final ResourceLoaderFactory styleProvider;
    public final CounterRegistry tileRequester;
    public final ClearcutController scheduler;
    public final RepeatedFieldWrapper featureStore;
    public final TypedWorker backgroundExecutor;
    public final TypedWorker uiExecutor;
    public final LabelHelper resourceManager;
    /**
     * Holds the rendererProvider argument. attachRenderer casts its get() result to
     * RenderEnvironment for the labelers and reads that environment's config.
     */
    public final Provider lifecycleSource;
    public final Resources resources;
    public final SettingsBundle deviceInfo;

    /**
     * Stores the collaborators and starts both TaskRunners at Boolean.FALSE; nothing is sent to
     * the engine from the constructor.
     */
    public MapRendererController(he_2 osnLabelingController,
                                 Provider rendererProvider,
                                 ac_2 layerRegistry,
                                 ResourceLoaderFactory osnLabelStyleProvider,
                                 CounterRegistry osnLabelTileStore,
                                 Group eventBus,
                                 LayerModelResolver delegate,
                                 DrawCallback drawCallback,
                                 ThrottledEventSender regulator,
                                 ClearcutController scheduler,
                                 RepeatedFieldWrapper featureStore,
                                 TypedWorker backgroundExecutor,
                                 TypedWorker uiExecutor,
                                 MapContext mapContext,
                                 LabelHelper resourceManager,
                                 Resources resources,
                                 SettingsBundle deviceInfo) {
        this.stateOn = new TaskRunner(Boolean.FALSE);
        this.stateOff = new TaskRunner(Boolean.FALSE);
        this.engine = osnLabelingController;
        this.eventBus = eventBus;
        this.layerRegistry = layerRegistry;
        this.styleProvider = osnLabelStyleProvider;
        this.tileRequester = osnLabelTileStore;
        this.scheduler = scheduler;
        this.featureStore = featureStore;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.resourceManager = resourceManager;
        this.lifecycleSource = rendererProvider;
        this.resources = resources;
        this.deviceInfo = deviceInfo;
        // Constructed for its side effects only; the instance is not kept.
        new CalloutInvoker(delegate,
                rendererProvider,
                drawCallback, regulator);
    }

    // RenderHost implementation

    @Override
    public final RenderState currentState() {
        // Returns whatever RenderState the engine's AtomicReference holds, which setRenderState
        // replaces.
        return engine.t.get();
    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final DeferredFuture getViewport() {
        return (DeferredFuture) engine.D.owner;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
        // Holds this monitor so the level fields cannot change mid-check. With a level chosen, it
        // fetches the style for that level and, when one exists, that style's parameters for
        // engine.F. It then compares them with lastSelection using null-safe equality.
        synchronized (this) {
            int level = levelIndex;
            if (level != -1) {
                ac_2 layerRegistry = this.layerRegistry;
                he_2 engine = this.engine;
                String viewportId = engine.F;
                StyleRegistry ref = (StyleRegistry) layerRegistry;
                CacheCallback style = ref.styleForLevel(level);
                Map newSelection;
                if (style == null) {
                    newSelection = null;
                } else {
                    newSelection = ref.styleParameters(viewportId, style);
                }
                // For the same level as the snapshot, only a real change counts. Example:
                // lastLevel and levelIndex are both 3, lastSelection is {a=1} and the new map is
                // {a=2}. modified is then true and, because a snapshot existed, the map type is
                // resent before the snapshot is replaced.
                if (lastLevel == levelIndex) {
                    Map previous = lastSelection;
                    boolean modified = true;
                    if (previous == null ? newSelection == null
                            : newSelection != null && previous.equals(newSelection)) {
                        modified = false;
                    }
                    // A missing snapshot means only the change is recorded, so the first
                    // parameters seen for a level never trigger a resend. Going from a snapshot to
                    // null parameters does resend.
                    if (lastSelection != null) {
                        if (modified) {
                            au_2 type = mapType;
                            if (type == null) {
                                type = au_2.ROADMAP;
                            }
                            // The false argument to engine.a differs from the true used by
                            // addModel and onFrame. With no map type yet, ROADMAP is sent.
                            sendMapType(engine.a(type, false), type);
                            lastLevel = levelIndex;
                            lastSelection = newSelection != null ? FrozenMap.copyOf(newSelection) : null;
                        }
                    } else if (modified) {
                        lastLevel = levelIndex;
                        lastSelection = newSelection != null ? FrozenMap.copyOf(newSelection) : null;
                    }
                } else {
                    // A different level resets the baseline without sending anything.
                    lastLevel = levelIndex;
                    lastSelection = newSelection != null ? FrozenMap.copyOf(newSelection) : null;
                }
            }
            // Runs whether or not a level is set, posting any level request that onFrame or
            // setLevel left pending.
            flushPendingUpdate();
        }
    }

    @Override
    public final void setVisible(boolean suspended) {
        AtomicBoolean state = this.suspended;
        // Returning on an unchanged value keeps repeated calls from waking the engine again.
        if (suspended == state.get()) {
            return;
        }
        state.set(suspended);
        // Both branches change engine flags while holding engine.a and then call notifyAll, the
        // same pattern used by attachRenderer, flush and invalidate. True sets engine.b; false
        // sets engine.c and clears engine.b.
        if (suspended) {
            he_2 engine = this.engine;
            Object lock = engine.a;
            synchronized (lock) {
                engine.b = true;
                lock.notifyAll();
                return;
            }
        }
        he_2 engine = this.engine;
        Object lock = engine.a;
        synchronized (lock) {
            engine.c = true;
            engine.b = false;
            lock.notifyAll();
        }
    }

    @Override
    public final void attachOverlay(Overlay item) {
        he_2 engine = this.engine;
        // The overlay set is changed under the engine's monitor, so the NestedMessage that he_2.c
        // builds from engine.s reflects the whole set, including this addition. A duplicate add
        // returns before anything is posted.
        synchronized (engine) {
            HashSet overlays = engine.s;
            if (!overlays.add(item)) {
                return;
            }
            NestedMessage nested = he_2.c(overlays);
            IndexedTask request = new IndexedTask(9, engine, nested, false);
            synchronized (engine) {
                engine.z++;
            }
            // The type-9 task carrying the message is wrapped inside a type-18 task, the same code
            // postOnRender uses for callbacks. The inner synchronized block is reentrant because
            // this thread already holds the engine.
            engine.e(new IndexedTask(18, engine, request, false));
        }
    }

    @Override
    public final void addMarker(RenderCallback callback) {

    }

    @Override
    public final void addModel(au_2 type) {
        // Posts only on an actual change, compared by reference, so repeated calls with the same
        // type send nothing.
        synchronized (this) {
            if (mapType != type) {
                mapType = type;
                sendMapType(engine.a(type, true), type);
            }
        }
    }

    @Override
    public final void onEvent(tiles.Config pendingState) {
        // Only a config that reports ready triggers invalidate, which itself does nothing while
        // suspended.
        if (pendingState.isReady()) {
            invalidate();
        }
    }

    @Override
    public final void applyStyle(Request request, LongId longId) {
        // A StyleTask in mode 0 is queued before the type-8 DispatchRunnable and is not counted in
        // engine.z. setStyle uses mode 1 and clearStyle mode 2 of the same StyleTask class.
        StyleTask styleTask = new StyleTask(this, longId, 0);
        he_2 engine = this.engine;
        engine.e(styleTask);
        synchronized (engine) {
            engine.z++;
        }
        engine.e(new DispatchRunnable(engine, longId, request, 8));
    }

    @Override
    public final void onTileResult(LongId callId, h0_2 pendingPosition) {
        // The position is stored on the session before the readiness checks, so a result that
        // arrives before the session is pending or anchored is kept. The position is added with
        // the anchor only when the session is pending and has one, all under the session's lock.
        CalloutManager placer = labelListener;
        if (placer == null) return;
        CalloutSession session2 = (CalloutSession) placer.sessions.get(callId);
        if (session2 == null) return;
        synchronized (session2) {
            session2.pendingPosition = pendingPosition;
            if (!session2.pending) return;
            if (session2.anchor == null) return;
            h0_2 position = session2.pendingPosition;
            if (position == null) return;
            session2.add(position, session2.anchor);
            if (session2.pendingAnchor != null) {
                NavUtils.requireNonNullParameter("time unit", TimeUnit.MINUTES);
            }
        }
    }

    @Override
    public final void bindSource(Placeholder maskLayer, LongValue maskSource) {
        // Counts the request in engine.z, then posts the mask source and layer as a type-9
        // DispatchRunnable.
        he_2 engine = this.engine;
        synchronized (engine) {
            engine.z++;
        }
        engine.e(new DispatchRunnable(engine, maskSource, maskLayer, 9));
    }

    @Override
    public final void accept(CollectionUtils2 labelFeature) {
        // The list is taken while holding the set's lock, and the loop runs after that lock is
        // released, so the lock is not held while any onUpdate runs.
        HashSet listeners = engine.w;
        List snapshot;
        synchronized (listeners) {
            snapshot = DefaultState.toList(listeners);
        }
        int size = snapshot.size();
        for (int i = 0; i < size; i++) {
            ((TileLayer) snapshot.get(i)).onUpdate(labelFeature);
        }
    }

    @Override
    public final void setCamera(ServiceHolder provider) {

    }

    @Override
    public final void onFrame(FrameState frameInfo, int viewportId) {
        // The frame decides the map type through au_2.a, and the level comes from viewportId. Each
        // is acted on only when it changed, and a level change is posted by flushPendingUpdate if
        // a style resolves for it.
        synchronized (this) {
            au_2 frameType = au_2.a(frameInfo);
            if (mapType != frameType) {
                mapType = frameType;
                sendMapType(engine.a(frameType, true), frameType);
            }
            if (levelIndex != viewportId) {
                levelIndex = viewportId;
                dirty = true;
            }
            flushPendingUpdate();
        }
    }

    @Override
    public final LongSet createTask(LabelEntry tile, LabelRequest request) {
        // When engine.B reports its header visible, pending label tags are turned into an int
        // array and cleared from the request before going to the native labeler, so a tag is sent
        // once. engine.h is created in attachRenderer, so this branch needs a prior attach.
        he_2 engine = this.engine;
        checks.Tracing.INSTANCE.check();
        SettingsBundle mapViewStats = engine.B;
        if (mapViewStats != null && mapViewStats.isHeaderVisible()) {
            HashSet pendingTasks = request.labelTags;
            if (!pendingTasks.isEmpty()) {
                int[] scores = pendingTasks.stream().mapToInt(IntMapper.INTEGER_VALUE).toArray();
                pendingTasks.clear();
                SharedLabelerJni labeler = engine.h;
                labeler.nativeAddLabelTags(labeler.nativeHandle, scores);
            }
        }
        // Tiles with a default go to engine.g and others to engine.h, matching the split evictTile
        // makes between engine.i_2 and engine.j.
        if (tile.getDefault() != null) {
            return engine.g(tile, request);
        }
        return engine.h(tile, request);
    }

    /** Posts the new map type to the engine, followed by a request carrying its id. */
    public final void sendMapType(int id, au_2 type) {
        // Two tasks go out in order: type 11 with the type itself, not counted in engine.z, then
        // type 15 with a MapTypeRequest whose payload case 1 holds id. Every message field write
        // in this file first repeats the b.o() check and r() call on its builder; keep that step
        // when adding fields.
        he_2 engine = this.engine;
        engine.e(new IndexedTask(11, engine, type, false));
        MapTypeRequestBuilder builder = (MapTypeRequestBuilder) MapTypeRequest.DEFAULT_INSTANCE.u();
        if (!builder.b.o()) {
            builder.r();
        }

        MapTypeRequest request = (MapTypeRequest) builder.b;
        request.payloadCase = 1;
        request.payload = Integer.valueOf(id);

        MapTypeRequest actualRequest = (MapTypeRequest) builder.u();
        if (actualRequest.payloadCase == 1) {
            Integer payload = (Integer) actualRequest.payload;
        }
        synchronized (engine) {
            engine.z++;
        }
        engine.e(new IndexedTask(15, engine, actualRequest, false));
    }

    @Override
    public final synchronized void attachRenderer(dk_2 renderItem, MapCamera drawOp) {
        // released turns true at the end of this method and is not reset by flush, so only the
        // first call takes effect, even after a flush.
        if (released) return;

        ClearcutController scheduler = this.scheduler;
        TypedWorker backgroundExecutor = this.backgroundExecutor;
        TypedWorker uiExecutor = this.uiExecutor;
        RepeatedFieldWrapper featureStore = this.featureStore;
        Group eventBus = this.eventBus;
        Provider lifecycle = this.lifecycleSource;
        lifecycle.get();
        TaskRunner stateOn = this.stateOn;
        TaskRunner stateOff = this.stateOff;

        // renderHelper and frameState must exist before the IconLabeler below, which receives
        // both. The RenderContext receives this controller for two of its parameters.
        this.renderHelper = new RenderContext(scheduler, drawOp, renderItem,
                backgroundExecutor, uiExecutor,
                featureStore, stateOn, stateOff, this, this);
        renderItem.w(this.renderHelper);

        this.frameState = new LabelManager(renderItem, lifecycle);

        he_2 engine = this.engine;
        ac_2 layerRegistry = this.layerRegistry;
        ResourceLoaderFactory styleProvider = this.styleProvider;
        CounterRegistry tileStore = this.tileRequester;
        RenderContext renderHelper = this.renderHelper;
        LabelManager frameState = this.frameState;
        LabelHelper resourceManager = this.resourceManager;
        Resources resources = this.resources;
        SettingsBundle deviceInfo = this.deviceInfo;
        Object environment = lifecycle.get();

        // Each engine labeler is created only when missing, so labelers already on the engine are
        // kept. Both get the environment returned by lifecycle.get().
        if (engine.u == null) {
            Paint paint = new Paint();
            RenderEnvironment mapData = (RenderEnvironment) environment;
            engine.u = new IconLabeler(
                    engine, layerRegistry, styleProvider, tileStore, paint, renderHelper,
                    frameState, featureStore, resourceManager, resources, mapData);
        }
        if (engine.h == null) {
            engine.h = new SharedLabelerJni(engine, (RenderEnvironment) environment, deviceInfo);
        }
        // A LabelerTaskRunner is submitted to engine.f, and the returned future is handed to
        // engine.g.p before the engine is woken below.
        engine.g.p(engine.f.submit(new LabelerTaskRunner(engine)));
        Object lock = engine.a;
        synchronized (lock) {
            engine.c = true;
            engine.b = false;
            lock.notifyAll();
        }
        // The environment's config goes to the engine as a type-17 task.
        Object router = ((RenderEnvironment) lifecycle.get()).config;
        engine.e(new IndexedTask(17, engine, router, false));

        // Registers with the event bus and the style registry, both of which flush removes. The
        // type-6 task with drawOp is kept in pendingRequest so flush can withdraw the same
        // instance from the renderer.
        eventBus.register(this);
        ((StyleRegistry) layerRegistry).addListener(this);
        IndexedTask request = pendingRequest = new IndexedTask(6, this, drawOp, false);
        this.renderer = renderItem;
        renderItem.z(request);
        released = true;
    }

    @Override
    public final synchronized void flush() {
        // Clears engine.v, then under engine.a clears engine.c and sets engine.d before notifying
        // waiting threads. renderer and pendingRequest keep their values after the withdrawal.
        he_2 engine = this.engine;
        engine.v.clear();
        Object lock = engine.a;
        synchronized (lock) {
            engine.c = false;
            engine.d = true;
            lock.notifyAll();
        }
        LabelManager lm = frameState;
        if (lm != null) {
            lm.destroy();
        }
        eventBus.unregister(this);
        StyleRegistry ref = (StyleRegistry) layerRegistry;
        // Removes this controller from the registry's listener collection directly, under the
        // registry's own lock.
        synchronized (ref.lock) {
            ref.listeners.remove(this);
        }
        IndexedTask request = pendingRequest;
        if (request != null) {
            dk_2 renderer = this.renderer;
            if (renderer != null) {
                renderer.A(request);
            }
        }
    }

    @Override
    public final void release(LabelEntry tile) {
        engine.f(tile);
    }

    @Override
    public final void invalidate() {
        // Nothing happens while suspended. Otherwise engine.c is set under engine.a and waiting
        // threads are woken, with engine.b left as it is.
        if (suspended.get()) return;
        he_2 engine = this.engine;
        Object lock = engine.a;
        synchronized (lock) {
            engine.c = true;
            lock.notifyAll();
        }
    }

    @Override
    public final void removeMarker(RenderCallback arg0) {

    }

    @Override
    public final boolean isReady() {
        // An attached RenderContext that is not ready yet makes the whole answer false. With no
        // RenderContext, this check is skipped.
        if (this.renderHelper != null) {
            RenderContext pass = this.renderHelper;
            boolean settled;
            synchronized (pass) {
                settled = pass.ready;
            }
            if (!settled) {
                return false;
            }
        }
        he_2 engine = this.engine;
        int busy;
        boolean blocked;
        synchronized (engine) {
            // The engine state is 1-based; zero is not a valid value.
            int state = engine.H;
            int ordinal = state - 1;
            if (state == 0) {
                throw null;
            }
            // States 1 and 4 count as not busy, 2, 3, 5 and 6 count as busy, and any other value
            // throws. Example: engine.H of 4 gives ordinal 3 and busy 0.
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal == 3) {
                        busy = 0;
                    } else {
                        if (ordinal != 4 && ordinal != 5) {
                            throw new RuntimeException(null, null);
                        }
                        busy = 1;
                    }
                } else {
                    busy = 1;
                }
            } else {
                busy = 0;
            }
            blocked = engine.C;
        }
        // Ready only when engine.c is clear, engine.C was false and the state is not busy.
        // engine.C and the state are read under the engine's monitor but engine.c under engine.a,
        // so the reads are not one atomic snapshot.
        synchronized (engine.a) {
            if (engine.c || blocked || busy != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tiles with a tileType get an empty map in i_2 and are passed to engine.f. Other tiles get
     * LongSet.EMPTY in j, which refresh later walks. putIfAbsent keeps any entry already
     * present. The controller then listens to the tile until loadTile stops it.
     */
    @Override
    public final void evictTile(LabelEntry tile) {
        he_2.b(tile);
        he_2 engine = this.engine;
        if (tile.getDefault() != null) {
            engine.i_2.putIfAbsent(tile, new HashMap<>());
            engine.f(tile);
        } else {
            engine.j.putIfAbsent(tile, LongSet.EMPTY);
        }
        tile.register(this);
    }

    /**
     * If the level changed and a style exists for it, posts a level request to the engine
     * and clears the dirty flag.
     */
    public final void flushPendingUpdate() {
        // Every caller in this file already holds this controller's monitor, which guards dirty,
        // levelIndex and mapType here.
        if (!dirty) return;
        int savedLevel = levelIndex;
        au_2 activeMapType = mapType != null ? mapType : au_2.ROADMAP;
        he_2 engine = this.engine;
        String ref1 = engine.F;
        StyleRegistry ref2 = (StyleRegistry) layerRegistry;
        CacheCallback store = ref2.styleForLevel(savedLevel);
        // Returning here without a style, or below without a resolved style, leaves dirty set so a
        // later call retries the same level.
        if (store == null) return;
        if (ref2.resolveStyle(activeMapType, ref1, store) != null) {
            // Builds a LevelIndex with presence bit 1 and index savedLevel, nests it in a
            // LevelRequest, and posts that as a type-16 task. This post does not increment
            // engine.z.
            LevelRequestBuilder builder = (LevelRequestBuilder) LevelRequest.DEFAULT_INSTANCE.u();

            LevelIndexBuilder segment = (LevelIndexBuilder) LevelIndex.DEFAULT_INSTANCE.u();
            if (!segment.b.o()) {
                segment.r();
            }
            LevelIndex index = (LevelIndex) segment.b;
            index.bitField0 |= 1;
            index.index = savedLevel;

            if (!builder.b.o()) {
                builder.r();
            }
            LevelRequest params = (LevelRequest) builder.b;
            params.level = (LevelIndex) segment.u();
            params.bitField0 |= 1;

            LevelRequest request = (LevelRequest) builder.u();
            engine.e(new IndexedTask(16, engine, request, false));
            dirty = false;
        }
    }

    @Override
    public final void loadTile(LabelEntry tile) {
        // Reverses evictTile: the tile goes to the engine in a LabelTask2 of mode 1, counted in
        // engine.z, and this controller stops listening to it.
        he_2.b(tile);
        he_2 engine = this.engine;
        synchronized (engine) {
            engine.z++;
        }
        engine.e(new LabelTask2(engine, tile, 1));
        tile.unregister(this);
    }

    /**
     * Builds a camera update from the pending frame, describing the view transform and
     * screen layout, and posts it to the labeling engine.
     */
    public final synchronized void buildCameraRequest() {
        // Without a pending frame, nothing is built or posted.
        MapCamera dispatchValue = pendingFrame;
        if (dispatchValue == null) return;
        // Bit value 2 of the frame flags becomes the active field of the message.
        boolean active = (dispatchValue.flags & 2) != 0;

        v_2 view = dispatchValue.getRenderState();

        SessionWrapper cameraRequest = (SessionWrapper) PositionFix.DEFAULT_INSTANCE.u();

        CameraPosition state = view.a;
        float scale = view.d;
        int screenWidth = view.b, screenHeight = view.c;
        int tileSizePx = CameraPosition.TILE_SIZE;

        CameraSpecBuilder cameraSpec = (CameraSpecBuilder) CameraSpec.DEFAULT_INSTANCE.u();

        // Screen size is divided by the pixel scale. The height is truncated at once because it
        // feeds the meters-per-pixel call; the width is truncated only when written. Example: 1080
        // by 1920 at scale 2.625 gives 411 and 731.
        float scaledWidth = screenWidth / scale;
        int scaledHeight = (int) (screenHeight / scale);

        // With no camera position, location, orientation, offset and zoom are left out. Screen
        // size, field of view, view transform, mode and hint are still sent.
        if (state != null) {
            float zoom = state.zoom;
            h0_2 target = state.targetPoint;
            double latitude = target.a;
            // The 30.0F passed here equals the fieldOfView written into the CameraSpec further
            // down, so the two values move together.
            double metersPerPixel = f0_2.b(zoom, latitude, 30.0F, scaledHeight);
            CameraLocationBuilder latLngBuilder =
                    (CameraLocationBuilder) CameraLocation.DEFAULT_INSTANCE.u();
            if (!latLngBuilder.b.o()) {
                latLngBuilder.r();
            }
            CameraLocation latField = (CameraLocation) latLngBuilder.b;
            // Each field write sets its own presence bit. Here latitude is 2, longitude 1 and
            // metersPerPixel 4; in the CameraSpec, location is 1, orientation 2, screen size 4,
            // field of view 8 and offset 0x20.
            latField.bitField0 |= 2;
            latField.latitude = latitude;

            double longitude = target.b;
            if (!latLngBuilder.b.o()) {
                latLngBuilder.r();
            }
            CameraLocation latLngOut = (CameraLocation) latLngBuilder.b;
            latLngOut.bitField0 |= 1;
            latLngOut.longitude = longitude;

            if (!latLngBuilder.b.o()) {
                latLngBuilder.r();
            }
            CameraLocation scaleField = (CameraLocation) latLngBuilder.b;
            scaleField.bitField0 |= 4;
            scaleField.metersPerPixel = metersPerPixel;

            if (!cameraSpec.b.o()) {
                cameraSpec.r();
            }
            CameraSpec latLngFields = (CameraSpec) cameraSpec.b;
            latLngFields.location = (CameraLocation) latLngBuilder.u();
            latLngFields.bitField0 |= 1;

            CameraOrientationBuilder zoomBuilder =
                    (CameraOrientationBuilder) CameraOrientation.DEFAULT_INSTANCE.u();
            float tilt = state.tilt;
            if (!zoomBuilder.b.o()) {
                zoomBuilder.r();
            }
            CameraOrientation tiltField = (CameraOrientation) zoomBuilder.b;
            tiltField.bitField0 |= 1;
            tiltField.tilt = tilt;

            float bearing = state.bearing;
            if (!zoomBuilder.b.o()) {
                zoomBuilder.r();
            }
            CameraOrientation bearingField = (CameraOrientation) zoomBuilder.b;
            bearingField.bitField0 |= 2;
            bearingField.bearing = bearing;

            if (!zoomBuilder.b.o()) {
                zoomBuilder.r();
            }
            ((CameraOrientation) zoomBuilder.b).clearOptional();

            if (!cameraSpec.b.o()) {
                cameraSpec.r();
            }
            CameraSpec cameraFields = (CameraSpec) cameraSpec.b;
            cameraFields.orientation = (CameraOrientation) zoomBuilder.u();
            cameraFields.bitField0 |= 2;

            NormalizedPoint defaultOffset = NormalizedPoint.ORIGIN;
            NormalizedPoint offset = state.lookAhead;
            // A lookAhead equal to NormalizedPoint.ORIGIN sends no offset and leaves bit 0x20
            // clear. Any other point sends its x and y.
            if (!defaultOffset.equals(offset)) {
                CameraOffsetBuilder anchorBuilder =
                        (CameraOffsetBuilder) CameraOffset.DEFAULT_INSTANCE.u();
                float offsetX = offset.x;
                if (!anchorBuilder.b.o()) {
                    anchorBuilder.r();
                }
                CameraOffset dataBuilder = (CameraOffset) anchorBuilder.b;
                dataBuilder.bitField0 |= 1;
                dataBuilder.x = offsetX;

                float offsetY = offset.y;
                if (!anchorBuilder.b.o()) {
                    anchorBuilder.r();
                }
                CameraOffset yField = (CameraOffset) anchorBuilder.b;
                yField.bitField0 |= 2;
                yField.y = offsetY;

                if (!cameraSpec.b.o()) {
                    cameraSpec.r();
                }
                CameraSpec anchorFields = (CameraSpec) cameraSpec.b;
                anchorFields.offset = (CameraOffset) anchorBuilder.u();
                anchorFields.bitField0 |= 0x20;
            }
        }

        ScreenSizeBuilder sizeBuilder = (ScreenSizeBuilder) ScreenSize.DEFAULT_INSTANCE.u();
        if (!sizeBuilder.b.o()) {
            sizeBuilder.r();
        }
        int width = (int) scaledWidth;
        ScreenSize cameraPos = (ScreenSize) sizeBuilder.b;
        cameraPos.bitField0 |= 1;
        cameraPos.width = width;

        if (!sizeBuilder.b.o()) {
            sizeBuilder.r();
        }
        ScreenSize screenSize = (ScreenSize) sizeBuilder.b;
        screenSize.bitField0 |= 2;
        screenSize.height = scaledHeight;

        if (!cameraSpec.b.o()) {
            cameraSpec.r();
        }
        CameraSpec screenFields = (CameraSpec) cameraSpec.b;
        screenFields.screenSize = (ScreenSize) sizeBuilder.u();
        screenFields.bitField0 |= 4;

        if (!cameraSpec.b.o()) {
            cameraSpec.r();
        }
        CameraSpec screenPtr = (CameraSpec) cameraSpec.b;
        screenPtr.bitField0 |= 8;
        screenPtr.fieldOfView = 30.0F;

        CameraSpec zoomFull = (CameraSpec) cameraSpec.u();

        if (!cameraRequest.b.o()) {
            cameraRequest.r();
        }
        PositionFix cameraState = (PositionFix) cameraRequest.b;
        cameraState.source = zoomFull;
        cameraState.flags |= 1;

        if (state != null) {
            float cameraZoom = state.zoom;
            if (!cameraRequest.b.o()) {
                cameraRequest.r();
            }
            PositionFix zoomField = (PositionFix) cameraRequest.b;
            zoomField.flags |= 4;
            zoomField.zoom = cameraZoom;
        }

        if (!cameraRequest.b.o()) {
            cameraRequest.r();
        }
        PositionFix activeField = (PositionFix) cameraRequest.b;
        activeField.flags |= 8;
        activeField.active = active;

        ViewTransformBuilder cameraBuilder = (ViewTransformBuilder) ViewTransform.DEFAULT_INSTANCE.u();

        if (!cameraBuilder.b.o()) {
            cameraBuilder.r();
        }
        // projection is set to 3 with presence bit 0x8000. The unscaled screen width and height
        // follow, unlike the scaled values in ScreenSize.
        ViewTransform projectionField = (ViewTransform) cameraBuilder.b;
        projectionField.projection = 3;
        projectionField.bitField0 |= 0x8000;

        if (!cameraBuilder.b.o()) {
            cameraBuilder.r();
        }
        ViewTransform builder = (ViewTransform) cameraBuilder.b;
        builder.bitField0 |= 1;
        builder.screenWidth = screenWidth;

        if (!cameraBuilder.b.o()) {
            cameraBuilder.r();
        }
        ViewTransform heightField = (ViewTransform) cameraBuilder.b;
        heightField.bitField0 |= 2;
        heightField.screenHeight = screenHeight;

        // extentX is view.k minus view.h, and extentY is view.l minus view.i. view.h, view.i and
        // view.j are then sent as originX, originY and originZ, and view.m as depthScale.
        double yFloor = view.k - view.h;
        if (!cameraBuilder.b.o()) {
            cameraBuilder.r();
        }
        ViewTransform extentXField = (ViewTransform) cameraBuilder.b;
        extentXField.bitField0 |= 4;
        extentXField.extentX = yFloor;

        double yBase = view.l - view.i;
        if (!cameraBuilder.b.o()) {
            cameraBuilder.r();
        }
        ViewTransform extentYField = (ViewTransform) cameraBuilder.b;
        extentYField.bitField0 |= 8;
        extentYField.extentY = yBase;

        double tileBase = view.m;
        if (!cameraBuilder.b.o()) {
            cameraBuilder.r();
        }
        ViewTransform depthField = (ViewTransform) cameraBuilder.b;
        depthField.bitField0 |= 0x10;
        depthField.depthScale = tileBase;

        double scaleInverse = view.h;
        if (!cameraBuilder.b.o()) {
            cameraBuilder.r();
        }
        ViewTransform originXField = (ViewTransform) cameraBuilder.b;
        originXField.bitField0 |= 0x20;
        originXField.originX = scaleInverse;

        double translateX = view.i;
        if (!cameraBuilder.b.o()) {
            cameraBuilder.r();
        }
        ViewTransform originYField = (ViewTransform) cameraBuilder.b;
        originYField.bitField0 |= 0x40;
        originYField.originY = translateX;

        double translateY = view.j;
        if (!cameraBuilder.b.o()) {
            cameraBuilder.r();
        }
        ViewTransform originZField = (ViewTransform) cameraBuilder.b;
        originZField.bitField0 |= 0x80;
        originZField.originZ = translateY;

        if (!cameraBuilder.b.o()) {
            cameraBuilder.r();
        }
        ViewTransform scaleField = (ViewTransform) cameraBuilder.b;
        scaleField.bitField0 |= 0x4000;
        scaleField.pixelScale = scale;

        // Divide the bottom row of the view matrix by the depth scale, then invert it.
        float[] matrix = new float[16];
        // Works on a copy of view.x so the frame's own array is untouched. In the column-major
        // layout that android.opengl.Matrix uses, indices 12 to 15 form the fourth column. Each is
        // divided by view.m; for example, 10 becomes 5 when view.m is 2.
        System.arraycopy(view.x, 0, matrix, 0, 16);
        final float f5 = view.m;
        matrix[12] /= f5;
        matrix[13] /= f5;
        matrix[14] /= f5;
        matrix[15] /= f5;

        float[] inverse = new float[16];
        // Matrix.invertM works from the scaled copy, so the inverse sent also reflects the
        // division.
        Matrix.invertM(inverse, 0, matrix, 0);

        // Transmit each of the 16 components as a repeated pair: forward transform
        // and its inverse.
        for (int j = 0; j < 16; j++) {
            double m = matrix[j];
            if (!cameraBuilder.b.o()) {
                cameraBuilder.r();
            }
            ViewTransform forward = (ViewTransform) cameraBuilder.b;
            List mval = forward.matrix;
            // Before each append, the list's a flag is checked, and when it is false the list is
            // replaced by f(size + size). matrix and inverseMatrix receive their values in index
            // order 0 to 15.
            if (!((a2_2) mval).a) {
                int size = mval.size();
                forward.matrix = ((h_2) mval).f(size + size);
            }
            ((h_2) forward.matrix).p(m);

            double m2 = inverse[j];
            if (!cameraBuilder.b.o()) {
                cameraBuilder.r();
            }
            ViewTransform backward = (ViewTransform) cameraBuilder.b;
            List imval = backward.inverseMatrix;
            if (!((a2_2) imval).a) {
                int size = imval.size();
                backward.inverseMatrix = ((h_2) imval).f(size + size);
            }
            ((h_2) backward.inverseMatrix).p(m2);
        }

        ViewTransform centerSize = (ViewTransform) cameraBuilder.u();

        if (!cameraRequest.b.o()) {
            cameraRequest.r();
        }
        PositionFix targetField = (PositionFix) cameraRequest.b;
        targetField.target = centerSize;
        targetField.flags |= 2;

        if (!cameraRequest.b.o()) {
            cameraRequest.r();
        }
        PositionFix modeField = (PositionFix) cameraRequest.b;
        // mode is always 1 here, with presence bit 0x20 in flags. The CameraSpec uses bit 1, the
        // view transform bit 2, zoom bit 4, active bit 8 and hint bit 0x80.
        modeField.mode = 1;
        modeField.flags |= 0x20;

        // The hint flag is sent as 1 when set and 0 otherwise.
        if (hintFlag.get()) {
            if (!cameraRequest.b.o()) {
                cameraRequest.r();
            }
            PositionFix hintField = (PositionFix) cameraRequest.b;
            hintField.hint = 1;
            hintField.flags |= 0x80;
        } else {
            if (!cameraRequest.b.o()) {
                cameraRequest.r();
            }
            PositionFix hintField = (PositionFix) cameraRequest.b;
            hintField.hint = 0;
            hintField.flags |= 0x80;
        }

        if (currentState() != null) {
            boolean stateActive = currentState().active;
        }

        he_2 engine = this.engine;
        // The finished PositionFix goes out as a type-14 task counted in engine.z.
        PositionFix request = (PositionFix) cameraRequest.u();
        synchronized (engine) {
            engine.z++;
        }
        engine.e(new IndexedTask(14, engine, request, false));
    }

    @Override
    public final void prepareFrame(LongId id, h0_2 position, NavUpdate update) {
        // Nothing happens before attachRenderer. A null update with a known pinned marker is
        // handled locally; every other case posts a type-18 DispatchTask carrying id, update and
        // position.
        if (this.renderHelper != null) {
            if (update == null) {
                CurveSpline markers = layerMap;
                CalloutLabel marker;
                synchronized (markers) {
                    // layerMap's monitor is held only for the lookup, and setAnchor runs outside
                    // it. A false result from setAnchor means no new frame is requested.
                    marker = (CalloutLabel) ((HashMap) markers.value).get(id);
                }
                // Markers that allow it are moved in place and only a new frame is requested.
                if (marker != null && marker.isPinned()) {
                    if (marker.setAnchor(n0_2.E(position))) {
                        RenderContext pass = this.renderHelper;
                        pass.renderer.U();
                    }
                    return;
                }
            }
            engine.e(new DispatchTask(18, this, id, update, position, false));
        }
    }

    @Override
    public final void setOptions(RenderOptions pullup) {
        // Options accumulate in featureStore.options; nothing in this class removes them.
        featureStore.options.add(pullup);
    }

    @Override
    public final void setRenderState(RenderState drawRequest) {
        // Compared by reference, so storing the same RenderState again posts nothing. A new one is
        // stored first, and then a counted LabelerTask in mode 0 is posted.
        he_2 engine = this.engine;
        AtomicReference holder = engine.t;
        if (holder.get() != drawRequest) {
            holder.set(drawRequest);
            synchronized (engine) {
                engine.z++;
            }
            engine.e(new LabelerTask(engine, 0));
        }
    }

    @Override
    public final void postOnRender(Runnable callback) {
        // Counted in engine.z before being posted as a type-18 task; postOnUi treats a nonzero
        // count as outstanding work.
        he_2 engine = this.engine;
        synchronized (engine) {
            engine.z++;
        }
        engine.e(new IndexedTask(18, engine, callback, false));
    }

    @Override
    public final void postOnUi(Runnable callback) {
        // Runs the callback on the calling thread when engine.z is 0, engine.C is false and
        // engine.H is neither 3 nor 5. For example, z of 0, C false and H of 2 runs it at once.
        he_2 engine = this.engine;
        boolean idle;
        synchronized (engine) {
            int inFlight = engine.z;
            idle = false;
            if (inFlight == 0 && !engine.C) {
                int sequence = engine.H;
                if (sequence != 5 && sequence != 3) {
                    idle = true;
                }
            }
        }
        // No work outstanding: run right away instead of queueing.
        if (idle) {
            callback.run();
            return;
        }
        // The monitor is taken again, so z is read afresh. A nonzero count queues the callback
        // into engine.y, and a zero count, where C or H blocked it, queues it into engine.x; each
        // is wrapped in a RunnableHolder.
        synchronized (engine) {
            if (engine.z != 0) {
                engine.y.add(new RunnableHolder(callback));
            } else {
                engine.x.add(new RunnableHolder(callback));
            }
        }
    }

    @Override
    public final void removeOverlay(LongValue item) {
        // Posts the overlay id as a type-10 task counted in engine.z.
        he_2 engine = this.engine;
        synchronized (engine) {
            engine.z++;
        }
        engine.e(new IndexedTask(10, engine, item, false));
    }

    @Override
    public final void setProvider(Session config) {
        // Posts the session as a type-13 task counted in engine.z.
        he_2 engine = this.engine;
        synchronized (engine) {
            engine.z++;
        }
        engine.e(new IndexedTask(13, engine, config, false));
    }

    @Override
    public final void setStyle(LongId overlayId) {
        // A StyleTask in mode 1 is posted uncounted, then the id goes out as a counted type-8
        // IndexedTask. applyStyle uses a DispatchRunnable for code 8 instead.
        StyleTask styleTask = new StyleTask(this, overlayId, 1);
        he_2 engine = this.engine;
        engine.e(styleTask);
        long idVal = overlayId.value;
        synchronized (engine) {
            engine.z++;
        }
        engine.e(new IndexedTask(8, engine, overlayId, false));
    }

    @Override
    public final void addListener(TileLayer listener) {
        // engine.w is the set that accept snapshots. Additions and removals hold its lock, so they
        // never overlap the list being taken.
        HashSet targets = engine.w;
        synchronized (targets) {
            targets.add(listener);
        }
    }

    @Override
    public final void addCallback(CalloutManager x) {
        // Replaces any earlier manager; onTileResult reads this field.
        labelListener = x;
    }

    @Override
    public final void removeListener(TileLayer listener) {
        HashSet targets = engine.w;
        synchronized (targets) {
            targets.remove(listener);
        }
    }

    @Override
    public final void removeCallback(CalloutManager x) {
        engine.r = x;
    }

    @Override
    public final void detachOverlay(Overlay item) {
        // Mirrors attachOverlay: removing an absent overlay returns early, and otherwise the whole
        // remaining set is rebuilt into a type-9 task wrapped in a counted type-18 task.
        he_2 engine = this.engine;
        synchronized (engine) {
            HashSet overlays = engine.s;
            if (!overlays.remove(item)) {
                return;
            }
            NestedMessage nested = he_2.c(overlays);
            IndexedTask request = new IndexedTask(9, engine, nested, false);
            synchronized (engine) {
                engine.z++;
            }
            engine.e(new IndexedTask(18, engine, request, false));
        }
    }

    @Override
    public final void clearStyle(LongId index) {
        // Before attachRenderer nothing is posted. The mode-2 StyleTask is not counted in
        // engine.z.
        if (renderHelper == null) return;
        engine.e(new StyleTask(this, index, 2));
    }

    @Override
    public final void setLevel(int activeStyleId) {
        // Same level handling as onFrame: mark dirty only on a change, then try to post right
        // away.
        synchronized (this) {
            if (levelIndex != activeStyleId) {
                levelIndex = activeStyleId;
                dirty = true;
            }
            flushPendingUpdate();
        }
    }

    @Override
    public final void swapTiles(LabelEntry labelLayer, LabelEntry rasterLayer) {
        // labelLayer is handed back to the engine and unregistered before rasterLayer is evicted
        // and registered. If both are the same entry, it therefore ends up registered.
        loadTile(labelLayer);
        evictTile(rasterLayer);
    }

    @Override
    public final void refresh() {
        he_2 engine = this.engine;
        // Passes each tile in engine.j to engine.f again; evictTile fills that map with tiles that
        // have no default. Tiles in engine.i_2 were passed to engine.f at eviction and are not
        // revisited here.
        for (Iterator iterator = ((AbstractMap) engine.j).keySet().iterator(); iterator.hasNext();) {
            LabelEntry tile = (LabelEntry) iterator.next();
            engine.f(tile);
        }
    }

    static {
        // Builds the message wrapped into defaultConfig. A Viewport with size 300 and a point list
        // becomes the primary NoticeSection, flag 1. A BoundsMessage with size 300 and another
        // point list becomes the Locations second field on the same notice, flag 2.
        RouteNoticeBuilder noticeBuilder = (RouteNoticeBuilder) RouteNotice.DEFAULT_INSTANCE.u();
        NoticeSectionBuilder sectionBuilder = (NoticeSectionBuilder) NoticeSection.DEFAULT_INSTANCE.u();
        ViewportBuilder viewportBuilder = (ViewportBuilder) Viewport.DEFAULT_INSTANCE.u();
        if (!viewportBuilder.b.o()) {
            viewportBuilder.r();
        }
        Viewport sizeField = (Viewport) viewportBuilder.b;
        sizeField.bitField0 |= 1;
        sizeField.size = 300;

        // FloatListHolder.DEFAULT_INSTANCE is the base for both point lists, and each list starts
        // from its own floatList.u() call with two appendOne calls.
        FloatListHolder floatList = FloatListHolder.DEFAULT_INSTANCE;
        PointListBuilder points = (PointListBuilder) floatList.u();
        points.appendOne();
        points.appendOne();
        if (!viewportBuilder.b.o()) {
            viewportBuilder.r();
        }
        Viewport frameRegion = (Viewport) viewportBuilder.b;
        frameRegion.camera = (FloatListHolder) points.u();
        frameRegion.bitField0 |= 2;

        if (!sectionBuilder.b.o()) {
            sectionBuilder.r();
        }
        NoticeSection section = (NoticeSection) sectionBuilder.b;
        section.viewport = (Viewport) viewportBuilder.u();
        section.bitField0 |= 2;

        if (!noticeBuilder.b.o()) {
            noticeBuilder.r();
        }
        RouteNotice notice = (RouteNotice) noticeBuilder.b;
        notice.primary = (NoticeSection) sectionBuilder.u();
        notice.flags |= 1;

        LocationsBuilder locationsBuilder = (LocationsBuilder) Locations.DEFAULT_INSTANCE.u();
        BoundsMessageBuilder boundsBuilder = (BoundsMessageBuilder) BoundsMessage.DEFAULT_INSTANCE.u();
        if (!boundsBuilder.b.o()) {
            boundsBuilder.r();
        }
        BoundsMessage boundsSize = (BoundsMessage) boundsBuilder.b;
        boundsSize.bitField0 |= 1;
        boundsSize.size = 300;

        PointListBuilder boundsPoints = (PointListBuilder) floatList.u();
        boundsPoints.appendOne();
        boundsPoints.appendOne();
        if (!boundsBuilder.b.o()) {
            boundsBuilder.r();
        }
        BoundsMessage bounds = (BoundsMessage) boundsBuilder.b;
        bounds.bounds = (FloatListHolder) boundsPoints.u();
        bounds.bitField0 |= 2;

        if (!locationsBuilder.b.o()) {
            locationsBuilder.r();
        }
        Locations locations = (Locations) locationsBuilder.b;
        locations.second = (BoundsMessage) boundsBuilder.u();
        locations.bitField0 |= 2;

        if (!noticeBuilder.b.o()) {
            noticeBuilder.r();
        }
        RouteNotice secondNotice = (RouteNotice) noticeBuilder.b;
        secondNotice.location = (Locations) locationsBuilder.u();
        secondNotice.flags |= 2;

        // defaultConfig is assigned last, after both parts have been set on the notice builder.
        defaultConfig = DefaultState.wrap((RouteNotice) noticeBuilder.u());
    }
}

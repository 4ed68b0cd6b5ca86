/*
 * Coordinates a background label worker with the map renderer. Entry changes (load, evict,
 * release, swap) are queued as pooled LabelOp records under lock. Each queued change, and each
 * real change of camera, map type or render state, calls invalidate, which flags a new pass and
 * wakes the worker. The worker starts only when a renderer is attached and ready is true, which
 * refresh sets after tearing down with destroy(true). initRenderer then builds the render context,
 * pipeline and TaskSlot and publishes them together as one RenderPair in renderTask. destroy stops
 * that worker and waits for it before dropping state, and flush also shuts the worker pool.
 */
package labels;

import android.os.Trace;

import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import collect.CollectionUtils2;

public final class LabelController implements RenderHost, LabelListener {
   public static final logging.NativeLoader TAG = logging.NativeLoader.create("com.google.android.libraries.navigation.internal.rh.ch");
   /**
    * The renderer and camera pair, set once by attachRenderer: its payload is the renderer and its
    * extra is the camera. While it is null, initRenderer does nothing and isReady reports false.
    */
   public app.core3.TypedHolder renderPair;
   public app.camera2.CameraPosition cameraPosition;
   public app.camera2.CameraPosition pendingCameraPosition;
   /**
    * Queued LabelOp records. They are read and replaced only while lock is held, and loadTile,
    * evictTile, release and swapTiles fill them from opPool.
    */
   public ArrayList pendingOps;
   public ArrayList processingOps;
   /**
    * Recycles LabelOp objects. destroy clears entry and kind before returning a dropped op here,
    * so a reused op never carries a stale entry.
    */
   public final OpPool opPool;
   /**
    * LabelEntry objects kept across passes. destroy detaches them under this object's monitor: all
    * of them on flush, only the GL-bound ones on refresh.
    */
   public final ArrayList deferredOps;
   /**
    * isReady reads this without locking, and volatile makes a write from another thread visible to
    * it.
    */
   public volatile boolean active;
   /**
    * While true, invalidate does nothing and isReady reports true; setVisible sets it.
    */
   public final AtomicBoolean suspended;
   /**
    * Holds the live RenderPair, or null when no worker exists. initRenderer sets it and destroy
    * clears it at the end of its teardown.
    */
   public final AtomicReference renderTask;
   public final tilecache.TileCache2 config;
   public final app.core2.TypedWorker bitmapLoader;
   public final app.core2.TypedWorker glyphLoader;
   public final app.mapping.support.LabelHelper shaderCache;
   public final app.memory2.CacheManager glHandle;
   public final app.clearcut.ClearcutController registry;
   public final app.render.RenderSettings frameScheduler;
   public final engine.EngineParams engineParams;
   public final app.future.ClockSource workerPool;
   public final Executor callbackExecutor;
   public final app.render.LayerModelResolver tileSource;
   public final LabelFactory labelFactory;
   public final RepeatedFieldWrapper labelPipeline;
   /**
    * Pass flags guarded by their own monitor. invalidate marks a pass pending, postOnUi queues
    * callbacks against these flags, and isReady asks whether the pass is idle.
    */
   public final LabelPassState passState;
   public final app.clearcut.DistributionRecorder scheduler;
   public final app.mapview2.SettingsBundle settings;
   public final app.async.TaskRunner primaryRunner;
   public final app.async.TaskRunner secondaryRunner;
   public final app.async.TaskRunner sceneRef;
   public final MapState mapState;
   public final MapState overlayState;
   public final ArrayList frameListeners;
   public final ArrayList labelListeners;
   /**
    * Guards pendingOps and is separate from this object's monitor, so queuing an op never waits on
    * the synchronized methods.
    */
   public final Object lock;
   public final requests.LabelRequest recycler;
   /**
    * refresh sets this and destroy clears it, and initRenderer needs it together with renderPair.
    * As a result, the worker starts only after a refresh.
    */
   public boolean ready;
   public boolean released;
   /** Whether each frame's camera is followed (CallbackTask kind 1; its last two positions: cameraPosition, pendingCameraPosition). */
   public boolean trackingCamera;

   /**
    * Builds empty queues and pools. engineParams is read from the scheduler's store before the
    * label pipeline is built, because the pipeline takes its label, text and icon settings from
    * it. ready starts false, so attaching a renderer alone does not start the worker.
    */
   public LabelController(
      tilecache.TileCache2 config,
      app.core2.TypedWorker bitmapLoader,
      app.core2.TypedWorker glyphLoader,
      app.mapping.support.LabelHelper shaderCache,
      app.memory2.CacheManager cache,
      app.clearcut.ClearcutController registry,
      app.render.RenderSettings scheduler,
      app.future.ClockSource pool,
      Executor callbackExecutor,
      app.render.LayerModelResolver tileSource,
      app.render.MapSession host,
      mapcontext.MapContext context,
      route.request.ThrottledEventSender detector,
      boolean isDarkTheme,
      boolean skipGlCache,
      app.mapview2.SettingsBundle settings,
      app.time.TimeSpan timeSpan
   ) {
      this.lock = new Object();
      this.pendingOps = new ArrayList();
      this.processingOps = new ArrayList();
      this.mapState = new MapState();
      this.overlayState = new MapState();
      this.recycler = new requests.LabelRequest(18);
      this.opPool = new OpPool(10, 0, "LabelSourceOp");
      this.deferredOps = new ArrayList();
      this.active = true;
      this.suspended = new AtomicBoolean(false);
      this.renderTask = new AtomicReference(null);
      this.primaryRunner = new app.async.TaskRunner(Boolean.FALSE);
      // This completion runner is handed only to passState and is not kept as a field here.
      app.async.TaskRunner passCompletion = new app.async.TaskRunner(Boolean.FALSE);
      this.secondaryRunner = new app.async.TaskRunner(Boolean.FALSE);
      this.ready = false;
      this.frameListeners = new ArrayList();
      this.labelListeners = new ArrayList();
      this.config = config;
      this.bitmapLoader = bitmapLoader;
      this.glyphLoader = glyphLoader;
      this.shaderCache = shaderCache;
      this.glHandle = cache;
      this.registry = registry;
      this.frameScheduler = scheduler;
      this.engineParams = scheduler.store.getEngineParams();
      this.workerPool = pool;
      this.callbackExecutor = callbackExecutor;
      this.tileSource = tileSource;
      this.labelFactory = new LabelFactory(tileSource, scheduler, host, detector);
      this.sceneRef = new app.async.TaskRunner(render.SceneState.INITIAL);
      this.labelPipeline = new RepeatedFieldWrapper(this.engineParams.labelSettings, this.engineParams.textSettings, this.engineParams.iconSettings, registry, timeSpan);
      this.passState = new LabelPassState(passCompletion, skipGlCache);
      this.scheduler = (app.clearcut.DistributionRecorder)registry.get(metrickeys.MetricKeys.LABELS);
      this.settings = settings;
      // Both states start with the roadmap type that matches the theme; afterwards addModel
      // changes only mapState.
      this.overlayState.mapType = isDarkTheme ? au_2.ROADMAP_DARK : au_2.ROADMAP;
      this.mapState.mapType = isDarkTheme ? au_2.ROADMAP_DARK : au_2.ROADMAP;
   }

   @Override
   public synchronized state.RenderState currentState() {
      return this.mapState.renderStyle;
   }

   @Override
   public synchronized void onDestroy() {
      this.mapState.destroyed = true;
   }

   @Override
   public app.async.DeferredFuture getViewport() {
      return (app.async.DeferredFuture)this.sceneRef.owner;
   }

   /**
    * Reactivates and requests a pass only when the controller is inactive; an already active
    * controller is left alone.
    */
   @Override
   public void onPause() {
      if (!this.active) {
         this.active = true;
         this.invalidate();
      }
   }

   @Override
   public void onResume() {
   }

   @Override
   public void setVisible(boolean visible) {
      // A true argument sets suspended, which makes invalidate a no-op and makes isReady report
      // true.
      this.suspended.set(visible);
   }

   @Override
   public void attachOverlay(widget.Overlay overlay) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void addMarker(map.render.RenderCallback callback) {
      // Adds under the list's own monitor and skips a callback that is already present, so each
      // callback appears at most once.
      synchronized (this.labelListeners) {
         if (!this.labelListeners.contains(callback)) {
            this.labelListeners.add(callback);
         }
      }
   }

   @Override
   public synchronized void addModel(au_2 type) {
      // Invalidates only when the type actually changes, so setting the current type again costs
      // no pass.
      if (this.mapState.mapType != type) {
         this.mapState.mapType = type;
         this.invalidate();
      }
   }

   @Override
   public void onEvent(tiles.Config config) {
      // Only a ready config triggers a pass.
      if (config.isReady()) {
         this.invalidate();
      }
   }

   @Override
   public void applyStyle(app.proto11.Request style, app.values2.LongId styleId) {
      throw new UnsupportedOperationException();
   }

   /**
    * Tears down in two phases. First it stops the worker outside any lock and blocks until the
    * stop callback has run. Then, under this object's monitor, it discards entries and resets the
    * pipeline. With saveCache false, every deferred entry is detached and the worker pool is shut
    * down. With saveCache true, only ops and entries tied to the GL context are dropped, and the
    * pool is kept for the next initRenderer.
    */
   public void destroy(boolean saveCache) {
      RenderPair rp = null;
      CountDownLatch signal = new CountDownLatch(1);
      RenderPair snap = (RenderPair)this.renderTask.get();
      if (snap != null) {
         // Stops the worker and waits until the stop callback has run.
         CallbackTask done = new CallbackTask(0, signal);
         Executor pool = this.workerPool;
         TaskSlot taskSlot = snap.slot;
         // Once the slot has been submitted, the stop callback is chained to the worker's future.
         // Before that, initRenderer has not yet set the future, so the callback is run on the
         // pool directly.
         if (taskSlot.started) {
            taskSlot.future.addListener(done, pool);
         } else {
            pool.execute(done);
         }

         synchronized (taskSlot) {
            // stopRequested is set under the slot's monitor and followed by notifyAll, so a worker
            // waiting on the slot wakes and sees the request.
            taskSlot.stopRequested = true;
            taskSlot.notifyAll();
         }

         try {
            // If the wait is interrupted, the interrupt flag is restored and teardown continues
            // without waiting any longer.
            signal.await();
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }

         rp = snap;
      }

      // Holding this monitor keeps the synchronized setters, attachRenderer and refresh's
      // initialization from running in the middle of the teardown.
      synchronized (this) {
         if (!saveCache) {
            ArrayList entries = this.deferredOps;
            int size = entries.size();

            // Every entry is detached before the list is cleared.
            for (int i = 0; i < size; i++) {
               ((LabelEntry)entries.get(i)).detach(this);
            }

            entries.clear();
         } else {
            // Drops the entries that are bound to the lost GL context.
            synchronized (this.lock) {
               ArrayList kept = new ArrayList();

               // Builds a new list instead of removing in place; the surviving ops keep their
               // original order.
               for (LabelOp op : (ArrayList<LabelOp>)this.pendingOps) {
                  if (!op.entry.dependsOnGlContext()) {
                     kept.add(op);
                     continue;
                  }

                  // entry and kind are cleared before the op goes back to the pool, so the pooled
                  // op does not point at a dropped entry.
                  op.entry = null;
                  op.kind = 0;
                  this.opPool.release(op);
               }

               this.pendingOps = kept;
            }

            collect.ListCursor empty = collect.DefaultState.EMPTY_ITERATOR;
            collect.CollectionUtils.checkNonNegative(4, "initialCapacity");
            Object[] buf = new Object[4];
            // out counts the entries collected in buf. buf is copied only when expandedCapacity
            // returns more than its current length, so the first four entries fit without a copy.
            int out = 0;
            ArrayList deferred = this.deferredOps;
            int size = deferred.size();

            for (int ix = 0; ix < size; ix++) {
               LabelEntry entry = (LabelEntry)deferred.get(ix);
               if (entry.dependsOnGlContext()) {
                  ((LabelEntry)deferred.get(ix)).detach(this);
                  int length = buf.length;
                  int next = out + 1;
                  int capacity = collect.CapacityPolicy.expandedCapacity(length, next);
                  if (capacity > length) {
                     buf = Arrays.copyOf(buf, capacity);
                  }

                  buf[out] = entry;
                  out = next;
               }
            }

            // Removal happens after the scan, so the indices used while scanning stay valid. Only
            // the first out slots of buf are passed.
            deferred.removeAll(collect.DefaultState.fromArray(out, buf));
         }

         this.released = true;
         // When a worker existed, its callback is handed to the renderer's A. The pipeline's
         // counter, caches, context and resources are reset before renderTask is cleared, so
         // invalidate no longer wakes the old slot.
         if (rp != null) {
            app.core3.TypedHolder pair = this.renderPair;
            if (pair != null) {
               ((dk_2)pair.payload).A(rp.callback);
            }

            FlagWrapper fw = rp.pipeline;
            fw.frameCounter.set(0);
            fw.labelCache.clear();
            fw.renderContext.reset();
            fw.glyphCache.clear();
            fw.resources.release();
            this.labelPipeline.clear();
            this.renderTask.set(null);
         }

         this.ready = false;
      }

      // Only a full flush shuts the pool; refresh passes true and reuses the pool for the new
      // worker.
      if (!saveCache) {
         this.workerPool.shutdown();
      }
   }

   @Override
   public void bindSource(app.messages4.Placeholder descriptor, linestyle.LongValue layerId) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void accept(CollectionUtils2 event) {
      // Copies the listeners under their lock and notifies them outside it, so the lock is not
      // held during onUpdate and changes to the list do not disturb this loop.
      ArrayList listeners = this.frameListeners;
      List snapshot;
      synchronized (listeners) {
         snapshot = collect.DefaultState.copyOf(listeners);
      }

      int size = snapshot.size();

      for (int i = 0; i < size; i++) {
         ((app.overlay2.TileLayer)snapshot.get(i)).onUpdate(event);
      }
   }

   @Override
   public synchronized void setCamera(app.plugin.ServiceHolder camera) {
      // As in addModel, only a different camera holder triggers a pass.
      if (this.mapState.serviceHolder != camera) {
         this.mapState.serviceHolder = camera;
         this.invalidate();
      }
   }

   /**
    * Starts a worker only when a renderer is attached and ready is set; otherwise it returns with
    * no effect. It installs a new RenderContext on the renderer, registers GL label cache storage
    * and builds the FlagWrapper pipeline and TaskSlot. It then seeds mapState from the camera,
    * publishes the RenderPair and finally submits the slot. Both callers, attachRenderer and
    * refresh, hold this object's monitor.
    */
   public void initRenderer() {
      app.core3.TypedHolder ps = this.renderPair;
      if (ps != null && this.ready) {
         Object verb = VerbContext.DEFAULTS;
         dk_2 im = (dk_2)this.renderPair.payload;
         app.render.RenderSettings sc = this.frameScheduler;
         VerbContext sc1 = new VerbContext(im, sc);
         app.clearcut.ClearcutController reg = this.registry;
         app.core3.TypedHolder pair = this.renderPair;
         app.camera.MapCamera cam = (app.camera.MapCamera)pair.extra;
         dk_2 renderer = (dk_2)pair.payload;
         app.core2.TypedWorker bu = this.bitmapLoader;
         app.core2.TypedWorker gu = this.glyphLoader;
         RepeatedFieldWrapper ts = this.labelPipeline;
         sc.load();
         app.async.TaskRunner st = this.primaryRunner;
         app.async.TaskRunner attention = this.secondaryRunner;
         RenderContext ctx = new RenderContext(reg, cam, renderer, bu, gu, ts, st, attention, this, null);
         pair = this.renderPair;
         if (pair != null) {
            ((dk_2)pair.payload).w(ctx);
         }

         app.mapping.support.LabelHelper sh = this.shaderCache;
         tilecache.TileCache2 cfg = this.config;
         app.memory2.CacheManager gl = this.glHandle;
         Object shared = FlagWrapper.SHARED_STATE;
         app.memory2.PoolKind glKind = app.memory2.PoolKind.GL_LABEL;
         CacheOptions options = new CacheOptions();
         options.primary = new storage.PrimaryStorage();
         options.secondary = new storage.SecondaryStorage();
         app.labels.CacheLabel label = app.labels.CacheLabel.of(null, glKind);
         // Storage is registered only when a cache manager was supplied; the adapter is built in
         // either case.
         if (gl != null) {
            gl.register(options, label);
         }

         CacheAdapter cache = new CacheAdapter(gl);
         LabelFactory lf = this.labelFactory;
         app.async.TaskRunner loop = this.sceneRef;
         MapState state = this.mapState;
         app.mapview2.SettingsBundle settings = this.settings;
         au_2 mt = state.mapType;
         FlagWrapper fw = new FlagWrapper(ctx, sc1, sh, cfg, options, cache, bu, ts, sc, lf, loop, mt, settings);
         fw.renderContext.getClass();
         app.future.ClockSource tp = this.workerPool;
         Executor exec = this.callbackExecutor;
         TaskSlot slot = new TaskSlot(this, fw, tp, exec);
         // mapState takes position, zoom, tilt and bearing from the live camera, while the worker
         // gets its own MapCamera copy.
         app.camera.MapCamera current = (app.camera.MapCamera)ps.extra;
         state.position = current.getPosition();
         state.zoom = current.getPosition().zoom;
         state.tilt = current.getPosition().tilt;
         state.bearing = current.getPosition().bearing;
         app.camera.MapCamera copy = new app.camera.MapCamera(current);
         CallbackTask run = new CallbackTask(1, this);
         RenderPair pair2 = new RenderPair(copy, fw, slot, run);
         // renderTask is set before the callback is registered and the slot is submitted, so a
         // concurrent invalidate or destroy already finds the pair.
         this.renderTask.set(pair2);
         ((dk_2)this.renderPair.payload).z(run);
         app.future.ClockSource executor = slot.executor;
         // The future is set before started is raised, so destroy chains its stop callback only to
         // a future that holds the submitted task.
         slot.future.setFuture(executor.submit(slot));
         slot.started = true;
         // Requests the first pass for the new worker.
         this.invalidate();
      }
   }

   @Override
   public longs.LongSet createTask(LabelEntry entry, requests.LabelRequest destroyer) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void refresh() {
      tracing.TraceSection section = tracing.Tracer.beginSection("LabelControllerImpl.onGLContextChanged");
      try {
         this.destroy(true);
         // ready is raised and the worker initialized in one hold of this monitor. Otherwise
         // isReady could see ready and renderPair set while renderTask is still null.
         synchronized (this) {
            this.ready = true;
            this.initRenderer();
         }
      } catch (Throwable t) {
         if (section != null) {
            try {
               Trace.endSection();
            } catch (Throwable suppressed) {
               t.addSuppressed(suppressed);
            }
         }

         throw t;
      }

      if (section != null) {
         Trace.endSection();
      }
   }

   @Override
   public synchronized void attachRenderer(dk_2 r, app.camera.MapCamera cameraPosition) {
      app.sqlite.ResourceCloser closer = scopes.ScopeFactory.open();
      try {
         if (this.renderPair == null) {
            this.renderPair = new app.core3.TypedHolder(24, r, cameraPosition);
            this.initRenderer();
         }
      } catch (Throwable t) {
         try {
            closer.close();
         } catch (Throwable suppressed) {
            t.addSuppressed(suppressed);
         }

         throw t;
      }

      closer.close();
   }

   @Override
   public void flush() {
      // Full teardown: every deferred entry is detached and the worker pool is shut down.
      this.destroy(false);
   }

   @Override
   public void release(LabelEntry entry) {
      synchronized (this.lock) {
         ArrayList ops = this.pendingOps;
         LabelOp op = (LabelOp)this.opPool.acquire();
         op.entry = entry;
         op.kind = 3;
         ops.add(op);
      }

      this.invalidate();
   }

   @Override
   public void invalidate() {
      if (!this.suspended.get()) {
         LabelPassState gw = this.passState;
         synchronized (gw) {
            gw.updateRequested = true;
            gw.passPending = true;
            gw.taskRunner.publishIfChanged(Boolean.FALSE);
         }

         RenderPair rp = (RenderPair)this.renderTask.get();
         if (rp != null) {
            TaskSlot taskSlot = rp.slot;
            // Wakes the worker while it is still running.
            if (!taskSlot.future.isDone()) {
               synchronized (taskSlot) {
                  // The flag is set under the slot's monitor before notifyAll, so a worker waiting
                  // on the slot sees it when it wakes.
                  taskSlot.wakeRequested = true;
                  taskSlot.notifyAll();
               }
            }
         }
      }
   }

   @Override
   public void removeMarker(map.render.RenderCallback callback) {
      synchronized (this.labelListeners) {
         this.labelListeners.remove(callback);
      }
   }

   @Override
   public boolean isReady() {
      if (this.active && !this.suspended.get()) {
         synchronized (this) {
            if (this.renderPair == null || !this.ready) {
               return false;
            }

            RenderPair pair = (RenderPair)this.renderTask.get();
            // Under this monitor, renderPair and ready both being set means initRenderer has
            // published renderTask; getClass throws NullPointerException if it has not.
            pair.getClass();
            RenderContext context = pair.pipeline.renderContext;
            boolean contextReady;
            // The context's ready flag is read under the context's own monitor.
            synchronized (context) {
               contextReady = context.ready;
            }

            if (!contextReady) {
               return false;
            }
         }

         return this.passState.isIdle();
      } else {
         return true;
      }
   }

   @Override
   public void evictTile(LabelEntry entry) {
      synchronized (this.lock) {
         ArrayList ops = this.pendingOps;
         LabelOp op = (LabelOp)this.opPool.acquire();
         op.entry = entry;
         op.kind = 1;
         ops.add(op);
      }

      this.invalidate();
   }

   @Override
   public void loadTile(LabelEntry entry) {
      synchronized (this.lock) {
         ArrayList ops = this.pendingOps;
         LabelOp op = (LabelOp)this.opPool.acquire();
         op.entry = entry;
         op.kind = 2;
         ops.add(op);
      }

      this.invalidate();
   }

   @Override
   public void prepareFrame(app.values2.LongId layerId, com.google.android.libraries.navigation.internal.pk.h0_2 latLng, app.proto11.NavUpdate info) {
      throw new UnsupportedOperationException();
   }

   @Override
   public synchronized void setOptions(options.RenderOptions opts) {
      // Options accumulate: each call adds to the pipeline's list and does not request a pass.
      this.labelPipeline.options.add(opts);
   }

   @Override
   public synchronized void setRenderState(state.RenderState state) {
      // Only a different render state triggers a pass.
      if (this.mapState.renderStyle != state) {
         this.mapState.renderStyle = state;
         this.invalidate();
      }
   }

   @Override
   public void postOnRender(Runnable callback) {
      // Runs the callback at once on the calling thread.
      callback.run();
   }

   @Override
   public void postOnUi(Runnable callback) {
      LabelPassState gw = this.passState;
      boolean callbackOnCallerThread = false;
      synchronized (gw) {
         if (gw.passPending) {
            gw.spareListeners.add(new PendingTask(callback));
         } else if (gw.passStarted) {
            gw.pendingListeners.add(new PendingTask(callback));
         } else {
            callbackOnCallerThread = true;
         }
      }

      if (callbackOnCallerThread) {
         callback.run();
      }
   }

   @Override
   public void removeOverlay(linestyle.LongValue layerId) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setProvider(app.proto11.Session session) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setStyle(app.values2.LongId styleId) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void addListener(app.overlay2.TileLayer tile) {
      synchronized (this.frameListeners) {
         if (!this.frameListeners.contains(tile)) {
            this.frameListeners.add(tile);
         }
      }
   }

   @Override
   public void addCallback(navigation.callout.CalloutManager handler) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void removeListener(app.overlay2.TileLayer tile) {
      synchronized (this.frameListeners) {
         this.frameListeners.remove(tile);
      }
   }

   @Override
   public void removeCallback(navigation.callout.CalloutManager handler) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void detachOverlay(widget.Overlay overlay) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void clearStyle(app.values2.LongId styleId) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void swapTiles(LabelEntry ticket, LabelEntry req) {
      synchronized (this.lock) {
         if (ticket != null) {
            ArrayList ops = this.pendingOps;
            LabelOp op = (LabelOp)this.opPool.acquire();
            op.entry = ticket;
            op.kind = 2;
            ops.add(op);
         }

         if (req != null) {
            ArrayList ops = this.pendingOps;
            LabelOp op = (LabelOp)this.opPool.acquire();
            op.entry = req;
            op.kind = 1;
            ops.add(op);
         }
      }

      this.invalidate();
   }

   /**
    * The labeler's label sources (the pipeline's): the style resolver, the settings, the layer
    * host whose point surfaces it labels (with the label request's styles and feature switches) and
    * the event sender. Not labels.LabelFactory, the label pool of the same name.
    */
   public static final class LabelFactory {
      public final app.render.LayerModelResolver tileSource;
      public final app.render.RenderSettings settings;
      public final app.render.MapSession host;
      public final route.request.ThrottledEventSender detector;

      public LabelFactory(app.render.LayerModelResolver tileSource, app.render.RenderSettings settings, app.render.MapSession host,
            route.request.ThrottledEventSender detector) {
         this.tileSource = tileSource;
         this.settings = settings;
         this.host = host;
         this.detector = detector;
      }
   }
}

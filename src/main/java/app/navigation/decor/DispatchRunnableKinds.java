/*
 * Runs one small job against a target object, where the integer tag set at construction picks both
 * the job and the type the target is cast to. run() switches on the tag and does short jobs
 * inline. The three longer ones sit in private methods: tag 21 updates the my-location camera, 22
 * loads cached client parameters, and 28 evicts idle pooled connections. Any throwable from run()
 * is rethrown through rethrow, so checked exceptions escape without a throws clause. Each trace
 * section opened with Tracer.beginSection is ended on both the normal and the failing path, and an
 * error from ending it is attached as suppressed.
 */
package app.navigation.decor;

import android.os.Trace;
import android.view.View;

import app.async.ListenerFuture;
import app.camera.control.CameraUpdateTask;
import app.config7.RouteSegments;
import guidance2.GuidanceContext;
import app.core3.Preconditions;
import app.delegate2.ObjectDelegate;
import app.fragment.Fragment2;
import app.fragment.FragmentHost;
import app.fragment.FragmentManager;
import app.future.DefaultSink;
import app.future.PendingFuture;
import app.gps.PressureSensorListener;
import app.guidance2.ActionConsumer;
import app.guidance2.SparseBitSet;
import app.map3.MapSurface;
import app.map3.MapViewHost;
import app.map3.TileScheduler;
import app.mapview.MapController;
import app.mapview.MyLocationControllerBase;
import app.maps.util.MapsUtils;
import app.navigation.bridge2.MainThreadGuard;
import app.navigation9.NavigationControllers;
import app.params.ClientParametersManager;
import app.fenvorio.ConfigListener;
import app.plugin.ServiceHolder;
import app.plugin2.PlatformBridge;
import app.signature.SignInResult;
import app.tasks.TaskGroup;
import app.util4.TaggedHolder;
import buffers.DataBuffer;
import buffers.DataSink;
import cachedparams.CachedParameters;
import callbacks.ResultCallback;
import callbacks.SuccessCallback;
import clients.ApiClient;
import com.google.android.apps.gmm.features.bravaza.bravaza.xplat.jni.BravaZaJniBridgeImpl;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.material.textfield.TextInputLayout;
import component.Component;
import componentimpl.ComponentImpl;
import connection.PooledConnection;
import connpool.ConnectionPool;
import dispatch.Backoff;
import events.EventBus;
import events.EventBusImpl;
import fetch.FetchTask;
import fetch.RedirectHandler;
import net.eldatra.error.FetchError;
import net.eldatra.error.FetchException;
import flags.BugFixFlags;
import futures.FutureUtils;
import ioutil.Closeables;
import locationstate.MyLocationState;
import logging.LogApi;
import loglevel.LogLevels;
import maps.render2.MapRenderer;
import maps.render2.RenderCallback;
import maps.render2.RenderController;
import maps.render2.RenderRequest;
import maps.render2.RenderScheduler;
import media.PlaybackHelper;
import nav.actions.NavigationHelper;
import nav.voice.PlaybackSnapshot;
import navigation.ActiveSession;
import overlay.OverlayController;
import paramevents.ParametersChangedEvent;
import parameters.ParameterStore;
import parameters.ParametersHolder;
import parameters.ParametersLoadedEvent;
import providers.LazyProvider;
import runnables.TaskRunnable;
import services.NavigationStartTask;
import services.ServiceCall;
import services.ServiceConnectionManager;
import session.SessionController;
import sources.CompletionTrigger;
import sources.FutureSource;
import spans.SpanTracer;
import tracing.TraceSection;
import tracing.Tracer;
import transport.ClientTransport;
import transport.SocketSink;
import viewport.ViewportController;
import viewport.ViewportState;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

/**
 * app.navigation.decor.DispatchRunnable's tags other than 1, 15, 17, 23, 24 and 25: nothing in the build
 * creates them and their classes are not in the build. Their creators name the hub; each kind's lines go
 * back into it when its classes exist. Out of the build.
 */
public final class DispatchRunnableKinds implements Runnable {
   /**
    * Chooses the switch case in run(). Each case casts target without checking, so a tag paired
    * with a target of the wrong type fails with ClassCastException when the job runs, not at
    * construction.
    */
   public final int tag;
   /**
    * The object every job acts on. For tag 28 it is also the monitor that the eviction loop waits
    * on between scans.
    */
   public final Object target;

   public DispatchRunnableKinds(int tag, Object target) {
      this.tag = tag;
      this.target = target;
   }

   // The second argument is not kept; only the third becomes the target.
   public DispatchRunnableKinds(int tag, Object ignored, Object target) {
      this.tag = tag;
      this.target = target;
   }

   /**
    * Fixes the tag at 21, so run() performs the my-location camera update on this controller. A
    * null controller fails here at construction rather than later on another thread.
    */
   public DispatchRunnableKinds(MapController controller) {
      this.tag = 21;
      Objects.requireNonNull(controller);
      this.target = controller;
   }

   /**
    * Logs a warning and stops when the map container or camera manager is missing. Otherwise it
    * refreshes the renderer's camera, recomputes whether the location is visible, notifies the
    * listener, and posts this same runnable to the render thread. That post runs tag 21 again, so
    * the update repeats for as long as both objects are present.
    */
   private void updateMyLocationCamera() {
      MapController ctrl = (MapController) target;
      if (ctrl.mapContainer == null) {
         MapsUtils.logWarning(LogLevels.WARNING, "mapContainer is null in MyLocationCameraUpdatedRunnable.", '\u0202', MapController.LOGGER);
      } else if (ctrl.cameraManager == null) {
         MapsUtils.logWarning(LogLevels.WARNING, "cameraManager is null in MyLocationCameraUpdatedRunnable.", '\u0201', MapController.LOGGER);
      } else {
         TraceSection section = Tracer.beginSection("MylocationMarkerControllerImpl.run");
         try {
            ctrl.locationRenderer.updateCamera(ctrl.cameraManager);
            MyLocationState myLocation = ctrl.myLocationState;
            // Filling the state, testing visibility and writing the flag all happen under one lock
            // on the state.
            synchronized(myLocation) {
               ctrl.locationRenderer.fillState(myLocation);
               // visible is true only when a location exists and lies inside the camera's view.
               // With no location, the camera test is skipped.
               boolean ok = myLocation.hasLocation();
               if (ok) {
                  ok = myLocation.isVisibleIn(ctrl.cameraManager);
               }

               myLocation.visible = ok;
               // After the lock is released, the listener receives this newly built
               // MyLocationState rather than the locked object.
               myLocation = new MyLocationState(myLocation);
            }

            MapController ctrl2 = (MapController) target;
            // The listener is read and called under the controller's own lock. When no listener is
            // set, notification is skipped.
            synchronized(ctrl2) {
               if (ctrl2.locationListener != null) {
                  ctrl2.locationListener.onUpdated(myLocation, ctrl2.cameraManager);
               }
            }

            PlatformBridge bridge = ((MapController) target).bridge;
            // Throws NullPointerException here if the bridge is null, before anything is posted.
            bridge.getClass();
            bridge.postOnRenderThread(this);
         } catch (Throwable error) {
            // The section is ended even on failure, and an error from ending it is added as
            // suppressed, so the first error is the one that propagates.
            if (section != null) {
               try {
                  Trace.endSection();
               } catch (Throwable suppressed) {
                  error.addSuppressed(suppressed);
               }
            }
            throw error;
         }
         if (section != null) {
            Trace.endSection();
         }
      }
   }

   /**
    * Loads the cached parameters, stores them, moves the manager's state forward, broadcasts the
    * load, and then starts a fresh fetch whose result goes to a callback. All of this runs inside
    * a span that is closed on every path.
    */
   private void loadParametersFromCache() {
      try {
         ClientParametersManager mgr = (ClientParametersManager) target;
         Closeable closeable = SpanTracer.startSpan("ClientParametersManagerImpl.initialize");
         try {
            TraceSection parentSection = Tracer.beginSection("ClientParametersManagerImpl.loadParametersFromCache");
            CachedParameters config;
            try {
               // Start time for the elapsed value handed to the observer. It covers the cache
               // load, the store and the broadcasts.
               long startNanos = mgr.clock.now();
               config = mgr.cache.load();
               synchronized(mgr) {
                  int status = mgr.state;
                  // A state of 3 or a null cache result switches to the defaults. Any other state
                  // with a real cache result must be 1, or checkState throws while the lock is
                  // held.
                  if (status != 3 && config != null) {
                     Preconditions.checkState(status == 1);
                  } else {
                     config = CachedParameters.DEFAULT;
                  }

                  RouteSegments segments = config.segments;
                  // Missing segments fall back to RouteSegments.DEFAULT before their tree, version
                  // and blob are read.
                  if (segments == null) {
                     segments = RouteSegments.DEFAULT;
                  }

                  String cj_path = Preconditions.toStringOrEmpty(config.path);
                  v2_2 node_tree = segments.tree;
                  long mission_version = segments.version;
                  s0 binary_blob = segments.blob;
                  // Status is 2 for real cached values and 3 when the config equals the defaults,
                  // which includes every case that took CachedParameters.DEFAULT above.
                  status = 2;
                  if (true == config.equals(CachedParameters.DEFAULT)) {
                     status = 3;
                  }

                  mgr.parameterStore.storeParameters(cj_path, node_tree, mission_version, status, binary_blob);
                  // A cached timestamp is kept only for status 2. Defaults reset it to 0.
                  if (status == 2) {
                     mgr.cachedTimestamp = config.timestamp;
                  } else {
                     mgr.cachedTimestamp = 0L;
                  }

                  // Locking mgr again is reentrant and does not block. notifyAll wakes threads
                  // waiting on mgr only when real values were loaded, that is status 2.
                  synchronized(mgr) {
                     mgr.state = status;
                     if (status == 2) {
                        mgr.notifyAll();
                     }
                  }
               }

               // Broadcast order is the loaded event, then the holder's listener, then a changed
               // event, all sent with the same store.
               TraceSection section = Tracer.beginSection("ClientParametersManagerImpl.loadParametersFromCache send broadcast");
               try {
                  PlaybackHelper broadcaster = mgr.broadcaster;
                  ParameterStore store = mgr.parameterStore;
                  ParametersLoadedEvent loadedEvent = new ParametersLoadedEvent(store);
                  EventBusImpl bus = (EventBusImpl) (EventBus) broadcaster.eventBus;
                  bus.post(loadedEvent);
                  ((ParametersHolder) broadcaster.holder).listener.onParametersLoaded(store);
                  bus.post(new ParametersChangedEvent());
               } catch (Throwable error) {
                  if (section != null) {
                     try {
                        Trace.endSection();
                     } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                     }
                  }
                  throw error;
               }
               if (section != null) {
                  Trace.endSection();
               }

               // For example, with startNanos 1,000 and a clock of 4,500 here, the observer job
               // receives 3,500.
               long elapsed = mgr.clock.now() - startNanos;
               if (mgr.observer != null) {
                  mgr.executor.execute(new io.flutter.embedding.engine.renderer.h_2(mgr, elapsed, 3));
               }
            } catch (Throwable error) {
               if (parentSection != null) {
                  try {
                     Trace.endSection();
                  } catch (Throwable suppressed) {
                     error.addSuppressed(suppressed);
                  }
               }
               throw error;
            }
            if (parentSection != null) {
               Trace.endSection();
            }

            // This job, like the timing job above, is queued only when an observer is set. Both
            // run on the manager's executor, not on this thread.
            if (mgr.observer != null) {
               mgr.executor.execute(new TaskRunnable(14, mgr, config));
            }

            // The fresh fetch starts only after the cache load and broadcasts finished without
            // error. Its success goes to a PlaybackHelper built with the config chosen above,
            // delivered through DefaultSink.INSTANCE.
            bx_2 parameterSpec = ((FutureSource) ((ComponentImpl) (Component) mgr.componentProvider.get()).holder.value).fetch();
            PlaybackHelper callback = new PlaybackHelper(24, mgr, config, false);
            FutureUtils.addCallback(parameterSpec, new SuccessCallback(callback), DefaultSink.INSTANCE);
         } catch (Throwable error) {
            // Closing the span on failure must not hide the first error, so a close error is
            // attached as suppressed.
            try {
               closeable.close();
            } catch (Throwable suppressed) {
               error.addSuppressed(suppressed);
            }
            throw error;
         }
         closeable.close();
      } catch (Throwable undeclared) {
         // Lets checked exceptions, including any from close(), leave a method with no throws
         // clause.
         throw rethrow(undeclared);
      }
   }

   /**
    * Loops until the pool is empty. Each pass either evicts one connection and rescans at once, or
    * waits on the pool until the oldest idle connection would reach its keep-alive limit.
    */
   private void evictExpiredEntries() {
      while (true) {
         ConnectionPool realCollection = (ConnectionPool) target;
         long now = System.nanoTime();
         long waitNanos;
         // Yields -1 to stop, 0 after an eviction, or the time to wait before the next check.
         evict: {
            PooledConnection expiredCon;
            synchronized(realCollection) {
               int idleCount = 0;
               long longestIdle = Long.MIN_VALUE;
               expiredCon = null;
               int inUseCount = 0;

               // Connections that are in use are counted and skipped. Among idle ones, the one
               // idle longest becomes the eviction candidate.
               for (PooledConnection connection : realCollection.connections) {
                  if (realCollection.inUseCount(connection, now) > 0) {
                     ++inUseCount;
                     continue;
                  }

                  ++idleCount;
                  long idleNanos = now - connection.idleAtNanos;
                  // Uses a strict comparison, so on a tie the first connection found stays the
                  // candidate.
                  if (idleNanos > longestIdle) {
                     expiredCon = connection;
                     longestIdle = idleNanos;
                  }
               }

               waitNanos = realCollection.keepAliveNanos;
               // Example: keepAlive 300 s, longest idle 120 s and 1 idle connection with maxIdle 5
               // give a wait of 180 s. With longest idle 310 s, or 6 idle connections, the
               // eviction below runs instead.
               if (longestIdle < waitNanos && idleCount <= realCollection.maxIdleConnections) {
                  if (idleCount > 0) {
                     waitNanos -= longestIdle;
                     break evict;
                  }

                  // No idle connections but some in use: the wait stays the full keep-alive, since
                  // no idle clock has started yet.
                  if (inUseCount > 0) {
                     break evict;
                  }

                  // An empty pool ends the loop, and with it this run.
                  waitNanos = -1L;
                  break evict;
               }

               // Reached only when the longest idle time is at least keepAlive or idle connections
               // exceed maxIdleConnections. In both cases idleCount is positive, so expiredCon is
               // set.
               realCollection.connections.remove(expiredCon);
            }

            // The socket is closed after the pool lock is released. A wait of 0 makes the loop
            // rescan immediately, so several surplus connections are evicted one per pass.
            Closeables.closeQuietly(expiredCon.socket);
            waitNanos = 0L;
         }

         if (waitNanos == -1L) {
            return;
         }

         if (waitNanos > 0L) {
            // wait takes milliseconds plus leftover nanoseconds. For example, 1,500,000 ns splits
            // into ms 1 and ns 500,000.
            long ms = waitNanos / 1000000L;
            long ns = waitNanos - 1000000L * ms;
            ConnectionPool condition = (ConnectionPool) target;
            // The wait ends early on notify or interrupt. An interrupt is swallowed, and the loop
            // rescans.
            synchronized(condition) {
               try {
                  ((ConnectionPool) target).wait(ms, (int) ns);
               } catch (InterruptedException ignored) {
               }
            }
         }
      }
   }

   @Override
   public final void run() {
      try {
         switch (this.tag) {
            case 0:
               ((DecorTaskImpl) (DecorTask) this.target).execute();
               break;
            case 2:
               ((FetchTask) this.target).start();
               break;
            case 3: {
               // Fails the redirect handler's result with a BAD_REQUEST error instead of following
               // another redirect.
               FetchException exception = new FetchException(FetchError.BAD_REQUEST.withDescription("More redirects than allowed"));
               ((RedirectHandler) this.target).result.setException(exception);
               break;
            }
            case 4: {
               // The surface is released only if one exists. The group's first and third members
               // are released and cancelled in either case.
               MapRenderer renderer = (MapRenderer) this.target;
               MapSurface surface = renderer.surface;
               if (surface != null) {
                  surface.release();
               }

               TaskGroup group = renderer.tasks;
               ((MainThreadGuard) group.first).release();
               ((TileScheduler) group.third).cancel();
               break;
            }
            case 5: {
               RenderScheduler scheduler = (RenderScheduler) this.target;
               scheduler.frameTimer.tick();
               // The frame timer ticks on every run. The host is refreshed only between start and
               // stop, and only when it reports that it needs a refresh.
               if (scheduler.started && !scheduler.stopped) {
                  Object host = scheduler.host;
                  if (((MapViewHost) host).needsRefresh()) {
                     ((MapViewHost) host).refresh();
                  }
               }
               break;
            }
            case 6: {
               RenderCallback callback = (RenderCallback) this.target;
               RenderController controller = callback.controller;
               // The pending holder and request are read together under the controller's lock.
               // Rendering happens outside the lock and only for an attached view. skipNext is
               // cleared whether or not this run was skipped, so it suppresses a single render.
               if (!controller.skipNext) {
                  ServiceHolder holder = null;
                  RenderRequest request = null;
                  synchronized(controller) {
                     holder = controller.pendingHolder;
                     request = controller.pendingRequest;
                  }

                  if (holder != null && holder.isViewAttached()) {
                     controller.render(holder, request);
                  }
               }

               controller.skipNext = false;
               break;
            }
            case 7: {
               // Flushes the buffered bytes, closes the sink, then closes the socket. Each step
               // has its own try, so an IOException in one goes to the handler and the later steps
               // still run.
               SocketSink socketSink = (SocketSink) this.target;

               try {
                  DataSink sink = socketSink.sink;
                  if (sink != null) {
                     DataBuffer buffer = socketSink.buffer;
                     long size = buffer.size;
                     if (size > 0L) {
                        sink.write(buffer, size);
                     }
                  }
               } catch (IOException e) {
                  socketSink.exceptionHandler.onException(e);
               }

               try {
                  DataSink sink = socketSink.sink;
                  if (sink != null) {
                     sink.close();
                  }
               } catch (IOException e) {
                  socketSink.exceptionHandler.onException(e);
               }

               try {
                  Socket socket = socketSink.socket;
                  if (socket != null) {
                     socket.close();
                  }
               } catch (IOException e) {
                  socketSink.exceptionHandler.onException(e);
               }
               break;
            }
            case 8: {
               SparseBitSet state = (SparseBitSet) this.target;
               Backoff backoff = (Backoff) state.backoff;
               long saved = state.savedValue;
               // Doubles the value, with Math.max keeping the old value if the sum overflows to a
               // negative number, so 5 becomes 10. compareAndSet fails if another thread already
               // changed the value, and then nothing is logged.
               long increased = Math.max(saved + saved, saved);
               AtomicLong value = backoff.value;
               if (value.compareAndSet(saved, increased)) {
                  Object[] args = new Object[2];
                  args[0] = backoff.name;
                  args[1] = increased;
                  Backoff.LOGGER.logp(Level.WARNING, "io.grpc.internal.AtomicBackoff$State", "backoff", "Increased {0} to {1}", args);
               }
               break;
            }
            case 9: {
               ClientTransport transport = (ClientTransport) this.target;
               // The stream limit is lifted and the pending queue checked under the transport
               // lock. The start task is then queued outside that lock.
               synchronized(transport.lock) {
                  transport.maxConcurrentStreams = Integer.MAX_VALUE;
                  boolean noPending = transport.pendingStreams.isEmpty();
                  Preconditions.checkStateMessage("Pending streams detected during transport start. RPCs should not be started before transport is ready.", noPending);
               }

               ClientTransport transport2 = (ClientTransport) this.target;
               transport2.executor.execute(transport2.startTask);
               break;
            }
            case 10: {
               CompletionTrigger trigger = (CompletionTrigger) this.target;
               // Completes the trigger with a null value.
               trigger.completion.set(null);
               break;
            }
            case 11: {
               SessionController controller = (SessionController) this.target;
               ActiveSession session = controller.activeSession;
               // Does nothing when no session is active. Otherwise the session is ended before the
               // controller is reset.
               if (session != null) {
                  session.end();
                  controller.reset();
               }
               break;
            }
            case 12:
               ((ServiceConnectionManager) this.target).update();
               break;
            case 13: {
               TaggedHolder holder = (TaggedHolder) this.target;
               // The target here is a holder, and the manager is taken from its value.
               ServiceConnectionManager manager = (ServiceConnectionManager) holder.value;
               ApiClient client = manager.client;
               client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
               break;
            }
            case 14:
               ((ServiceCall) this.target).resultHandler.onResult(new SignInResult(4));
               break;
            case 16: {
               ViewportController controller = (ViewportController) this.target;
               controller.layoutListener.onLayout();
               View view = controller.viewHolder.getView();
               // The flag chooses whether the primary or the secondary viewport state receives the
               // view's measured width and height. The size is written before sized is set, each
               // under the state's lock.
               if (BugFixFlags.isConsolidatedCameraEnabled()) {
                  ViewportState state = controller.primaryState;
                  int width = view.getWidth();
                  int height = view.getHeight();
                  synchronized(state) {
                     state.size.set(width, height);
                  }

                  synchronized(state) {
                     state.sized = true;
                  }
               } else {
                  ViewportState state = controller.secondaryState;
                  int width = view.getWidth();
                  int height = view.getHeight();
                  synchronized(state) {
                     state.size.set(width, height);
                  }

                  synchronized(state) {
                     state.sized = true;
                  }
               }
               break;
            }
            case 19: {
               PlaybackSnapshot snapshot = (PlaybackSnapshot) this.target;
               // When active is still false, it logs a warning, deletes the native object through
               // timestampMillis, zeroes that field and sets active. A second run then skips all
               // of this.
               if (!snapshot.active) {
                  ((LogApi) BravaZaJniBridgeImpl.j.at(LogLevels.WARNING).withSite(140))
                        .log("BravaZaJniBridgeImpl.cleanup() not called before being destroyed.");
                  if (!snapshot.active) {
                     BravaZaJniBridgeImpl.nativeDelete(snapshot.timestampMillis);
                     snapshot.timestampMillis = 0L;
                     snapshot.active = true;
                  }
               }
               break;
            }
            case 20: {
               CameraUpdateTask task = (CameraUpdateTask) this.target;
               MyLocationControllerBase controller = (MyLocationControllerBase) task.owner;
               LazyProvider provider = controller.mapProvider;
               // With no map provider nothing happens. Otherwise a callback wrapping this task is
               // attached to the config future and stored as the controller's pending listener.
               if (provider != null) {
                  PendingFuture future = ((GuidanceContext) provider.get()).getConfig();
                  ObjectDelegate delegate = new ObjectDelegate(task);
                  DefaultSink executor = DefaultSink.INSTANCE;
                  ActionConsumer consumer = new ActionConsumer(new ResultCallback(delegate));
                  FutureUtils.addCallback(future, consumer, executor);
                  controller.pendingListener = consumer;
               }
               break;
            }
            case 21:
               this.updateMyLocationCamera();
               break;
            case 22:
               this.loadParametersFromCache();
               break;
            case 26: {
               NavigationControllers controllers = (NavigationControllers) ((NavigationStartTask) this.target).controllers;
               // Throws NullPointerException here if the task has no controllers, before a trace
               // section is opened.
               controllers.getClass();

               TraceSection parentSection = Tracer.beginSection("NavigationControllers.onNavigationStarted");
               try {
                  // ready is set before startNavigation runs.
                  controllers.ready = true;
                  controllers.startNavigation();
               } catch (Throwable error) {
                  if (parentSection != null) {
                     try {
                        Trace.endSection();
                     } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                     }
                  }
                  throw error;
               }
               if (parentSection != null) {
                  Trace.endSection();
               }
               break;
            }
            // Clicks the view reached through c.g, then snaps its drawables to their current state
            // so no state-change animation plays.
            case 27:
               ((TextInputLayout) this.target).c.g.performClick();
               ((TextInputLayout) this.target).c.g.jumpDrawablesToCurrentState();
               break;
            case 28:
               this.evictExpiredEntries();
               break;
            // Every tag with no case of its own lands here and expects an OverlayController, which
            // is hidden.
            default:
               ((OverlayController) this.target).hide();
               break;
         }
      } catch (Throwable undeclared) {
         // Any checked exception from a case leaves run() unchanged, without wrapping.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets the thrown object keep its real type. The RuntimeException return
      // type lets callers write throw rethrow(...) so the compiler treats that path as ending.
      throw (T) thrown;
   }
}

/*
 * Runs one small task per instance. run switches on kind and casts target to the type that kind
 * needs, such as a cache registry, serial executor, wake lock, delayed request, tile work manager
 * or view. The longer tasks sit in private helpers that run calls. Kinds 4 and 13 hand this same
 * instance back to a scheduler or executor, so one object runs again with its kind and target
 * unchanged. Any kind without a case, including any above 28, falls to the default camera task.
 */
package app.runner;

import android.content.IntentFilter;
import android.os.Trace;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import adapter.ViewHolderBase;

import binding.Registration;

import cache.CacheEntry;
import cache.CacheRegistry;

import app.memory2.CacheManager;
import callbacks.CachePolicy;
import callbacks.ResultListener;

import camera.CameraStorage;

import cleanup.TimeoutTask;
import cleanup.TraceEntry;
import cleanup.TraceWorker;

import app.clientparams.SpeedAlertEvent;
import clientparams.SpeedAlertEventBuilder;
import app.clientparams.SpeedAlertMeta;
import app.clientparams.SpeedAlertMetaBuilder;

import com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.store.diskcache.d_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import concurrent.DeferredWrite;
import app.future.FutureBase;
import concurrent.TaskScheduler;

import diagnostics.StatusEntry;

import dispatch.IndexedRunnable;

import drag.DragHelper;

import events.EventBus;

import flags.DeferredFlag;

import app.concurrent.FutureUtils;

import handlers.TaskHandler;

import inject.ClientConfig;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import jni.NativeExceptionClass;

import jobs.PendingRequest;
import jobs.RequestPayload;
import jobs.SerialExecutor;

import app.proto7.IntEnumB;
import app.proto7.IntEnumConstants;

import labels.CacheLabel;

import layout.LayoutRegistry;
import app.adapter.ModelNode;
import app.adapter.ViewTag;
import layout.ViewTagLookup;

import listeners.ResultNotifier;

import app.mapview.MapController;
import app.mapview.MyLocationControllerBase;

import maptasks.CameraTask;
import app.camera4.MapOverlayManager;


import app.metrics2.TileCacheMetrics;

import natives.NativeLoader;

import app.navigation.support.NavUtils;

import network.ConnectivityReceiver;
import network.ServiceContext;

import offline.OfflineRoutingManager;
import offline.OfflineRoutingTask;
import beltetor.BelteTorTileWork;

import app.model5.PlaceRecord;


import power.WakeLockWrapper;

import prefs.PreferenceStore;

import readiness.ReadinessMonitor;
import app.readiness.StackReadiness;

import refs.ReferenceTracker;

import app.view3.DelayedRequest;

import resources.ResourceHandle;
import resources.ResourceKey;
import resources.ResourceManager;
import resources.ResourceStore;
import resources.ResourceStoreFactory;
import resources.StoreEntry;

import routing.BelteTorSource;
import app.routing.RoutingErrors;

import scheduling.Scheduler;

import settings.SettingsEntry;

import sheet.Builder;

import specs.LayoutSpec;

import strictmode.ThreadExecutors;

import suppliers.ValueSupplier;

import support.ValueHolder;

import tasks.RequestTask;

import app.navigation.bridge2.MainThreadGuard;

import tiles.TileKey;

import time.Clock;

import app.clearcut.TimerFactory;
import app.clearcut.TimerScope;

import tracing.TraceSection;
import tracing.Tracer;

import util.ValuePair;

import weak.TrackedReference;

import widget.OverflowMenuPresenter;
import widget.TintableView;

/**
 * app.runner.DispatchRunnable's kinds other than 6, 10, 23 and 28: nothing in the build creates them and
 * their classes are not in the build. Their creators (e.g. app/memory/MemoryMonitor,
 * app/readiness/StackReadiness, app/view3/DelayedRequest) name the hub; each kind's lines go back into it
 * when its classes exist. Out of the build.
 */
/** Runnable that performs one of several small tasks, selected by {@link #kind}. */
public final class DispatchRunnableKinds implements Runnable {
   /**
    * Chooses the case in run; fixed for the life of the instance.
    */
   public final int kind;
   /**
    * The object the chosen case works on. Each case casts it to its own type, so a kind paired
    * with another type of target throws ClassCastException.
    */
   public final Object target;

   public DispatchRunnableKinds(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Holds the registry's monitor for the whole pass. An entry unused for more than 5 seconds
    * releases its expired pair, if it has one, and records the release time. For example, at now
    * 100000 the cutoff is 95000, so an entry last used at 90000 is released and one used at 96000
    * is kept. After that, entries whose items are empty are removed, whether or not they were
    * stale.
    */
   private final void cleanOldCaches() {
      CacheRegistry registry = (CacheRegistry) target;
      synchronized (registry) {
         TraceSection section = Tracer.begin("cleanOldCaches");
         try {
            Clock clock = registry.clock;
            long cutoff = clock.currentTimeMillis() + -5000L;
            ArrayList emptyKeys = new ArrayList<>();
            HashMap entries = registry.entries;
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
               CacheEntry value = (CacheEntry) entry.getValue();
               long lastUsedTime = value.lastUsedTime;
               // A lastUsedTime of 0 or below never counts as stale.
               if (lastUsedTime > 0L && lastUsedTime < cutoff) {
                  ValuePair expired = value.expiredPair();
                  if (expired != null) {
                     value.release((cn_2) expired.second);
                     // The release time is read from the clock again rather than derived from the
                     // cutoff.
                     registry.releaseTimes.put((TileKey) entry.getKey(), clock.currentTimeMillis());
                  }
               }
               boolean empty;
               // Each entry's items are read under that entry's own monitor.
               synchronized (value) {
                  empty = value.items.isEmpty();
               }
               if (empty) {
                  emptyKeys.add((TileKey) entry.getKey());
               }
            }
            // Keys are removed after the loop, because removing from the HashMap while iterating
            // its entrySet would throw ConcurrentModificationException.
            int size = emptyKeys.size();
            for (int i = 0; i < size; i++) {
               entries.remove(emptyKeys.get(i));
            }
            registry.onCleaned();
         } catch (Throwable e) {
            // The trace section is ended on failure too; an error from ending it is attached as
            // suppressed, so the original error is still the one thrown.
            if (section != null) {
               try {
                  Trace.endSection();
               } catch (Throwable suppressed) {
                  e.addSuppressed(suppressed);
               }
            }
            throw e;
         }
         if (section != null) {
            Trace.endSection();
         }
      }
   }

   /**
    * Only one drain runs at a time: running is read and set under the queue's monitor, and a
    * second call returns at once while it is true. Tasks run outside the lock, so adding tasks is
    * not blocked by a running task.
    */
   private final void drainQueue() {
      Runnable task;
      synchronized (((SerialExecutor) target).queue) {
         SerialExecutor executor = (SerialExecutor) target;
         if (executor.running) {
            return;
         }
         // running becomes true only when a task was taken, so an empty queue leaves it false.
         task = (Runnable) executor.queue.pollFirst();
         ((SerialExecutor) target).running = task != null;
      }
      while (task != null) {
         try {
            task.run();
         } catch (Throwable e) {
            // When a task throws, the flag is cleared and drainTask is resubmitted so the
            // remaining tasks can still run, then the error is rethrown. A refusal from the
            // executor is ignored.
            synchronized (((SerialExecutor) target).queue) {
               ((SerialExecutor) target).running = false;
               try {
                  ((SerialExecutor) target).executor.execute(((SerialExecutor) target).drainTask);
               } catch (RejectedExecutionException ignored) {
               }
            }
            throw e;
         }
         // The next task is taken and running is cleared in the same locked step, so no one sees
         // running true after this loop has stopped taking tasks.
         synchronized (((SerialExecutor) target).queue) {
            task = (Runnable) ((SerialExecutor) target).queue.pollFirst();
            ((SerialExecutor) target).running = task != null;
         }
      }
   }

   /**
    * Holds the notifier's monitor throughout and skips computeResult when there are no listeners.
    * A thrown Exception counts as no result, and listeners are called only for a non-null result.
    * The result itself is not passed to onResult.
    */
   private final void notifyListeners() {
      ResultNotifier notifier = (ResultNotifier) target;
      synchronized (notifier) {
         if (!notifier.listeners.isEmpty()) {
            Object result;
            try {
               result = notifier.computeResult();
            } catch (Exception e) {
               result = null;
            }
            if (result != null) {
               for (ResultListener listener : (HashSet<ResultListener>) ((ResultNotifier) target).listeners) {
                  listener.onResult();
               }
            }
         }
      }
   }

   /**
    * Creates the BelteTorTileWork once, lazily, under the manager's lock, and reuses it on later
    * runs. The native work then runs under the tile work's monitor, so two runs of this task never
    * overlap on the same tile work.
    */
   private final void runBelteTorTileWork() {
      OfflineRoutingManager manager = ((OfflineRoutingTask) target).manager;
      BelteTorTileWork tileWork;
      synchronized (manager) {
         if (manager.tileWork == null) {
            ClientConfig config = manager.config;
            manager.tileWork = new BelteTorTileWork((BelteTorSource) config.get(), manager.tileSource, manager.settings);
         }
         tileWork = manager.tileWork;
      }
      synchronized (tileWork) {
         OfflineReroutingControllerImpl controller = (OfflineReroutingControllerImpl) tileWork.controller;
         long handle = controller.b;
         NativeLoader logger = RoutingErrors.logger;
         try {
            controller.nativeBeginBelteTorTileWork(handle);
         } catch (NativeExceptionClass e) {
            // If begin fails, the error is checked and end is not called.
            RoutingErrors.check(e);
            return;
         }
         NativeExceptionClass workError = null;
         NativeExceptionClass endError;
         try {
            // The work is given the tile-work clock's current time in epoch seconds.
            long epochSecond = tileWork.clock.instant().getEpochSecond();
            ((OfflineReroutingControllerImpl) tileWork.controller).c(epochSecond);
         } catch (NativeExceptionClass e) {
            // A native failure of the work is kept so that end still runs. Any other throwable
            // ends the work, ignoring an end error, and is rethrown.
            workError = e;
         } catch (Throwable e) {
            try {
               controller.nativeEndBelteTorTileWork(handle);
            } catch (NativeExceptionClass ignored) {
            }
            throw e;
         }
         // The tile work is always ended, even when the work itself failed.
         try {
            controller.nativeEndBelteTorTileWork(handle);
            endError = null;
         } catch (NativeExceptionClass e) {
            endError = e;
         }
         // The work error is checked before the end error.
         RoutingErrors.check(workError);
         RoutingErrors.check(endError);
      }
   }

   /**
    * Acts only while the lock is held: it logs the forced release and clears the holds. If the
    * lock is still held after that, refCount is set to 1 so that the single release call is
    * enough, whatever count had been reached.
    */
   private final void releaseWakeLock() {
      WakeLockWrapper wakeLock = (WakeLockWrapper) target;
      synchronized (wakeLock.lock) {
         if (wakeLock.isHeld()) {
            Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
            wakeLock.clearHolds();
            if (!wakeLock.isHeld()) {
               return;
            }
            wakeLock.refCount = 1;
            wakeLock.release();
            return;
         }
      }
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0: {
            // Clears posted, then keeps settling while the drag helper reports more settling to
            // do. Otherwise, if the sheet is still in state 2 (settling), it passes targetState to
            // behavior.C.
            Builder tracker = (Builder) target;
            tracker.posted = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
            DragHelper dragHelper = behavior.viewDragHelper;
            if (dragHelper != null && dragHelper.continueSettling()) {
               tracker.continueSettlingToState(tracker.targetState);
            } else if (behavior.state == 2) {
               behavior.C(tracker.targetState);
            }
            return;
         }
         case 1: {
            DeferredFlag flag = (DeferredFlag) target;
            flag.done = true;
            return;
         }
         case 2: {
            ReadinessMonitor monitor = (ReadinessMonitor) target;
            synchronized (monitor) {
               if (monitor.stage.isPresent() && monitor.results.get(monitor.stage.get()) != null) {
                  throw new ClassCastException();
               }
            }
            return;
         }
         case 3: {
            // Reports NetworkStackReady with the string value true.
            String value = Boolean.toString(true);
            StatusEntry entry = new StatusEntry("NetworkStackReady", value);
            ((StackReadiness) target).reporter.report(entry);
            return;
         }
         case 4: {
            // Runs under the request's lock. When lastRun has reached deadline, the delay is over:
            // a repeating request is rescheduled intervalMillis later, and a one-shot request
            // clears scheduledFuture. Otherwise the deadline has moved later. With lastRun 1000
            // and deadline 1500 it waits 500 ms more and sets lastRun to 1500, so the next run
            // takes the first branch.
            DelayedRequest request = (DelayedRequest) target;
            synchronized (request.lock) {
               if (request.deadline <= request.lastRun) {
                  Registration registration = request.registration;
                  if (registration != null) {
                     // Waits for any thread currently holding the bus lock.
                     synchronized (((EventBus) registration.target).lock) {
                     }
                  }
                  DelayedRequest current = (DelayedRequest) target;
                  // An assignment, not a comparison: active takes the value of repeating, and the
                  // branch tests that value.
                  if (current.active = current.repeating) {
                     TaskScheduler scheduler = current.scheduler;
                     Clock clock = current.clock;
                     // Without a clock or a scheduler, the request stays active but nothing is
                     // scheduled.
                     if (clock != null && scheduler != null) {
                        current.lastRun = clock.currentTimeMillis();
                        current.scheduledFuture = scheduler.schedule(this, current.intervalMillis, TimeUnit.MILLISECONDS);
                     }
                  } else {
                     current.scheduledFuture = null;
                  }
               } else {
                  DelayedRequest current = (DelayedRequest) target;
                  long deadline = current.deadline;
                  long delay = deadline - current.lastRun;
                  current.lastRun = deadline;
                  TaskScheduler scheduler = current.scheduler;
                  // Without a scheduler, the new deadline is still recorded in lastRun, but no run
                  // is scheduled.
                  if (scheduler != null) {
                     current.scheduledFuture = scheduler.schedule(this, delay, TimeUnit.MILLISECONDS);
                  }
               }
            }
            return;
         }
         case 5: {
            CameraStorage storage = (CameraStorage) target;
            // Posts a settings entry with the default-camera-position key and a null value on the
            // preference store's bus, inside a trace section that is ended on both paths.
            TraceSection section = Tracer.begin("PreferencesMapCameraStorage.logUe3DefaultCameraPosition");
            try {
               PreferenceStore preferences = storage.preferences;
               IntEnumB key = IntEnumConstants.UE3_DEFAULT_CAMERA_POSITION;
               Objects.requireNonNull(key);
               SettingsEntry entry = new SettingsEntry(key, null);
               EventBus bus = (EventBus) preferences;
               bus.post(bus.settingsTopic, entry);
            } catch (Throwable e) {
               if (section != null) {
                  try {
                     Trace.endSection();
                  } catch (Throwable suppressed) {
                     e.addSuppressed(suppressed);
                  }
               }
               throw e;
            }
            if (section != null) {
               Trace.endSection();
            }
            return;
         }
         case 7:
            cleanOldCaches();
            return;
         case 8: {
            ServiceContext service = (ServiceContext) target;
            ConnectivityReceiver receiver = new ConnectivityReceiver(service);
            // The main-thread check comes before the receiver is marked registered or handed to
            // the context.
            MainThreadGuard.MAIN.assertOnExpectedThread();
            receiver.registered = true;
            // Listens for the platform connectivity-change broadcast.
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            service.context.registerReceiver(receiver, filter);
            return;
         }
         case 9:
            ((DragHelper) target).setDragState(0);
            return;
         case 11: {
            PendingRequest request = (PendingRequest) ((ValueHolder) target).value;
            ReferenceTracker tracker = request.tracker;
            RequestPayload payload = request.payload;
            String name = request.name;
            // Copies the pending request's tracker, payload and name into a RequestTask and
            // submits it to that same tracker.
            tracker.submit(new RequestTask(tracker, payload, name));
            return;
         }
         case 12:
            drainQueue();
            return;
         case 13: {
            // Completes each queued entry's future with null until the executor shuts down; remove
            // can be interrupted. Whether the loop ends or is interrupted, the finally block
            // resubmits this same runnable. When the executor refuses it, every entry in ENTRIES
            // gets the rejection as its exception.
            TraceWorker worker = (TraceWorker) target;
            try {
               while (!worker.executor.isShutdown()) {
                  ((TraceEntry) worker.queue.remove()).future.set(null);
               }
            } catch (InterruptedException e) {
               // Rescheduled below.
            } finally {
               try {
                  worker.executor.execute(this);
               } catch (RejectedExecutionException e) {
                  for (Iterator iterator = ((AbstractMap) TraceWorker.ENTRIES).keySet().iterator(); iterator.hasNext();) {
                     TraceEntry entry = (TraceEntry) iterator.next();
                     entry.future.setException(e);
                  }
               }
            }
            return;
         }
         case 14: {
            ((TimeoutTask) target).timeoutFuture.cancel(false);
            return;
         }
         case 15: {
            ResourceManager manager = (ResourceManager) target;
            TraceSection section = Tracer.begin("Non-MapCore ResourceManagerImpl.init");
            try {
               // BACKGROUND_READS is allowed before the cache is registered and the store is
               // opened.
               ThreadExecutors.BACKGROUND_READS.setAllowed(true);
               CachePolicy policy = (CachePolicy) manager.cachePolicy.get();
               CacheManager cacheManager = (CacheManager) manager.cacheManager.get();
               ResourceKey key = manager.resourceKey;
               cacheManager.register(key, new CacheLabel("GmmResourceCache"));
               ResourceStoreFactory factory = (ResourceStoreFactory) manager.storeFactory.get();
               Clock clock = manager.clock;
               ResourceStore store = (ResourceStore) factory;
               ResourceHandle handle;
               // The entry is opened under the store's monitor. With no entry, handle stays null
               // and any earlier manager.handle is kept.
               synchronized (store) {
                  StoreEntry entry = store.openEntry();
                  if (entry != null) {
                     handle = new ResourceHandle(entry, clock);
                  } else {
                     handle = null;
                  }
               }
               if (handle != null) {
                  manager.handle = handle;
               }
            } catch (Throwable e) {
               if (section != null) {
                  try {
                     Trace.endSection();
                  } catch (Throwable suppressed) {
                     e.addSuppressed(suppressed);
                  }
               }
               throw e;
            }
            if (section != null) {
               Trace.endSection();
            }
            return;
         }
         case 16: {
            DeferredWrite write = (DeferredWrite) target;
            ResourceManager manager = (ResourceManager) write.owner;
            // Writes only when the manager already has a handle and the write carries a record;
            // otherwise nothing happens.
            if (manager.handle != null) {
               ResourceHandle handle = manager.handle;
               PlaceRecord record = (PlaceRecord) write.record;
               if (record != null) {
                  // Builds a meta with type 1 and the record id, then an event holding that meta,
                  // an expiry, an empty label and kind 3. Each bitField0_ bit marks one field as
                  // set: bits 1 and 2 in the meta, bits 1, 2, 8 and 0x20 in the event.
                  v_2 eventBuilder = (SpeedAlertEventBuilder) SpeedAlertEvent.DEFAULT_INSTANCE.u();
                  v_2 metaBuilder = (SpeedAlertMetaBuilder) SpeedAlertMeta.DEFAULT_INSTANCE.u();
                  if (!metaBuilder.b.o()) {
                     metaBuilder.r();
                  }
                  b0_2 metaInstance = metaBuilder.b;
                  SpeedAlertMeta metaWithType = (SpeedAlertMeta) metaInstance;
                  metaWithType.type_ = 1;
                  metaWithType.bitField0_ |= 1;
                  String id = record.id;
                  if (!metaInstance.o()) {
                     metaBuilder.r();
                  }
                  SpeedAlertMeta metaWithId = (SpeedAlertMeta) metaBuilder.b;
                  // Throws NullPointerException for a null id before it is stored.
                  id.getClass();
                  metaWithId.bitField0_ |= 2;
                  metaWithId.id_ = id;
                  if (!eventBuilder.b.o()) {
                     eventBuilder.r();
                  }
                  SpeedAlertEvent eventWithMeta = (SpeedAlertEvent) eventBuilder.b;
                  eventWithMeta.meta_ = (SpeedAlertMeta) metaBuilder.u();
                  eventWithMeta.bitField0_ |= 1;
                  // The expiry is the handle clock's current epoch milliseconds plus
                  // EXPIRY_MILLIS.
                  long expiryTimeMillis = handle.clock.instant().toEpochMilli() + ResourceHandle.EXPIRY_MILLIS;
                  if (!eventBuilder.b.o()) {
                     eventBuilder.r();
                  }
                  b0_2 expiryInstance = eventBuilder.b;
                  SpeedAlertEvent eventWithExpiry = (SpeedAlertEvent) expiryInstance;
                  eventWithExpiry.bitField0_ |= 8;
                  eventWithExpiry.expiryTimeMillis_ = expiryTimeMillis;
                  if (!expiryInstance.o()) {
                     eventBuilder.r();
                  }
                  b0_2 labelInstance = eventBuilder.b;
                  SpeedAlertEvent eventWithLabel = (SpeedAlertEvent) labelInstance;
                  eventWithLabel.bitField0_ |= 2;
                  eventWithLabel.label_ = "";
                  if (!labelInstance.o()) {
                     eventBuilder.r();
                  }
                  SpeedAlertEvent eventWithKind = (SpeedAlertEvent) eventBuilder.b;
                  eventWithKind.kind_ = NavUtils.forNumber(3);
                  eventWithKind.bitField0_ |= 0x20;
                  SpeedAlertEvent event = (SpeedAlertEvent) eventBuilder.u();
                  try {
                     StoreEntry entry = handle.entry;
                     byte[] bytes = record.toBytes();
                     // The write timer is stopped only on success; a d_2 failure is reported to
                     // the entry and rethrown.
                     TimerScope timer = ((TimerFactory) entry.metrics.timer(TileCacheMetrics.resourceDiskCacheWriteTime)).start();
                     try {
                        entry.diskCache.write(event, bytes);
                        entry.onWriteSucceeded();
                        timer.stop();
                     } catch (d_2 e) {
                        entry.onWriteFailed(e);
                        throw e;
                     }
                  } catch (IOException e) {
                     // Failed cache writes are ignored.
                  }
               }
            }
            return;
         }
         case 17: {
            TintableView view = (TintableView) target;
            // Clears the pending hover runnable before refreshing the drawable state.
            view.hoverRunnable = null;
            view.drawableStateChanged();
            return;
         }
         case 18: {
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) target;
            // Shows the keyboard only when a request is pending and then clears the flag, so each
            // request shows it once.
            if (autoComplete.mHasPendingShowSoftInputRequest) {
               ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
               autoComplete.mHasPendingShowSoftInputRequest = false;
            }
            return;
         }
         case 19: {
            // Shows the overflow menu only when the toolbar has a menu view with a presenter.
            ActionMenuView menuView = ((Toolbar) target).mMenuView;
            if (menuView != null) {
               OverflowMenuPresenter presenter = menuView.mPresenter;
               if (presenter != null) {
                  presenter.showOverflowMenu();
               }
            }
            return;
         }
         case 20: {
            ReferenceTracker tracker = (ReferenceTracker) target;
            // Runs until interrupted. Each collected reference is handed to onCollected, and an
            // interrupt is re-recorded on the thread before returning.
            while (true) {
               try {
                  while (true) {
                     tracker.onCollected((TrackedReference) ((ReferenceQueue) tracker.queue).remove());
                  }
               } catch (InterruptedException e) {
                  Thread.currentThread().interrupt();
                  return;
               }
            }
         }
         case 21:
            notifyListeners();
            return;
         case 22:
            runBelteTorTileWork();
            return;
         case 24: {
            File file = (File) ((ValueSupplier) target).get();
            return;
         }
         case 25:
            releaseWakeLock();
            return;
         case 26: {
            Scheduler scheduler = (Scheduler) target;
            ((TaskHandler) scheduler.host.owner.handler).post(new IndexedRunnable(12, scheduler), scheduler.token);
            return;
         }
         case 27: {
            // Looks up the node for the holder's item view and reapplies its current tag: first
            // apply, then update with 2.
            ModelNode node = ViewTagLookup.of(((ViewHolderBase) target).itemView).node;
            ViewTag tag = node.currentTag;
            node.currentTag = tag;
            node.apply(tag);
            node.update(tag, 2);
            return;
         }
         default: {
            CameraTask task = (CameraTask) target;
            // started is set first, so the setup runs once per task: map mode 1, then the
            // overlay's layout spec is registered, then onStarted.
            if (!task.started) {
               task.setStarted(true);
               MyLocationControllerBase controller = task.locationController;
               ((MapController) controller.mapController).setMode(1);
               MapOverlayManager overlays = task.overlayManager;
               LayoutSpec spec = overlays.layoutSpec;
               LayoutRegistry.register(spec);
               task.onStarted();
            }
            return;
         }
      }
   }

   /**
    * Fixes kind 13. requireNonNull rejects a null worker here rather than later, when run reaches
    * case 13.
    */
   public DispatchRunnableKinds(TraceWorker worker) {
      kind = 13;
      Objects.requireNonNull(worker);
      target = worker;
   }
}

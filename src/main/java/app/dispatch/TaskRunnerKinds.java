/*
 * Runs one of many actions picked by kind, each reading its own pair of target and argument. These
 * include handing a typeface or a value to a callback, queueing a transition request, dispatching
 * a listener event, collecting route statuses, running inline tasks for a limited dispatcher,
 * posting location updates, tagging network traffic, and stepping a URL request job. Kinds 7 and
 * 14 drain a serial task queue. They share one protocol: state 4 means a worker is running and 1
 * means idle, while target holds the task in progress. toString reports that task or state.
 */
package app.dispatch;

import app.navigation.proto2.RouteStatus;
import app.routing2.RouteResult;
import app.runtime2.StatusCollector;
import app.future.ClockSource;
import app.navigation.providers.CompositeNavListener;
import app.navigation.providers.SwitchRunnable;
import app.navlisteners.NavListener;
import app.traffic.convert.RouteConverters;
import java.util.List;
import nav.actions.NavigationHelper;
import android.graphics.Typeface;
import android.location.Location;
import android.net.TrafficStats;
import android.view.View;

import app.async.DeferredFuture;
import app.async.ListenerRegistration;
import app.camera.Dispatcher;
import app.channel.TaggedHolder;
import app.collections.ListenerSnapshot;
import app.cronet.CheckedRunnable;
import app.cronet.SerialExecutor;
import app.cronet.TaggedExecutor;
import app.cronet.UrlRequestJob;
import app.curves.CurveSegment;
import app.delegate.DelegateRunnable;
import app.dragging.DragHelper;
import app.failures.FailureSource;
import app.feature.Feature;
import app.fonts.TypefaceCallback;
import app.future.BaseFuture;
import app.future.Cancellation;
import app.future.DimensionsFactory;
import app.future.Scheduler;
import app.future.SettableResult;
import app.gps.LocationController;
import app.gps.LocationUpdate;
import app.gps.Mode;
import app.gps.ProviderMode;
import app.guidance.NavigationState;
import app.holders.FutureHolder;
import app.labels.LabelRequest;
import app.location2.LocationFetcher;
import app.mapping.ResponseMapper;
import app.navigation.state.IntPairNotifier;
import app.navigation.state.StateHolder;
import app.network.ResponseInfo;
import app.overlay2.TileLayer;
import app.phenotype2.EnumMappings;
import app.proto4.Config;
import app.proto4.NameValueMessage;
import app.proto4.TripMessage;
import app.registry.ListenerRegistry;
import app.registry.RegistryEntry;
import app.results.ResultRelay;
import app.runner.DispatchRunnable;
import app.serial.SerialQueue;
import app.maps.util.MapsUtils;
import app.transitions.TransitionQueue;
import app.transitions.TransitionRequest;
import app.widgets.WidgetController;

import coroutines.context.EmptyCoroutineContext;
import coroutines.core.Builder;
import coroutines.core.Lane2;
import coroutines.internal.LimitedDispatch;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.net.URI;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import labels.RenderHost;

import net.eldatra.error.FetchErrorListener;

import unnamed.RuntimeUtils;

/**
 * The kinds of app.dispatch.TaskRunner that nothing creates; out of the build until the classes their
 * lines use exist (TaskRunner keeps kinds 6 and 23 and kind 5's toString). One Runnable whose kind picks
 * the action. target and argument are cast per kind on each run, so pairing a kind with the wrong objects
 * fails with ClassCastException only when run() reaches that kind.
 */
public final class TaskRunnerKinds implements Runnable {

  /**
   * Fixed at construction; it picks the branch of both run() and toString().
   */
  public final int kind;
  /**
   * For the queue workers this is overwritten with the task being run and cleared after it, so
   * toString can report it.
   */
  public Object target;
  public Object argument;

  // Runs queued tasks until the queue is empty; stops at once if another worker is running
  public void drainQueue() {
    // The queue is claimed once per drain, so later passes of the loop skip the state check that
    // would otherwise stop this worker on its own state 4.
    boolean workerStarted = false;
    boolean interruptedDuringTask = false;
    try {
      while (true) {
        Runnable nextTask;
        synchronized (((SerialQueue) this.argument).queue) {
          if (!workerStarted) {
            // State 4 means another worker already holds the queue, so this one leaves without
            // polling.
            if (((SerialQueue) this.argument).state == 4) {
              break;
            }
            ((SerialQueue) this.argument).runCount++;
            ((SerialQueue) this.argument).state = 4;
            workerStarted = true;
          }
          // The empty poll and the switch to idle (state 1) happen in one locked block, so no task
          // can be added between them.
          nextTask = (Runnable) ((SerialQueue) this.argument).queue.poll();
          this.target = nextTask;
          if (nextTask == null) {
            ((SerialQueue) this.argument).state = 1;
            break;
          }
        }
        // Clearing the interrupt flag before each task keeps one task's interrupt from reaching
        // the next; the flag is remembered and restored once the drain ends.
        interruptedDuringTask |= Thread.interrupted();
        try {
          ((Runnable) this.target).run();
        } catch (RuntimeException e) {
          // A RuntimeException is logged and draining goes on with the next task; an Error escapes
          // to case 14's handler.
          SerialQueue.logger.log(Level.SEVERE, "Exception while executing runnable " + this.target, e);
        } finally {
          // Cleared so toString stops reporting the finished task as running.
          this.target = null;
        }
      }
    } finally {
      if (interruptedDuringTask) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        // The holder's callback may be null, in which case the typeface is dropped.
        TaggedHolder taggedHolder = (TaggedHolder) this.target;
        Typeface typeface = (Typeface) this.argument;

        TypefaceCallback callback = (TypefaceCallback) taggedHolder.value;
        if (callback != null) {
          callback.onTypefaceReady(typeface);
        }
        break;
      }
      case 1: {
        ArgumentConsumer consumer = (ArgumentConsumer) this.target;
        consumer.accept(this.argument);
        return;
      }
      case 2: {
        // put blocks while the queue is full; if the thread is interrupted, the request is not
        // queued and the interrupt status is restored for the caller.
        TransitionQueue acquisition = (TransitionQueue) this.argument;
        try {
          acquisition.queue.put((TransitionRequest) this.target);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        return;
      }
      case 3: {
        // A registration removed before this runs gets no event.
        ListenerRegistration task = (ListenerRegistration) this.target;
        if (task.removed) {
          return;
        }
        DeferredFuture dr = (DeferredFuture) this.argument;

        // Flag the future as dispatching while the listener runs
        dr.dispatching.set(Boolean.TRUE);
        // The finally resets the dispatching flag even when the listener throws.
        try {
          task.listener.onEvent(task.source, dr);
        } finally {
          dr.dispatching.set(Boolean.FALSE);
        }
        return;
      }
      case 4: {
        // A status is collected only when the result has one and the navigator's components have a
        // collector; otherwise nothing happens.
        RouteResult result = (RouteResult) this.argument;
        RouteStatus status = result.status;
        if (status != null) {
          app.guidance2.Mode navigator = (app.guidance2.Mode) this.target;
          StatusCollector statusCollector = navigator.components.statusCollector;
          if (statusCollector != null) {
            statusCollector.statuses.add(status);
          }
        }
        return;
      }
      // This follows the same drain protocol as drainQueue, against a Scheduler, whose run count
      // is a long.
      case 7:
        try {
          boolean workerStarted = false;
          boolean interruptedDuringTask = false;
          try {
            while (true) {
              Scheduler scheduler = (Scheduler) argument;
              synchronized (scheduler.queue) {
                if (!workerStarted) {
                  if (scheduler.workerState == 4) {
                    break;
                  }
                  scheduler.workerRunCount += 1L;
                  scheduler.workerState = 4;
                }
                Runnable nextTask = (Runnable) scheduler.queue.poll();
                this.target = nextTask;
                if (nextTask == null) {
                  ((Scheduler) argument).workerState = 1;
                  break;
                }
              }

              interruptedDuringTask |= Thread.interrupted();
              try {
                ((Runnable) this.target).run();
              } catch (Exception exception) {
                // The failed task is logged at SEVERE and the loop continues; unlike drainQueue,
                // any Exception is caught here.
                Scheduler.logger
                    .get()
                    .logp(
                        Level.SEVERE, "com.google.common.util.concurrent.SequentialExecutor$QueueWorker", "workOnQueue", MapsUtils.concatByteStrings((byte) 35, String.valueOf((Runnable) this.target), "Exception while executing runnable "),
                        exception);
              } finally {
                this.target = null;
              }
              // This is set only after the first task, because an empty first poll has already
              // ended the loop.
              workerStarted = true;
            }
          } finally {
            if (interruptedDuringTask) {
              Thread.currentThread().interrupt();
            }
          }
        }
        catch (Error error) {
          // An Error from a task marks the scheduler idle under its lock before it propagates, so
          // the queue is not left showing a running worker that no longer exists.
          Scheduler scheduler7 = (Scheduler) argument;
          synchronized (scheduler7.queue) {
            scheduler7.workerState = 1;
            throw error;
          }
        }
        return;
      case 8: {
        DimensionsFactory trafficDataManager = (DimensionsFactory) this.target;
        ListenerSnapshot listernersHolder = (ListenerSnapshot) this.argument;
        trafficDataManager.deliver(listernersHolder);
        return;
      }
      case 9: {
        // Tasks run inline. Once at least 16 follow-up tasks have been taken and the dispatcher
        // asks for dispatch, this runnable is handed back with the next task already in target.
        // Example: with 20 queued tasks, the first 16 run here and the runnable is re-dispatched
        // holding task 17.
        LimitedDispatch coroutine = (LimitedDispatch) this.argument;
        Lane2 dispatcher = coroutine.dispatcher;
        int i = 0;
        // Run tasks inline, handing back to the dispatcher after 16 when it asks for dispatch
        while (true) {
          try {
            ((Runnable) this.target).run();
          } catch (Throwable error) {
            // A failing task goes to the coroutine exception handler, and the loop carries on with
            // the next task.
            Builder.handleException(error, EmptyCoroutineContext.INSTANCE);
          }
          Runnable task = coroutine.nextTask();
          if (task == null) {
            return;
          }
          this.target = task;
          i++;
          if (i >= 16 && dispatcher.isDispatchNeeded(coroutine)) {
              dispatcher.dispatch(coroutine, this);
              return;
          }
        }
      }
      case 11: {
        WidgetController widgetRequestUpdater = (WidgetController) this.target;
        widgetRequestUpdater.consumer().update((Dispatcher) this.argument);
        return;
      }
      // The argument is the message text passed to the controller.
      case 12: {
        WidgetController bridgeController = (WidgetController) this.target;
        bridgeController.handleMessage((String) this.argument);
        return;
      }
      // An Error escaping the drain resets the queue to idle under its lock, then propagates.
      case 14:
        try {
          drainQueue();
        } catch (Error error) {
          synchronized (((SerialQueue) this.argument).queue) {
            ((SerialQueue) this.argument).state = 1;
            throw error;
          }
        }
        break;

     case 15: {
        Feature feature = (Feature) this.target;
        RegistryEntry holder = (RegistryEntry) this.argument;
        ListenerRegistry.update(feature, holder);
        return;
     }
      // This re-posts itself on the view's next animation frame while the drag helper keeps
      // settling. It stops once settling ends or the behavior has no helper.
      case 16: {
        View view = (View) this.target;
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.argument;
        DragHelper viewDragHelper = swipeDismissBehavior.a;
        if (viewDragHelper != null) {
          if (viewDragHelper.keepSettling()) {
            view.postOnAnimation(this);
          }
        }
        return;
      }
      // Kinds 17 and 18 both map the response info to a result; they differ only in where the
      // result is set.
      case 17: {
        ResultRelay resultRelay = (ResultRelay) this.target;
        ResponseInfo responseInfo = (ResponseInfo) this.argument;
        resultRelay.sink.set(ResponseMapper.toResult(responseInfo));
        return;
      }
      case 18: {
        SettableResult settableResult = (SettableResult) ((FutureHolder) this.argument).future;

        ResponseInfo responseInfo = (ResponseInfo) this.target;
        settableResult.set(ResponseMapper.toResult(responseInfo));
        return;
      }
      case 19: {
        LocationFetcher fetcher = (LocationFetcher) this.target;
        Location location = (Location) this.argument;
        // A null location skips the LocationUpdate, but the provider state is still posted and the
        // update future still refreshed.
        if (location != null) {
            ((ListenerRegistry) fetcher.registry).post(new LocationUpdate(location));
        }

        ((ListenerRegistry) fetcher.registry).post(new CurveSegment(fetcher.providerState));

        DeferredFuture updateFuture = (DeferredFuture) fetcher.updater.task;
        updateFuture.refresh();
        return;
      }
      case 20: {
        LocationFetcher locationFetcherDataSource = (LocationFetcher) this.target;
        ProviderMode providerMode = (ProviderMode) this.argument;
        // The mode is stored even with no provider manager; when there is one, it is applied at
        // once.
        locationFetcherDataSource.providerMode = providerMode;
        Mode lSProviderManager = locationFetcherDataSource.providerManager;
        if (lSProviderManager != null) {
          LocationController locationController = (LocationController) lSProviderManager;
          locationController.preferredProviders = providerMode;
          locationController.applyProviders();
        }
        return;
      }
      case 21: {
        // The render task is prepared with the request, given a task created by the host, and
        // scheduled; only after that is its pending flag cleared under its lock.
        LabelRequest labelRequest = new LabelRequest(18);
        TileLayer shapeRenderTask = (TileLayer) this.target;
        shapeRenderTask.prepare(labelRequest);

        RenderHost renderHost = (RenderHost) this.argument;
        shapeRenderTask.task = renderHost.createTask(shapeRenderTask, labelRequest);
        shapeRenderTask.schedule();
        synchronized (shapeRenderTask.lock) {
          shapeRenderTask.pending = false;
        }
        return;
      }
      case 24: {
        SettableResult listenableFuture = (SettableResult) this.target;
        // The listener hears only cancellation; any other stored value does nothing here.
        if (listenableFuture.value instanceof Cancellation) {
          FetchErrorListener listener = (FetchErrorListener) this.argument;
          listener.onCancelled();
        }
        return;
      }
      case 27: {
        // The thread's previous stats tag is restored in finally, so a pooled thread does not keep
        // this executor's tag for later work.
        int previousTag = TrafficStats.getThreadStatsTag();
        TrafficStats.setThreadStatsTag(((TaggedExecutor) this.argument).statsTag);
        try {
          ((Runnable) this.target).run();
        } finally {
          TrafficStats.setThreadStatsTag(previousTag);
        }
        return;
      }
      case 28: {
        UrlRequestJob requestJob = (UrlRequestJob) this.argument;
        SerialExecutor executorService = requestJob.executor;
        DelegateRunnable finalRemoteHandler;
        // This runnable is wrapped and run on the job's own serial executor, not on the calling
        // thread.
        finalRemoteHandler = new DelegateRunnable(5, this);
        executorService.execute(new CheckedRunnable(requestJob, finalRemoteHandler, 1));
        return;
      }
      default: {
        // Every kind without its own case, such as 5, 10 or 13, lands here and is treated as a URL
        // job step whose target is the new URL string. Example: a currentUrl of /x/y resolved with
        // z becomes /x/z.
        UrlRequestJob requestWatchdog = (UrlRequestJob) this.argument;
        // The new URL is resolved against currentUrl and appended to urlChain.
        // URI.create throws IllegalArgumentException for a malformed currentUrl.
        URI baseUri = URI.create(requestWatchdog.currentUrl);
        String filePath = baseUri.resolve((String) this.target).toString();
        requestWatchdog.currentUrl = filePath;
        requestWatchdog.urlChain.add(filePath);
        requestWatchdog.changeState(2, 3, new DispatchRunnable(11, this));
        return;
      }
    }
  }

  @Override
  public String toString() {
    String stateName;
    switch (this.kind) {
      // Capacity 34 is the 33-character running prefix plus the closing brace; 32 below is the
      // 31-character state prefix plus the brace.
      case 7: {
        Runnable currentlyRunning = (Runnable) this.target;
        if (currentlyRunning != null) {
          String runningString = currentlyRunning.toString();
          stateName = EnumMappings.joinThree("SequentialExecutorWorker{running=", runningString, "}", new StringBuilder(runningString.length() + 34));
          break;
        }

        Scheduler scheduler = (Scheduler) this.argument;
        int state = scheduler.workerState;
        String stream;
            // Worker states map to names as 1 IDLE, 2 QUEUING, 3 QUEUED and 4 RUNNING; any other
            // value prints null.
            switch (state) {
                case 1:
                    stream = "IDLE";
                    break;
                case 3:
                    stream = "QUEUED";
                    break;
                case 4:
                    stream = "RUNNING";
                    break;
                case 2:
                    stream = "QUEUING";
                    break;
                default:
                    stream = "null";
                    break;
            }
         stateName = EnumMappings.joinThree("SequentialExecutorWorker{state=", stream, "}", new StringBuilder(stream.length() + 32));
        break;
      }
      // Kind 14 gives the same report from the SerialQueue's state.
      case 14: {
        Runnable running = (Runnable) this.target;
        int queueState = ((SerialQueue) this.argument).state;
        stateName =
            (running != null)
                ? "SequentialExecutorWorker{running=" + running + "}"
                : "SequentialExecutorWorker{state="
                    + (queueState != 1
                        ? queueState != 2 ? queueState != 3 ? queueState != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING"
                        : "IDLE")
                    + "}";
        break;
      }
      // Kinds that are not queue workers fall back to Object's identity string.
      default:
        stateName = super.toString();
    }

    return stateName;
  }

  public TaskRunnerKinds(int kind, Object object1, Object object2) {
        this.kind = kind;
        this.target = object1;
        this.argument = object2;
    }

  /**
   * Only the executor is stored; target starts null, so toString reports a state until a task is
   * taken.
   */
  public TaskRunnerKinds(Executor executor, int kind) {
        this.kind = kind;
        this.argument = executor;
    }

  /**
   * The kind is fixed at 16, and the view is the one that re-posts itself while settling.
   */
  public TaskRunnerKinds(SwipeDismissBehavior behavior, View view, boolean isLoaded) {
    this.kind = 16;
    this.argument = behavior;
    this.target = view;
  }

}

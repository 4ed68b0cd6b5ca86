/*
 * Tracks one route load that can end through an online response, an offline error or a deferred
 * decision in dispatchPending, and finishes it at most once. Both ending paths, completeWithError
 * and completeWithResponse, check and set completed and then run completionNotifierRef; the
 * outcome is left in failure or pendingResponse. All mutable fields are shared across the handlers
 * and guarded by this object's monitor. When routeReady is set, an offline error does not end the
 * load at once: dispatchPending weighs lastError, pendingError and currentResponse and may
 * reschedule itself until retryDeadlineMs passes.
 */
package app.mapping.support;

import bridge.InstanceFactory;

import android.app.Application;

import app.future.CallbackRegistry;
import app.future.ClockSource;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import config.RouteSpec;
import app.config7.SessionConfig;

import core.Dispatcher;
import app.core3.Preconditions;
import request.RouteRequest;
import routes.RouteConfig;
import routes.RouteStore;
import routes.RouteValidator;
import app.signature.SignatureChecker;
import app.tasks.TaskCallable;
import app.time.TimeSpan;
import app.clearcut.TimerScope;
import imageloader.Connectivity;
import events.EventSink;
import factory.RequestFactory;
import net.eldatra.error.ErrorCode;
import net.eldatra.error.FetchError;
import fetch.Call;
import navigation.route.RouteMetadata;
import cancellation.CancelHandle;

/**
 * Encapsulates a navigation route request.
 */
public final class NavigationRouteLoader {
  /**
   * 2000 ms, set in the static initializer from 2 seconds.
   */
  public static final long SHORT_DELAY_MS;
  /**
   * 5000 ms, set in the static initializer from 5 seconds.
   */
  public static final long LONG_DELAY_MS;

  public final SessionConfig routeConfig;
  public final SignatureChecker metrics;
  public final RequestFactory requestFactory;
  public final CallbackRegistry completionNotifierRef;
  public final TimeSpan clock;
  public final Connectivity connectivity;
  public final RouteValidator routeChecker;
  public final TimerScope secondaryCallback;
  public final EventSink eventSink;
  public final ClockSource scheduler;
  public final RouteStore routeStore;
  public final Application application;
  public final boolean reroutingEnabled;
  public final boolean useCache;
  public final boolean debugMode;

  public final AtomicBoolean destroyed = new AtomicBoolean(false);

  /**
   * Route blamed in errors from handleOfflineError and the pendingError branches; it must be
   * non-null there or getClass throws NullPointerException.
   */
  public RouteConfig primaryRoute;

  /**
   * Must be non-null whenever dispatchPending or reportRouteUpdate runs.
   */
  public RouteConfig currentRoute;

  /**
   * Only a status of 1 counts as usable in dispatchPending.
   */
  public RouteResult currentResponse;

  /**
   * Set by handleOfflineError only when routeReady is true, then read by dispatchPending.
   */
  public FetchError pendingError;

  public CancelHandle cancelHandle;

  public boolean started = false;

  /**
   * Absolute time on clock.millis(); for example, a deadline of 10000 at a time of 8500
   * reschedules dispatchPending in 1500 ms.
   */
  public long retryDeadlineMs;

  public boolean awaitingRetry = false;

  /**
   * Cleared by both handlers and cancelled in dispatchPending before a usable response is
   * reported.
   */
  public Call activeCall;

  public FetchError lastError;

  /**
   * dispatchPending fails its precondition unless this is true.
   */
  public boolean routeReady = false;

  /**
   * Once true, no further completion is allowed; both complete methods check it first.
   */
  public boolean completed = false;

  public RouteResult pendingResponse;

  public RouteLoadException failure;

  public final long createdAtMillis;
  public final TimerScope callback;

  public NavigationRouteLoader(
      Application application,
      TimeSpan clock,
      Connectivity connectivity,
      RouteStore routeStore,
      RequestFactory requestFactory,
      ClockSource scheduler,
      EventSink eventSink,
      RouteValidator routeChecker,
      TimerScope callback,
      TimerScope secondaryCallback,
      SignatureChecker metrics,
      SessionConfig routeConfig,
      boolean reroutingEnabled,
      boolean useCache,
      boolean debugMode) {
    // Built with this loader; both completion paths run it after setting their result field.
    this.completionNotifierRef = new CallbackRegistry(new TaskCallable(2, this));
    this.application = application;
    this.clock = clock;
    this.connectivity = connectivity;
    this.routeStore = routeStore;
    this.requestFactory = requestFactory;
    this.scheduler = scheduler;
    this.eventSink = eventSink;
    this.routeChecker = routeChecker;
    this.callback = callback;
    this.secondaryCallback = secondaryCallback;
    this.metrics = metrics;
    this.routeConfig = routeConfig;
    this.reroutingEnabled = reroutingEnabled;
    this.useCache = useCache;
    this.debugMode = debugMode;
    this.createdAtMillis = clock.now().toEpochMilli();
  }

  @SuppressWarnings("CheckReturnValue")
  public final synchronized void handleOnlineResponse(RouteResult response) {
    this.activeCall = null;

    RouteMetadata directions = response.metadata;
    // An online response without metadata fails here before any state but activeCall changes.
    Preconditions.checkNotNull("Online response must have directions", directions);

    if (callback != null) {
      callback.recordElapsed();
    }

    b0_2 defaultInstance = VoiceRequest.defaultInstance;
    v_2 statusBuilder = (StatusBuilder) defaultInstance.u();
    // Code 11 marks a response arriving after completion, and 5 marks one arriving before it.
    int eventCode = completed ? 11 : 5;
    if (!statusBuilder.b.o()) {
      statusBuilder.r();
    }
    VoiceRequest eventStatus = (VoiceRequest) statusBuilder.b;
    eventStatus.volume = ReportBuilder.codeOf(eventCode);
    eventStatus.rate |= 1;
    RouteSpec spec = directions.spec;
    if (!statusBuilder.b.o()) {
      statusBuilder.r();
    }
    SignatureChecker metrics = this.metrics;
    VoiceRequest specStatus = (VoiceRequest) statusBuilder.b;
    // A null spec throws NullPointerException here.
    spec.getClass();
    specStatus.routeSpec = spec;
    specStatus.rate |= 4;
    VoiceRequest status = (VoiceRequest) statusBuilder.u();

    metrics.getClass();

    // Completes only the first time, because completeWithResponse rejects a second completion.
    if (!completed) {
      v_2 successBuilder = (StatusBuilder) defaultInstance.u();
      if (!successBuilder.b.o()) {
        successBuilder.r();
      }
      VoiceRequest successEvent = (VoiceRequest) successBuilder.b;
      successEvent.volume = ReportBuilder.codeOf(12);
      successEvent.rate |= 1;
      VoiceRequest successStatus = (VoiceRequest) successBuilder.u();

      completeWithResponse(response);
    }

    // Runs whether or not this call completed the load, so the handle is cancelled at most once
    // and then dropped.
    if (cancelHandle != null) {
      cancelHandle.cancel();
      cancelHandle = null;
    }
  }

  @SuppressWarnings("CheckReturnValue")
  public final synchronized void handleOfflineError(FetchError error) {
    this.activeCall = null;

    ErrorCode errorCode = error.errorCode;
    ReportBuilder.logEvent(7, error);

    metrics.getClass();

    // When the route is ready, the error is parked and dispatchPending decides the outcome.
    if (routeReady) {
      this.pendingError = error;
      dispatchPending();
      return;
    }

    // Skipping an already completed load keeps completeWithError's state check from failing.
    if (!completed) {
      RouteConfig routeConfig0 = this.primaryRoute;
      routeConfig0.getClass();

      completeWithError(routeConfig0, error);
    }
  }

  @SuppressWarnings("CheckReturnValue")
  public final void dispatchPending() {
    synchronized (this) {
      this.currentRoute.getClass();

      Preconditions.checkState(this.routeReady);

      boolean retrySchedule = false;

      if (!completed) {
        // When no retry is awaited, the decision is immediate, and a recorded lastError takes
        // precedence over the response.
        if (!awaitingRetry) {
          if (this.lastError != null) {
            completeWithError(this.currentRoute, this.lastError);
            return;
          }
          reportRouteUpdate();
          return;
        }

        FetchError pendingErr = this.pendingError;
        if (pendingErr != null) {
          // With both an offline error and a lastError, the offline error is reported against
          // primaryRoute.
          if (lastError != null) {
            RouteConfig routeConfig2 = this.primaryRoute;
            routeConfig2.getClass();
            completeWithError(routeConfig2, pendingErr);
            return;
          }
          if (this.currentResponse != null) {
            synchronized (this) {
              RouteResult localResponse = this.currentResponse;
              if (localResponse != null && localResponse.status == 1) {
                retrySchedule = true;
              }
            }

            if (retrySchedule) {
              reportRouteUpdate();
              return;
            }
            // No usable online response: report the offline error instead.
            RouteConfig routeConfig3 = this.primaryRoute;
            routeConfig3.getClass();
            completeWithError(routeConfig3, pendingErr);
            return;
          }
        }

        // The deadline is not yet reached, so a task built with this loader runs after the
        // remaining milliseconds.
        long timeLeft = this.retryDeadlineMs - this.clock.millis();
        if (timeLeft > 0L) {
          this.scheduler.schedule(new InstanceFactory(20, this), timeLeft, TimeUnit.MILLISECONDS);
          return;
        }
        // The deadline has passed. A usable response is reported; otherwise nothing completes here
        // and the load stays open.
        boolean cachedValid = false;
        synchronized (this) {
          RouteResult cachedResponse = this.currentResponse;
          if (cachedResponse != null && cachedResponse.status == 1) {
            cachedValid = true;
          }
        }
        if (cachedValid) {
          Call activeCall = this.activeCall;
          if (activeCall != null) {
            activeCall.cancel();
            this.activeCall = null;
          }
          reportRouteUpdate();
          return;
        }
      }
    }
  }

  /**
   * Wraps the error's code, description and cause in a RouteLoadException, whose constructor
   * validates config.
   */
  public final synchronized void completeWithError(RouteConfig config, FetchError error) {
    Preconditions.checkState(!completed);

    completed = true;

    ErrorCode errorCode = error.errorCode;
    String errMsg = error.description;
    Throwable localError = error.cause;

    this.failure = new RouteLoadException(errMsg, localError, config, errorCode);

    this.completionNotifierRef.run();
  }

  @SuppressWarnings("CheckReturnValue")
  public final synchronized void completeWithResponse(RouteResult response) {
    Preconditions.checkState(!completed);

    completed = true;

    pendingResponse = response;

    completionNotifierRef.run();
  }

  /**
   * Throws NullPointerException if the response, the route or the response metadata is missing. It
   * dispatches a RouteRequest event before completing, so callers must ensure the load is not
   * completed.
   */
  public final synchronized void reportRouteUpdate() {
    RouteResult routeResult = Objects.requireNonNull(this.currentResponse);
    RouteConfig currentRoute = Objects.requireNonNull(this.currentRoute);
    RouteMetadata directions = Objects.requireNonNull(routeResult.metadata);

    RouteRequest event = new RouteRequest(this.clock, currentRoute.config, directions.spec);
    ((Dispatcher) eventSink).dispatch(event);

    v_2 statusBuilder = (StatusBuilder) VoiceRequest.defaultInstance.u();
    if (!statusBuilder.b.o()) {
      statusBuilder.r();
    }
    SignatureChecker metrics = this.metrics;
    VoiceRequest updateEvent = (VoiceRequest) statusBuilder.b;
    updateEvent.volume = ReportBuilder.codeOf(13);
    updateEvent.rate |= 1;
    VoiceRequest updateStatus = (VoiceRequest) statusBuilder.u();

    metrics.getClass();

    completeWithResponse(routeResult);
  }

  static {
    TimeUnit unit = TimeUnit.SECONDS;
    SHORT_DELAY_MS = unit.toMillis(2L);
    LONG_DELAY_MS = unit.toMillis(5L);
  }
}

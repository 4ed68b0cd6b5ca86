/*
 * Keeps at most one client-parameters fetch task pending, runs it on a scheduler, and turns each
 * outcome into a retry, a regular refresh or an update of ClientParametersManager. scheduleRequest
 * creates and schedules a ClientParamsFetchTask. onResponse receives that task's outcome, clears
 * the pending slot, records metrics and calls scheduleRequest again, so every outcome except a
 * cancelled one schedules the next fetch. Request state is guarded by lock. Results reach the
 * manager under a separate callbackLock, where a version counter keeps a late completion from
 * applying an older response over a newer one.
 */
package app.fenvorio;

import logging.NativeLoader;

import config.ClientConfig;

import android.app.Application;

import app.future.ClockSource;

import app.clearcut.CounterHandle;
import app.clearcut.DistributionRecorder;
import app.clearcut.IntGauge;

import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.config7.RequestParams;
import app.config7.RouteSegments;

import app.core3.Holder;
import app.core3.Preconditions;

import app.update.UpdateContext;

import app.dispatch3.ActionConsumer;
import app.dispatch3.RouteFilter;

import app.dispatch7.RequestHandler;

import net.eldatra.error.FetchError;

import app.futures.Distance2;

import app.identity.scope.DistributionMetric;
import app.identity.scope.LongTransform;
import app.identity.scope.MetricRoot;
import app.identity.scope.MetricValue;

import app.metrics.DistributionKeys;
import app.metrics.MetricKeys;

import app.params.ClientParametersManager;

import app.phenotype3.PhenotypeFlags;

import app.reasons.RefreshReasons;

import hp.ResponseStatus;
import app.responses.ParamsResponses;

import app.metrics.CanonicalCode;

import app.settings.GmmSettings;
import app.settings.SettingKey;
import app.settings.SettingKeys;
import app.settings.SettingsStore;

import app.source.ParameterSource;

import app.stats.StatsSink;

import app.time.TimeSpan;

import app.core3.IntValue;

import config.suppliers.ClientParameters;
import config.suppliers.ClientParametersBlockingReference;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Stream;

import solver.core.BitMask;

/**
 * Schedules client parameter requests, retries failed ones with a backoff and hands successful
 * responses to the {@link ClientParametersManager}.
 */
public final class RouteRefresher {
  public static final NativeLoader logTag = NativeLoader.forName("com.google.android.libraries.navigation.internal.ic.z");
  /**
   * Lower bound for computeRefreshDelay: 60,000 ms.
   */
  public static final long minRefreshDelayMs = TimeUnit.MINUTES.toMillis(1);
  /**
   * Upper bound for computeRefreshDelay: 21,600,000 ms; a longer configured interval is capped to
   * this.
   */
  public static final long maxRefreshDelayMs = TimeUnit.HOURS.toMillis(6);
  /**
   * Monitor for pendingRequest, currentParams, locale, lastRequestTime, requestCount and holder.
   * onResponse calls scheduleRequest while holding it, which works because Java monitors are
   * reentrant.
   */
  public final Object lock = new Object();
  /**
   * Lifecycle objects added in the constructor; finalize casts each one to Lifecycle2 and stops
   * it.
   */
  public final ArrayList listeners = new ArrayList();

  // Stored components, guarded by lock
  public final HashMap pendingByKey = new HashMap();
  public IntValue holder;
  public ResponseStatus currentParams;
  public Locale locale;
  /**
   * At most one task is pending; scheduleRequest keeps or replaces it, and onResponse clears it.
   */
  public ClientParamsFetchTask pendingRequest;
  /**
   * Epoch millis of the last successful response, 0 until one arrives; it drives both the
   * failure-path delay and the distance metric.
   */
  public long lastRequestTime;
  /**
   * Counts successful responses; each success takes the next value as its notification version.
   */
  public int requestCount;
  public long lastServerTime;
  public final AtomicBoolean initialized;
  /**
   * Separate monitor for handing responses to the manager, so that call runs without holding lock.
   */
  public final Object callbackLock;
  /**
   * Highest version already handed to the manager; only a larger version is delivered.
   */
  public int maxNotifiedVersion;

  // Dependencies
  public final ClientConfig componentProvider;
  public final GmmSettings clientConfig;
  public final ClockSource scheduler;
  public final ClockSource backgroundScheduler;
  public final Application application;
  public final ClientParameters flags;
  public final ClientConfig primaryStore;
  public final ClientConfig secondaryStore;
  public final ClientConfig configProvider;
  public final ClientConfig extraProvider;
  public final TimeSpan clock;
  public final RequestHandler settings;
  public final ParamsModule taskFactory;
  public final RetryBackoff backoffPolicy;
  public int state;

  /**
   * Unwraps the two store holders with orNull and starts with ParamsResponses.EMPTY params, no
   * locale, no pending task, no holder and a zero request count.
   */
  public RouteRefresher(
      // Task factory
      ParamsModule paramsModule,
      // Stores
      Holder primaryStoreHolder,
      Holder secondaryStoreHolder,
      GmmSettings internalSettings,
      // Platform objects
      Application app,
      ClockSource scheduler,
      ClockSource backgroundScheduler,
      TimeSpan clock,
      // Injected suppliers
      ClientConfig createSparkleFluent,
      ClientConfig perfSampler,
      ClientParametersBlockingReference clientParameters,
      ClientConfig restApiInfoSupplier,
      ClientConfig appTypeProvider,
      ClientConfig apiInfoProvider,
      Holder httpClientHolder,
      RequestHandler settings,
      RetryBackoff backoffPolicy) {
    this.taskFactory = paramsModule;
    this.primaryStore = (ClientConfig) primaryStoreHolder.orNull();
    this.secondaryStore = (ClientConfig) secondaryStoreHolder.orNull();
    this.clientConfig = internalSettings;
    this.scheduler = scheduler;
    this.backgroundScheduler = backgroundScheduler;
    this.clock = clock;
    this.application = app;
    this.componentProvider = createSparkleFluent;
    this.extraProvider = perfSampler;
    this.configProvider = restApiInfoSupplier;
    // httpClientHolder must be empty; any held value makes construction throw ClassCastException.
    Object client = httpClientHolder.orNull();
    if (client != null) {
      throw new ClassCastException();
    }
    this.settings = settings;
    this.flags = clientParameters;
    this.initialized = new AtomicBoolean(false);
    this.lastRequestTime = 0L;
    this.requestCount = 0;
    this.maxNotifiedVersion = 0;
    this.holder = null;
    this.currentParams = ParamsResponses.EMPTY;
    this.locale = null;
    this.pendingRequest = null;
    this.lastServerTime = 0L;
    this.callbackLock = new Object();
    this.state = 1;
    this.backoffPolicy = backoffPolicy;
    this.initialized.set(false);
    // Three listeners in fixed order; finalize stops them in this same order.
    this.listeners.add(new ConfigListener(this, appTypeProvider, 0));
    this.listeners.add(new ListenerRegistration(this));
    this.listeners.add(new ConfigListener(this, apiInfoProvider, 1));
  }

  /**
   * Schedules a fetch after delay milliseconds. A pending task whose params and locale equal the
   * current ones and whose fromBackground flag is set absorbs the call, so the new delay, reason
   * and trigger are dropped. Any other pending task is marked cancelled, and its in-flight call is
   * cancelled, before a new task replaces it.
   */
  public final void scheduleRequest(long delay, int reasonBits, UpdateAttempt extra, UpdateContext descriptor, String trigger) {
    synchronized (this.lock) {
      // Ignored
      RefreshReasons.describe(reasonBits);
      if (descriptor != null) {
        descriptor.name();
      }
      this.clock.start().toEpochMilli();
      ClientParamsFetchTask pending = this.pendingRequest;
      if (pending != null) {
        if (!Objects.equals(pending.params, this.currentParams) || !Objects.equals(this.pendingRequest.locale, this.locale) || !this.pendingRequest.fromBackground) {
          ClientParamsFetchTask stale = this.pendingRequest;
          // Setting cancelled makes onResponse discard this task's outcome, even if its call has
          // already finished.
          stale.cancelled = true;
          if (stale.pendingCall != null) {
            stale.pendingCall.cancel();
          }
        } else {
          return;
        }
      }
      // The task captures currentParams and locale as they are now, so a later change takes effect
      // only through another scheduleRequest.
      ClientParamsFetchTask task = new ClientParamsFetchTask(
          this, this.currentParams, this.locale, reasonBits, descriptor, trigger, delay == 0L, extra);
      this.pendingRequest = task;
      ClockSource timer = this.scheduler;
      Distance2.watch(timer.schedule(task, delay, TimeUnit.MILLISECONDS), timer);
      // SCHEDULE_COUNTER goes up by one only for immediate requests whose reason bits match 8.
      if (delay == 0L && BitMask.matches(reasonBits, 8)) {
        StatsSink sink = (StatsSink) this.componentProvider.get();
        CounterHandle counter = (CounterHandle) sink.metric(MetricKeys.SCHEDULE_COUNTER);
        counter.add(1L);
      }
    }
  }

  /**
   * Converts the configured interval from minutes to millis and clamps it to the range
   * [minRefreshDelayMs, maxRefreshDelayMs]. For example, 0 minutes gives max(60,000,
   * min(21,600,000, 0)) = 60,000 ms. 30 minutes gives 1,800,000 ms. 600 minutes, or 36,000,000 ms,
   * is capped to 21,600,000 ms.
   */
  public final long computeRefreshDelay() {
    ClientParameters params = this.flags;
    long intervalMinutes = params.getEnableFeatures().refreshIntervalMinutes;
    long requestedMs = TimeUnit.MINUTES.toMillis(intervalMinutes);
    long capped = Math.min(maxRefreshDelayMs, requestedMs);
    return Math.max(minRefreshDelayMs, capped);
  }

  /**
   * A null response means failure, and error may be null as well. A cancelled task only reports
   * CANCELLED. A failure schedules a retry or falls back to the regular refresh. A success records
   * metrics, reschedules, stores the parameter source and then delivers the response to the
   * manager outside lock.
   */
  public final void onResponse(ClientParamsFetchTask request, RequestParams requestParams, RouteSegments response, FetchError error, UpdateAttempt extra) {
    int notifyVersion;
    IntValue notifyHolder;
    synchronized (this.lock) {
      if (request.cancelled) {
        FetchResult status = FetchResult.CANCELLED;
        Duration duration = extra.getElapsedSinceFirst();
        extra.reportFailure(status, extra.attemptCount, null, duration);
        return;
      }
      ClientParamsFetchTask current = this.pendingRequest;
      // A non-cancelled outcome must belong to the current pending task, because scheduleRequest
      // cancels any task it replaces; a mismatch fails here.
      Preconditions.checkState(request == current);
      // Clearing the slot first lets the scheduleRequest calls below create a new task instead of
      // matching or cancelling this finished one.
      this.pendingRequest = null;
      if (response == null) {
        long refreshDelay;
        long lastRequest = this.lastRequestTime;
        if (lastRequest <= 0L) {
          refreshDelay = 0L;
        } else {
          long fullDelay = this.computeRefreshDelay();
          long elapsed = this.clock.start().toEpochMilli() - lastRequest;
          // Time left in the refresh interval since the last success. With a 3,600,000 ms interval
          // and 1,000,000 ms elapsed, this is 2,600,000. Once 3,600,000 ms or more have elapsed it
          // is 0, so the backoff delay is used, just as when no success has happened yet.
          refreshDelay = Math.min(fullDelay, Math.max(0L, fullDelay - elapsed));
        }
        boolean shouldRetry = this.backoffPolicy.shouldRetry(extra.attemptCount, error);
        if (!shouldRetry) {
          FetchResult failure = FetchResult.FAILURE;
          CanonicalCode errorStatus = error != null ? error.getCanonicalCode() : null;
          Duration elapsedDuration = extra.getElapsedSinceFirst();
          extra.reportFailure(failure, extra.attemptCount, errorStatus, elapsedDuration);
          // No more retries should be done, so wait for the regular refresh delay.
          long nextDelay = this.computeRefreshDelay();
          // Reason bits 3 mark a regular refresh; the retry below uses 4.
          this.scheduleRequest(nextDelay, 3, null, null, null);
          // initialize() runs here and after a success, but not when a retry is scheduled.
          this.backoffPolicy.initialize();
        } else {
          // A retry should be done: without an earlier successful request the backoff decides
          // the delay, otherwise the retry waits out the rest of the refresh interval.
          long delay;
          if (refreshDelay <= 0L) {
            // no earlier successful request, so wait for the backoff delay
            Duration nextDelayDuration = this.backoffPolicy.nextDelay(error);
            delay = nextDelayDuration.toMillis();
          } else {
            // an earlier request succeeded, so wait for the rest of the refresh interval
            delay = refreshDelay;
          }
          CanonicalCode errorStatus = error != null ? error.getCanonicalCode() : null;
          // The attempt object returned by scheduleRetry, not a fresh one, goes to the next task,
          // so shouldRetry gets that attempt's count on the next failure.
          UpdateAttempt retryExtra = extra.scheduleRetry(this.application, errorStatus);
          this.scheduleRequest(delay, 4, retryExtra, null, null);
        }
        return;
      }
      FetchResult success = FetchResult.SUCCESS;
      Duration elapsedDuration = extra.getElapsedSinceFirst();
      // Success is reported through the same reportFailure call, with the SUCCESS result and no
      // error code.
      extra.reportFailure(success, extra.attemptCount, null, elapsedDuration);
      Stream routeMarkers = response.segments.stream();
      // Each response segment that passes RouteFilter.ROUTE_MARKER goes to an ActionConsumer bound
      // to this refresher and the attempt.
      routeMarkers.filter(RouteFilter.ROUTE_MARKER).forEach(new ActionConsumer(this, extra));
      long currentTime = this.clock.start().toEpochMilli();
      long deltaMs = currentTime - this.lastRequestTime;
      long deltaMinutes = TimeUnit.MINUTES.convert(Duration.ofMillis(deltaMs));
      // Record the minutes since the last successful request.
      long distanceSample;
      // TimeUnit.MINUTES.convert truncates, so 30 seconds gives 0, which is raised to 1, while 125
      // minutes stays 125. The very first success records 0.
      if (this.lastRequestTime == 0L) {
        distanceSample = 0L;
      } else {
        distanceSample = Math.max(1L, deltaMinutes);
      }
      StatsSink distanceStats = (StatsSink) this.componentProvider.get();
      DistributionRecorder distribution = (DistributionRecorder) distanceStats.metric(DistributionKeys.DISTANCE_DISTRIBUTION);
      DistributionMetric distMetric = distribution.counter;
      // The sample is recorded only when the recorder has a counter, and only after passing
      // through that counter's transform.
      if (distMetric != null) {
        LongTransform transform = distMetric.transform;
        MetricValue root = MetricRoot.DEFAULT_VALUE;
        long value = transform.apply(distanceSample);
        distMetric.record(value, 1L, root);
      }
      // Only a success moves lastRequestTime, so the failure-path delay always counts from the
      // last success.
      this.lastRequestTime = currentTime;
      String reasonStr = RefreshReasons.describe(request.updateReason);
      String trigger = request.trigger;
      if (trigger != null) {
        StringBuilder sb = new StringBuilder(reasonStr.length() + trigger.length() + 6 + 7);
        // Ignored
      }
      int flags = response.segmentCount;
      // lastServerTime is updated only when bit 4 of segmentCount is set; otherwise the earlier
      // value stays.
      if ((flags & 4) != 0) {
        this.lastServerTime = response.durationSeconds;
      }
      // For a request of paint parameters only, record whether the response held anything else
      if (requestParams != null) {
        Iterator requestItems = requestParams.items.iterator();
        requestLoop:
        while (true) {
          if (!requestItems.hasNext()) {
            // only paint parameters were requested
            List<FeatureRegistry> segments = response.segments;
            Iterator segmentIterator = segments.iterator();
            while (true) {
              if (!segmentIterator.hasNext()) {
                break;
              } else {
                FeatureRegistry segment = (FeatureRegistry) segmentIterator.next();
                int segFlags = segment.bitField;
                if ((segFlags & 2) != 0) {
                  ComponentType type = ComponentType.forNumber(segment.tag);
                  ComponentType actualType = type != null ? type : ComponentType.UNKNOWN_TYPE;
                  if (actualType != ComponentType.PAINT_PARAMETERS) {
                    // found something other than paint in the response
                    StatsSink routeGaugeSink = (StatsSink) this.componentProvider.get();
                    IntGauge routeCheckGauge = (IntGauge) routeGaugeSink.metric(MetricKeys.ROUTE_GAUGE);
                    routeCheckGauge.record(0);
                    break requestLoop;
                  }
                }
              }
            }
            // Reached only when no bit-2 segment of another type turned up, which includes an
            // empty response, so 1 is recorded.
            StatsSink routeGaugeSink = (StatsSink) this.componentProvider.get();
            IntGauge routeCheckGauge = (IntGauge) routeGaugeSink.metric(MetricKeys.ROUTE_GAUGE);
            routeCheckGauge.record(1);
            break;
          } else {
            FeatureRegistry requestItem = (FeatureRegistry) requestItems.next();
            int itemFlags = requestItem.bitField;
            if ((itemFlags & 2) != 0) {
              ComponentType type = ComponentType.forNumber(requestItem.tag);
              ComponentType actualType = type != null ? type : ComponentType.UNKNOWN_TYPE;
              if (actualType != ComponentType.PAINT_PARAMETERS) {
                // found something other than paint in the request, so nothing is recorded
                break;
              }
            }
          }
        }
      }
      // Reschedule the next request
      long nextDelay = this.computeRefreshDelay();
      this.scheduleRequest(nextDelay, 3, null, null, null);
      this.backoffPolicy.initialize();
      // Record the change of the parameter source and store the new one
      GmmSettings debugOptions = this.clientConfig;
      SettingKey sourceKey = SettingKeys.PARAM_SOURCE_KEY;
      ParameterSource unknownSource = ParameterSource.UNKNOWN;
      SettingsStore debugStore = (SettingsStore) debugOptions;
      // Falls back to UNKNOWN when no source is stored.
      ParameterSource previousSource = (ParameterSource) debugStore.getEnum(sourceKey, ParameterSource.class, unknownSource);
      StatsSink prefDebugSink = (StatsSink) this.componentProvider.get();
      IntGauge sourceChangedGauge = (IntGauge) prefDebugSink.metric(PhenotypeFlags.clientParametersUpdateSourceChangedFlag);
      ParameterSource newSource = ParameterSource.GWS;
      int statusCode;
      // The gauge gets statusCode minus one. That is 2 when the stored source is already GWS,
      // otherwise 4, 6 or 9 for stored ordinals 0, 1 or 2; any other ordinal throws.
      if (previousSource != newSource) {
        int previousStatus = previousSource.ordinal();
        if (previousStatus != 0) {
          if (previousStatus == 1) {
            statusCode = 7;
          } else {
            if (previousStatus != 2) {
              throw new RuntimeException(null, null);
            }
            statusCode = 10;
          }
        } else {
          statusCode = 5;
        }
      } else {
        statusCode = 3;
      }
      sourceChangedGauge.record(statusCode - 1);
      // Storing GWS means the next success records 2, unless the setting changes in between.
      debugStore.putString(sourceKey.name, "GWS");
      int prev = this.requestCount;
      // The version is assigned inside lock, so successes are numbered in the order they pass this
      // point; holder is read under the same lock.
      notifyVersion = prev + 1;
      this.requestCount = notifyVersion;
      notifyHolder = this.holder;
    }
    // Notify the manager outside of the main lock.
    synchronized (this.callbackLock) {
      // We have to consider the case that onResponse() can be executed in an order
      // that's different with the order of requests.
      if (notifyVersion > this.maxNotifiedVersion) {
        this.maxNotifiedVersion = notifyVersion;
        Locale locale = request.locale;
        // The request's locale must be non-null for delivery, so a task created while locale was
        // null fails here.
        Preconditions.checkArgument(locale != null);
        ResponseStatus params = request.params;
        // holder must be set before any success reaches this point, since its value is
        // dereferenced and cast to ClientParametersManager.
        ClientParametersManager manager = (ClientParametersManager) notifyHolder.value;
        manager.applyResponse(response, params, locale);
      }
    }
  }

  @Override
  public final void finalize() {
    Iterator listenerIterator = this.listeners.iterator();
    while (listenerIterator.hasNext()) {
      Lifecycle2 listener = (Lifecycle2) listenerIterator.next();
      listener.stop();
    }
  }
}

/*
 * Measures speech latency with listeners held in two pending maps keyed by message. onSpeechStart
 * adds a listener to directPending, at most once per message. onSpeechEnd adds one to
 * aggregatePending and counts a prepare attempt. Each added entry also schedules a timeout task
 * that runs 60 seconds later and is given this logger, the message and the map. onSpeechCancel
 * takes entries from both maps, records their timers as publish-to-play and prepare-to-play
 * latencies, and counts a play start. Error and end-state calls turn a state ordinal into a
 * 0-based value recorded on a gauge. Every public method is synchronized on this logger.
 */
package speech.metrics;

import app.clearcut.CounterHandle;
import app.clearcut.IntGauge;
import app.clearcut.TimerFactory;
import app.dispatch.TaskRunnable;
import app.future.ClockSource;
import app.metrics2.NavigationMetrics;
import app.routing2.RouteException;

import common.NullChecks;

import guidance.ModeState;

import unnamed.RuntimeUtils;

import telemetry.MetricHandle;
import telemetry.MetricListener;

import solver.core.BitMask;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Aggregates speech latency and outcome metrics.
 */
public final class SpeechMetricsLogger implements SpeechLogger {
  /**
   * Delay, in seconds, before each pending entry's timeout task runs.
   */
  private static final int TIME_SECS_TIMEOUT_AFTER_PUBLISH = 60;

  public final ClockSource scheduler;
  public final ClearcutEventBuilder dependencies;

  // Pending listeners, keyed by speech message.
  public final LinkedHashMap<ModeState, MetricListener> directPending;
  /**
   * Both maps are read and written only inside synchronized methods of this class.
   */
  public final LinkedHashMap<ModeState, MetricListener> aggregatePending;

  public SpeechMetricsLogger(ClockSource scheduler, ClearcutEventBuilder dependencies) {
    this.scheduler = scheduler;
    this.dependencies = dependencies;
    this.directPending = new LinkedHashMap<>();
    this.aggregatePending = new LinkedHashMap<>();
  }

  @Override
  public synchronized void onSpeechStart(ModeState speechMessage) {
    // Only record start once.
    if (directPending.containsKey(speechMessage)) {
      return;
    }
    scheduleTimeout(speechMessage, dependencies.clearcutController.createListener(), directPending);
  }

  @Override
  public synchronized void onSpeechEnd(ModeState speechMessage) {
    NullChecks.checkNotNull("speechMessage", speechMessage);
    // Unlike start, end has no duplicate check. A second end for the same message replaces its
    // listener and schedules another timeout.
    scheduleTimeout(
        speechMessage, dependencies.clearcutController.createListener(), aggregatePending);
    ((CounterHandle)
            dependencies.clearcutController.getMetric(
                NavigationMetrics.VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_ALERT_ATTEMPT_COUNTER))
        .increment();
  }

  @Override
  public synchronized void onSpeechCancel(ModeState speechMessage) {
    // remove both returns and clears the entry, so a second cancel for the same message records no
    // timer. The play-start counter still increments even when neither map held the message.
    MetricHandle directListener = directPending.remove(speechMessage);
    if (directListener != null) {
      directListener.recordTimer(
          (TimerFactory)
              dependencies.clearcutController.getMetric(
                  NavigationMetrics.VOICE_GUIDANCE_CLEARCUT_LOGGER_PUBLISH_TO_PLAY_ALERT_LATENCY));
    }
    MetricHandle aggregateListener = aggregatePending.remove(speechMessage);
    if (aggregateListener != null) {
      aggregateListener.recordTimer(
          (TimerFactory)
              dependencies.clearcutController.getMetric(
                  NavigationMetrics.VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_TO_PLAY_ALERT_LATENCY));
    }
    ((CounterHandle)
            dependencies.clearcutController.getMetric(
                NavigationMetrics.VOICE_GUIDANCE_CLEARCUT_LOGGER_PLAY_ALERT_START_COUNTER))
        .increment();
  }

  public synchronized void scheduleTimeout(
      ModeState speechMessage,
      MetricListener listener,
      LinkedHashMap<ModeState, MetricListener> pendingMetrics) {
    // put replaces any listener already stored for this message in the given map.
    pendingMetrics.put(speechMessage, listener);
    // Schedules the timeout task for this entry.
    TaskRunnable task = new TaskRunnable(this, speechMessage, pendingMetrics, 7);
    NullChecks.checkResult(
        "schedule(...)",
        scheduler.schedule(task, TIME_SECS_TIMEOUT_AFTER_PUBLISH, TimeUnit.SECONDS));
  }

  @Override
  public synchronized void onSpeechError(ModeState speechMessage, int errorType) {
    NullChecks.checkNotNull("speechMessage", speechMessage);

    // get, not remove, is used here, so the entry stays pending after an error and a later cancel
    // still records its prepare-to-play latency.
    MetricHandle listener = aggregatePending.get(speechMessage);
    if (listener != null) {
      listener.recordTimer(
          (TimerFactory)
              dependencies.clearcutController.getMetric(
                  NavigationMetrics.VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_ALERT_LATENCY));
    }

    IntGauge metric =
        (IntGauge)
            dependencies.clearcutController.getMetric(
                NavigationMetrics.VOICE_GUIDANCE_CLEARCUT_LOGGER_PREPARE_ALERT_SUCCESS_COUNTER);
    // Traced through the switch: errorType 0 skips it and records 6, and ordinal 0 also records 6.
    // Ordinal 1 records 0, ordinals 2 and 3 both record 1, and 4 to 7 record 2 to 5. Any other
    // ordinal throws RouteException(8) before anything is recorded.
    int logcatEnumValue = 7;
    if (errorType != 0) {
      switch (BitMask.ordinal(errorType)) {
        case 0:
          break;
        case 1:
          logcatEnumValue = 1;
          break;
        case 2:
          // Fallthrough.
        case 3:
          logcatEnumValue = 2;
          break;
        case 4:
          logcatEnumValue = 3;
          break;
        case 5:
          logcatEnumValue = 4;
          break;
        case 6:
          logcatEnumValue = 5;
          break;
        case 7:
          logcatEnumValue = 6;
          break;
        default:
          throw new RouteException(8);
      }
    }
    // Subtracting one makes the value 0-based. For example, ordinal 4 gives 3, so 2 is recorded.
    metric.record(logcatEnumValue - 1);
  }

  @Override
  public synchronized void onEndState(int playAlertState) {
    RuntimeUtils.throwParameterNull(playAlertState, "endState");
    IntGauge metric =
        (IntGauge)
            dependencies.clearcutController.getMetric(
                NavigationMetrics.VOICE_GUIDANCE_CLEARCUT_LOGGER_PLAY_ALERT_COMPLETED_COUNTER);
    int logcatEnumValue;
    // Ordinals 0 to 5 map to 1 to 6 and are recorded as 0 to 5, so the recorded value equals the
    // ordinal. Any other ordinal throws RouteException(8). Neither pending map is touched.
    switch (BitMask.ordinal(playAlertState)) {
      case 0:
        logcatEnumValue = 1;
        break;
      case 1:
        logcatEnumValue = 2;
        break;
      case 2:
        logcatEnumValue = 3;
        break;
      case 3:
        logcatEnumValue = 4;
        break;
      case 4:
        logcatEnumValue = 5;
        break;
      case 5:
        logcatEnumValue = 6;
        break;
      default:
        throw new RouteException(8);
    }
    metric.record(logcatEnumValue - 1);
  }
}

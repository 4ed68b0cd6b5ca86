/*
 * Splits logging between two wrapped loggers. Speech lifecycle events (start, end, cancel, error
 * and end state) go to the aggregate SpeechLogger. Per-message and batch comparison logging goes
 * to the ComparisonLogger. Both delegates must be non-null at construction and never change
 * afterwards. End and error calls reject a null message before forwarding, while start and cancel
 * pass their argument straight through. The end state is checked here and again in the aggregate
 * logger shown.
 */
package speech.metrics;

import callbacks.ResultCallback;

import common.NullChecks;

import guidance.ModeState;

import unnamed.RuntimeUtils;

import java.util.List;

/**
 * The composite speech logger allows for publishing speech metrics using two methods:
 *
 * 1. Through the aggregate speech metrics logger. 2. Through the direct comparison-based speech
 * logger.
 */
public final class CompositeSpeechLogger implements ComparisonLogger, SpeechLogger {

  public final SpeechLogger aggregateMetricsLogger;
  public final ComparisonLogger directComparisonLogger;

  public CompositeSpeechLogger(
      ComparisonLogger directComparisonLogger, SpeechLogger aggregateMetricsLogger) {
    NullChecks.checkNotNull("directComparisonLogger", directComparisonLogger);
    NullChecks.checkNotNull("aggregateMetricsLogger", aggregateMetricsLogger);
    this.directComparisonLogger = directComparisonLogger;
    this.aggregateMetricsLogger = aggregateMetricsLogger;
  }

  @Override
  public void onSpeechStart(ModeState speechMessage) {
    aggregateMetricsLogger.onSpeechStart(speechMessage);
  }

  @Override
  public void onSpeechEnd(ModeState speechMessage) {
    NullChecks.checkNotNull("speechMessage", speechMessage);
    aggregateMetricsLogger.onSpeechEnd(speechMessage);
  }

  @Override
  public void onSpeechCancel(ModeState speechMessage) {
    aggregateMetricsLogger.onSpeechCancel(speechMessage);
  }

  @Override
  public void logSpeech(ModeState speechMessage, ResultCallback inner, boolean waitForCard) {
    // The boolean is forwarded unchanged; the interface calls it isTTS.
    directComparisonLogger.logSpeech(speechMessage, inner, waitForCard);
  }

  @Override
  public void logBatch(List<ModeState> speechMessages, ResultCallback inner, boolean waitForCard) {
    directComparisonLogger.logBatch(speechMessages, inner, waitForCard);
  }

  @Override
  public void onSpeechError(ModeState speechMessage, int errorType) {
    NullChecks.checkNotNull("speechMessage", speechMessage);
    aggregateMetricsLogger.onSpeechError(speechMessage, errorType);
  }

  @Override
  public void onEndState(int playAlertState) {
    RuntimeUtils.throwParameterNull(playAlertState, "endState");
    aggregateMetricsLogger.onEndState(playAlertState);
  }
}

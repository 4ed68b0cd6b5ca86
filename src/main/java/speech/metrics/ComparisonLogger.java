package speech.metrics;

import callbacks.ResultCallback;

import guidance.ModeState;

import java.util.List;

/**
 * A ComparisonLogger is a speech logger used for direct comparison of speech events.
 */
public interface ComparisonLogger {

  /**
   * logBatch takes several messages with one callback and one isTTS flag.
   */
  void logSpeech(ModeState speechMessage, ResultCallback p, boolean isTTS);

  void logBatch(List<ModeState> speechMessages, ResultCallback p, boolean isTTS);
}

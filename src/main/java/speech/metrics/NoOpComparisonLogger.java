/*
 * A comparison logger whose two methods accept and discard every call. Its native library is
 * loaded once, when the class is first initialized, before any instance can be used.
 */
package speech.metrics;

import callbacks.ResultCallback;

import guidance.ModeState;

import logging.NativeLoader;

import java.util.List;

public final class NoOpComparisonLogger implements ComparisonLogger {
  static {
    NativeLoader.loadLibrary("com.google.android.libraries.navigation.internal.xt.j");
  }

  @Override
  public synchronized void logSpeech(ModeState speechMessage, ResultCallback p, boolean isTTS) {
  }

  @Override
  public synchronized void logBatch(
      List<ModeState> speechMessages, ResultCallback p, boolean isTTS) {
  }
}

package com.google.android.libraries.geo.mapcore.geoxp.jni.logging;

import app.delegate.MultiTypeHolder;
import app.future.ClockSource;
import app.future.LabelState;

import com.google.android.libraries.navigation.UsedByNative;

/**
 * Receives counter events from native code and hands them to the executor.
 *
 * <p>Instances of this class are created by {@link
 * NativeCountersLoggingTransportFactory#create()}.
 */
public final class NativeCountersLoggingTransport {

  public final MultiTypeHolder handler;
  private final ClockSource executor;

  public NativeCountersLoggingTransport(
      MultiTypeHolder handler, ClockSource executor) {
    this.handler = handler;
    this.executor = executor;
  }

  /**
   * Called from native code. The bytes are only wrapped in a task here, so parsing and dispatch
   * happen on the executor, not on the calling native thread.
   */
  @UsedByNative
  public void onCounterEvent(byte[] rawEvent) {
    executor.execute(new CounterEventTask(this, rawEvent));
  }

  @UsedByNative
  public void onCounterfactualEvent(byte[] rawEvent) {
    executor.execute(new CounterfactualEventTask(rawEvent));
  }

  private static native boolean nativeInitClass();

  static {
    // Reading the instance triggers LabelState's class initialization.
    LabelState state = LabelState.INSTANCE;
  }
}

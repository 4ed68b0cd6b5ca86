/*
 * Entry point for map factory observer callbacks from native code. Prefetch completions and client
 * parameter updates are wrapped in tasks and queued on the executor, so the native caller only
 * hands off its arguments; reporting state updates are instead parsed on the calling thread. The
 * public observers map is shared with PrefetchCompleteTask, which removes completed requests from
 * it under its lock.
 */
package com.google.android.libraries.geo.mapcore.geoxp.jni.observers;

import app.channel.TaggedDispatcher;
import app.future.ClockSource;
import app.future.LabelState;
import app.registry.Descriptors;
import app.telemetry2.DefaultConfig;

import com.google.android.libraries.navigation.UsedByNative;
import com.google.android.libraries.navigation.internal.proto.Registry;
import com.google.android.libraries.navigation.internal.proto.VerbContext;

/**
 * Receives map factory observer callbacks from native code.
 */
public final class NativeMapFactoryObserversHandler {

  private final TaggedDispatcher parametersHolder;
  /**
   * Read by PrefetchCompleteTask, which synchronizes on this object before removing an entry.
   */
  public final Descriptors observers;
  private final ClockSource executor;

  public NativeMapFactoryObserversHandler(
      TaggedDispatcher parametersHolder,
      Descriptors observers,
      ClockSource executor) {
    this.parametersHolder = parametersHolder;
    this.observers = observers;
    this.executor = executor;
  }

  @UsedByNative
  public void onPrefetchComplete(long taskId, byte[] rawPrefetchStatus) {
    executor.execute(new PrefetchCompleteTask(this, rawPrefetchStatus, taskId));
  }

  /**
   * Parsed synchronously rather than queued; a VerbContext from parsing or the initialization
   * check drops the update.
   */
  @UsedByNative
  public void onReportingStateUpdated(byte[] rawReportingState) {
    try {
      DefaultConfig status =
          (DefaultConfig)
              DefaultConfig.parsePartialFrom(
                  DefaultConfig.DEFAULT_INSTANCE,
                  rawReportingState,
                  0,
                  rawReportingState.length,
                  Registry.getInstance());
      DefaultConfig.checkMessageInitialized(status);
    } catch (VerbContext e) {
      // Unable to parse status protobuf. Drop event.
    }
  }

  @UsedByNative
  public void updateClientParameters() {
    executor.execute(new ClientParametersUpdateTask(parametersHolder));
  }

  static {
    // Reading the instance triggers LabelState's class initialization.
    LabelState state = LabelState.INSTANCE;
  }

  private static native boolean nativeInitClass();
}

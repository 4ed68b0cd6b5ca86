/*
 * Enumerates four flush strategies numbered 0 to 3; a() returns that number, and toString gives
 * the number rather than the name, so SEQUENTIAL_ON_UI_THREAD prints "2".
 */
package app.config4;

import com.google.android.libraries.navigation.internal.proto.f0_2;

/** Predefined types of report flushing strategies. */
public enum FlushStrategy
    implements f0_2 {
  UNKNOWN_UE3_REPORTER_FLUSH_STRATEGY(0),
  NONE(1),
  SEQUENTIAL_ON_UI_THREAD(2),
  WAIT_ON_UI_THREAD(3);
  public final int value;

  FlushStrategy(int value) {
    this.value = value;
  }

  @Override
  public final int a() {
    return value;
  }

  @Override
  public final String toString() {
    return Integer.toString(value);
  }
}

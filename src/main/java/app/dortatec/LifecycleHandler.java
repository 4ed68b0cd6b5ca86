/*
 * Lifecycle observer that records the started state in NavState.connected and posts a
 * SwitchRunnable to the shared main-thread handler, with code 2 on start and code 1 on stop.
 */
package app.dortatec;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import checks.ParameterChecks;
import holder.StateHolder;
import tasks.SwitchRunnable;

/** Tracks whether the app is started and posts the matching task to the main thread. */
public final class LifecycleHandler implements DefaultLifecycleObserver {
  public LifecycleHandler() {
  }

  @Override
  public final void onStart(LifecycleOwner owner) {
    ParameterChecks.checkNotNull("owner", owner);
    boolean navigating = NavState.navigating;
    // The flag is written before the post, so it already holds the new value when the posted task
    // later runs on the main thread.
    NavState.connected = true;
    StateHolder stateHolder = NavigationState.stateHolder;
    NavigationState.mainHandler.post(new SwitchRunnable(2));
  }

  @Override
  public final void onStop(LifecycleOwner owner) {
    ParameterChecks.checkNotNull("owner", owner);
    boolean navigating = NavState.navigating;
    NavState.connected = false;
    StateHolder stateHolder = NavigationState.stateHolder;
    NavigationState.mainHandler.post(new SwitchRunnable(1));
  }
}

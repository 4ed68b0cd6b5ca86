package i5;

import app.dortatec.NavState;
import app.dortatec.NavigationState;

import holder.StateHolder;

/**
 * Car screen tasks posted to the main thread. Kind 3 ends navigation from the car and tells the
 * app's Dart side over the car channel; kind 5 refreshes the car screen now; kind 6 is the delayed
 * refresh that NavState.scheduleUpdate queues.
 */
public final class a_2 implements Runnable {
  public final int kind;

  public a_2(int kind) {
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 3: {
        NavState.navigating = false;
        NavState.lastUpdateMillis = System.currentTimeMillis();
        StateHolder channel = NavigationState.stateHolder;
        if (channel != null) {
          channel.invokeMethod("stopNavigation", null);
        }
        refresh();
        return;
      }
      case 6:
        NavState.isUpdateScheduled = false;
        NavState.lastUpdateMillis = System.currentTimeMillis();
        refresh();
        return;
      default:
        refresh();
    }
  }

  private static void refresh() {
    bb0.a_2 callback = NavState.updateCallback;
    if (callback != null) {
      callback.invoke();
    }
  }
}

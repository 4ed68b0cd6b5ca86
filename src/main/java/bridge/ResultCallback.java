package bridge;

import android.util.Log;

/**
 * Receives the Dart side's answer to an event: oa0.q.a when it was taken, else the error. Kind 0
 * serves events whose answer nothing waits for: an error is only logged.
 */
public final class ResultCallback {
  public final int kind;

  public ResultCallback(int kind) {
    this.kind = kind;
  }

  public void invoke(Object result) {
    if (result instanceof Throwable) {
      Log.w("NavigationSessionEvents", "The Dart side did not take the event", (Throwable) result);
    }
  }
}

/*
 * Completes an adapter step on the callback executor. Kind 0 drops the adapter from activeAdapters
 * and reports state 1 to the listener on the main thread, with the alert's error code or 6 when
 * there is no alert. Any other kind records the given alert as the adapter's current one.
 */
package app.alert;

import app.navigation.support.NavUtils;
import app.playback.Alert;
import app.playback.AlertListener;

/**
 * Runnable that completes alert playback state transitions.
 */
public final class CallbackRunnable implements Runnable {

  public final Alert result;

  public final FloorAdapter owner;
  public final int kind;

  public CallbackRunnable(final FloorAdapter owner, final Alert result, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.result = result;
  }

  @Override
  public void run() {
    switch (this.kind) {
      case 0: {
        final FloorAdapter self = this.owner;
        self.activeAdapters.remove(self);
        final Alert result = this.result;
        // A null result, used for cancel and failure paths, reports code 6.
        int errorCode = (result != null ? result.reportError() : 6);
        final AlertListener listener = self.listener;
        if (listener != null) {
          NavUtils.assertMainThread();
          listener.onStateChanged(1, errorCode);
        }
        break;
      }
      default: {
        final FloorAdapter self2 = this.owner;
        self2.currentAlert = this.result;
        break;
      }
    }
  }
}

/*
 * Consumes the activity result with request code 22643 and passes SharePlusPendingIntent.a to the
 * callback, at most once for the handled flag's lifetime.
 */
package app.plugin;

import android.content.Intent;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import java.util.concurrent.atomic.AtomicBoolean;

import q90.r_2;

public final class ShareResultListener implements r_2 {
  public AtomicBoolean handled;
  public i4.a_2 callback;

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Returning true marks this code as consumed even when the callback already fired; other codes
    // return false and are left to other listeners.
    if (requestCode == 22643) {
      String targetComponent = SharePlusPendingIntent.a;
      // compareAndSet lets only the first matching result through; handled must be assigned before
      // any result arrives.
      if (this.handled.compareAndSet(false, true)) {
        i4.a_2 cb = this.callback;
        if (cb != null) {
          cb.c(targetComponent);
          // Clearing the callback releases it after its single use.
          this.callback = null;
        }
      }
      return true;
    } else {
      return false;
    }
  }
}

/*
 * Pairs an input future with a scheduled timeout task. cleanup calls propagateCancellationTo on
 * the input, cancels the timeout without interrupting it, and clears both fields. After that,
 * describe returns null. Otherwise describe reports the input and any remaining delay in
 * milliseconds.
 */
package app.future;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.text.StringHelper;

/** A {@link FutureBase} whose input future is paired with a scheduled timeout. */
public final class TimedFuture extends FutureBase {
  public bx_2 inputFuture;
  public ScheduledFuture timeoutFuture;

  @Override
  public final void cleanup() {
    propagateCancellationTo(inputFuture);
    if (timeoutFuture != null) {
      timeoutFuture.cancel(false);
    }

    inputFuture = null;
    timeoutFuture = null;
  }

  @Override
  public final String describe() {
    final bx_2 f = inputFuture;
    final ScheduledFuture s = timeoutFuture;
    if (f == null) {
      // Empty TimedFuture, describe nothing.
      return null;
    }

    String description = StringHelper.wrap((byte) 14, f, "inputFuture=[", "]");

    if (s != null) {
      final long delay = s.getDelay(TimeUnit.MILLISECONDS);
      // A delay of zero or less means the timeout is due or past, so no remaining delay is added.
      if (delay > 0) {
        description += ", remaining delay=[" + delay + " ms]";
      }
    }
    return description;
  }
}

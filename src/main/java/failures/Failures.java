/*
 * Gives futures that have already failed: failed rejects a null error, then sets that error as a
 * new FailedFuture's exception.
 */
package failures;

import app.future.FailedFuture;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/** Futures that have already failed. */
public final class Failures {
  private Failures() {
  }

  public static bx_2 failed(Throwable error) {
    if (error == null) {
      throw new NullPointerException("error");
    }
    FailedFuture future = new FailedFuture();
    future.setException(error);
    return future;
  }
}

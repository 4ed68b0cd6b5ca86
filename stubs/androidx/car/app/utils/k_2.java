// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): helpers for calls between the app and the host.
package androidx.car.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.car.app.IOnDoneCallback;
import androidx.car.app.q;
import androidx.lifecycle.Lifecycle;

public final class k_2 {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private k_2() {
  }

  /** Makes the named call to the host; a failure is logged and rethrown. */
  public static Object d(String callName, q call) {
    try {
      return call.a();
    } catch (RuntimeException e) {
      Log.e("CarApp", "Host call failed: " + callName, e);
      throw e;
    }
  }

  /**
   * Runs a call that the host made into the app and answers the host's callback with its result or
   * its failure (the tree's b_2 kind 1 does the running and answering).
   */
  public static void b(IOnDoneCallback callback, String callName, d_2 call) {
    new b_2(callback, callName, call, 1).run();
  }

  /** Answers the host's callback with the result of the named call. */
  public static void g(IOnDoneCallback callback, String callName, Object result) {
    try {
      callback.onSuccess(result);
    } catch (RuntimeException e) {
      Log.e("CarApp", "Could not answer the host for " + callName, e);
    }
  }

  /** Answers the host's callback with the failure of the named call. */
  public static void f(IOnDoneCallback callback, String callName, Throwable failure) {
    Log.e("CarApp", "Call from the host failed: " + callName, failure);
    try {
      callback.onFailure(failure);
    } catch (RuntimeException e) {
      Log.e("CarApp", "Could not answer the host for " + callName, e);
    }
  }

  /**
   * Runs, on the main thread, a call that the host made into the app and that it waits an answer
   * for: while the lifecycle is at least created the call runs and its result or failure answers
   * the callback (the tree's c_2 kind 0), else the callback gets the failure.
   */
  public static void c(Lifecycle lifecycle, IOnDoneCallback callback, String callName, d_2 call) {
    MAIN.post(new c_2(lifecycle, callback, callName, call, 0));
  }

  /**
   * Runs, on the main thread, a call that the host made into the app without waiting for an answer:
   * only while the lifecycle is at least created (the tree's b_2 kind 0).
   */
  public static void a(Lifecycle lifecycle, String callName, d_2 call) {
    MAIN.post(new b_2(lifecycle, call, callName, 0));
  }
}

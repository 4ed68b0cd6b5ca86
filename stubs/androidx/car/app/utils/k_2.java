// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): helpers for calls between the app and the host.
package androidx.car.app.utils;

import android.util.Log;

import androidx.car.app.q;

public final class k_2 {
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
}

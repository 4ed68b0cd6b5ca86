// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a call made on the app's behalf when a host event arrives.
package androidx.car.app.utils;

public interface d_2 {
  Object a();
}

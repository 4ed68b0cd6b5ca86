// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the dispatcher of calls to the host; without a host process each call runs here.
package androidx.car.app;

public final class s_2 {
  /** Runs the named host call and returns its result. */
  public Object a(String method, e_2 call) {
    return call.a();
  }
}

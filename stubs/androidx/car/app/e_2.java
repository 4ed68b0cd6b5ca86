// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): one call to the host on behalf of a car service; kind 2 registers the app's
// surface callback (target) with the app manager.
package androidx.car.app;

import androidx.car.app.utils.RemoteUtils$SurfaceCallbackStub;

public final class e_2 {
  public final int kind;
  public final d_2 manager;
  public final Object target;

  public e_2(int kind, d_2 manager, Object target) {
    this.kind = kind;
    this.manager = manager;
    this.target = target;
  }

  public Object a() {
    if (kind != 2) {
      throw new IllegalArgumentException("Unknown host call kind " + kind);
    }
    manager.surfaceCallback = new RemoteUtils$SurfaceCallbackStub(
        ((androidx.lifecycle.LifecycleOwner) target).getLifecycle(), (b0_2) target);
    return null;
  }
}

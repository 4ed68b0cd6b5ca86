// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the app manager car service: calls to the host go through its dispatcher (c);
// the surface callback the app registered is kept here, where the host's surface events reach it.
package androidx.car.app;

import androidx.car.app.utils.RemoteUtils$SurfaceCallbackStub;

public final class d_2 {
  public final s_2 c = new s_2();
  /** The app's surface callback as the host holds it, or null before one is set. */
  public RemoteUtils$SurfaceCallbackStub surfaceCallback;
}

// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the host's surface events passed on to the app's surface callback;
// each static method delivers one event and is dropped once the callback is cleared.
package androidx.car.app.utils;

import android.graphics.Rect;

import androidx.car.app.SurfaceContainer;
import androidx.car.app.b0_2;
import androidx.car.app.serialization.b_2;

public class RemoteUtils$SurfaceCallbackStub {
  public b0_2 mSurfaceCallback;

  public RemoteUtils$SurfaceCallbackStub(b0_2 surfaceCallback) {
    this.mSurfaceCallback = surfaceCallback;
  }

  /** Surface available. */
  public static Object g(RemoteUtils$SurfaceCallbackStub stub, b_2 surfaceContainer) {
    if (stub.mSurfaceCallback != null) {
      stub.mSurfaceCallback.onSurfaceAvailable((SurfaceContainer) surfaceContainer.a());
    }
    return null;
  }

  /** Surface destroyed. */
  public static Object n(RemoteUtils$SurfaceCallbackStub stub, b_2 surfaceContainer) {
    if (stub.mSurfaceCallback != null) {
      stub.mSurfaceCallback.onSurfaceDestroyed((SurfaceContainer) surfaceContainer.a());
    }
    return null;
  }

  /** Scroll by a distance. */
  public static Object f(RemoteUtils$SurfaceCallbackStub stub, float x, float y) {
    if (stub.mSurfaceCallback != null) {
      stub.mSurfaceCallback.onScroll(x, y);
    }
    return null;
  }

  /** Fling at a velocity. */
  public static Object h(RemoteUtils$SurfaceCallbackStub stub, float x, float y) {
    if (stub.mSurfaceCallback != null) {
      stub.mSurfaceCallback.onFling(x, y);
    }
    return null;
  }

  /** Click at a point. */
  public static Object l(RemoteUtils$SurfaceCallbackStub stub, float x, float y) {
    if (stub.mSurfaceCallback != null) {
      stub.mSurfaceCallback.onClick(x, y);
    }
    return null;
  }

  /** Visible area changed. */
  public static Object o(RemoteUtils$SurfaceCallbackStub stub, Rect rect) {
    if (stub.mSurfaceCallback != null) {
      stub.mSurfaceCallback.onVisibleAreaChanged(rect);
    }
    return null;
  }

  /** Stable area changed. */
  public static Object e(RemoteUtils$SurfaceCallbackStub stub, Rect rect) {
    if (stub.mSurfaceCallback != null) {
      stub.mSurfaceCallback.onStableAreaChanged(rect);
    }
    return null;
  }
}

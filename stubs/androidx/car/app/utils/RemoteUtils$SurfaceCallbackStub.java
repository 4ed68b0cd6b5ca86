// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the host's surface events passed on to the app's surface callback. The host calls
// the instance methods; each event runs through the k_2 stand-in, which hands on to the tree's c_2/b_2
// and the f_2/g_2/h_2 calls) while the screen's lifecycle is at least created, and reaches the
// callback through the static methods; the tree's j_2 drops the callback when the screen is
// destroyed.
package androidx.car.app.utils;

import android.graphics.Rect;

import androidx.car.app.IOnDoneCallback;
import androidx.car.app.SurfaceContainer;
import androidx.car.app.b0_2;
import androidx.car.app.serialization.b_2;
import androidx.lifecycle.Lifecycle;

public class RemoteUtils$SurfaceCallbackStub {
  public final Lifecycle lifecycle;
  public b0_2 mSurfaceCallback;

  public RemoteUtils$SurfaceCallbackStub(Lifecycle lifecycle, b0_2 surfaceCallback) {
    this.lifecycle = lifecycle;
    this.mSurfaceCallback = surfaceCallback;
    lifecycle.addObserver(new j_2(this));
  }

  /** The host: the surface is ready; answered on callback. */
  public void onSurfaceAvailable(b_2 surfaceContainer, IOnDoneCallback callback) {
    k_2.c(lifecycle, callback, "onSurfaceAvailable", new f_2(this, surfaceContainer, 0));
  }

  /** The host: the surface is gone; answered on callback. */
  public void onSurfaceDestroyed(b_2 surfaceContainer, IOnDoneCallback callback) {
    k_2.c(lifecycle, callback, "onSurfaceDestroyed", new f_2(this, surfaceContainer, 1));
  }

  /** The host: the visible area changed; answered on callback. */
  public void onVisibleAreaChanged(Rect visibleArea, IOnDoneCallback callback) {
    k_2.c(lifecycle, callback, "onVisibleAreaChanged", new h_2(this, visibleArea, 0));
  }

  /** The host: the stable area changed; answered on callback. */
  public void onStableAreaChanged(Rect stableArea, IOnDoneCallback callback) {
    k_2.c(lifecycle, callback, "onStableAreaChanged", new h_2(this, stableArea, 1));
  }

  /** The host: a scroll on the surface (touch events are not answered). */
  public void onScroll(float distanceX, float distanceY) {
    k_2.a(lifecycle, "onScroll", new g_2(this, distanceX, distanceY, 0));
  }

  /** The host: a fling on the surface. */
  public void onFling(float velocityX, float velocityY) {
    k_2.a(lifecycle, "onFling", new g_2(this, velocityX, velocityY, 1));
  }

  /** The host: a click on the surface. */
  public void onClick(float x, float y) {
    k_2.a(lifecycle, "onClick", new g_2(this, x, y, 2));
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

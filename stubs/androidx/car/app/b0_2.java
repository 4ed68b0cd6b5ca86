// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the callback of an app that draws on the car screen's surface.
// Each event does nothing unless the app overrides it.
package androidx.car.app;

import android.graphics.Rect;

public interface b0_2 {
  default void onSurfaceAvailable(SurfaceContainer surfaceContainer) {
  }

  default void onVisibleAreaChanged(Rect visibleArea) {
  }

  default void onStableAreaChanged(Rect stableArea) {
  }

  default void onSurfaceDestroyed(SurfaceContainer surfaceContainer) {
  }

  default void onScroll(float distanceX, float distanceY) {
  }

  default void onFling(float velocityX, float velocityY) {
  }

  default void onClick(float x, float y) {
  }
}

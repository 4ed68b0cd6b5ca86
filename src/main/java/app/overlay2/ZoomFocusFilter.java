package app.overlay2;

import app.camera.MapCamera;
import com.google.android.libraries.navigation.internal.pk.f_2;

public final class ZoomFocusFilter {
  public boolean focusEnabled;
  public float zoomThreshold;
  public Object focusTarget;

  /**
   * With threshold 10, zooms from 5 through 20 are rejected when the target's check on the center
   * passes.
   */
  public boolean allowsTile(MapCamera camera) {
    if (this.focusTarget != null) {
      float level = camera.getPosition().zoom;
      float threshold = this.zoomThreshold;
      // Rejected only while the zoom stays within half to double the threshold and the target holds the center.
      if (!(level > threshold + threshold)
          && !(level < threshold / 2.0F)
          && ((f_2) this.focusTarget).e(camera.getCenter())) {
        return false;
      }
    }

    return true;
  }
}

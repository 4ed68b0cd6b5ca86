package views;

import com.google.android.libraries.navigation.internal.pk.f_2;

/** What the map shows at one moment: zoom level, bearing in degrees, and the camera's visible bounds. */
public final class ViewState {
  /** The camera's view: bounds is the visible area in world coordinates. */
  public static final class Camera {
    public final f_2 bounds;

    public Camera(f_2 bounds) {
      this.bounds = bounds;
    }
  }

  private final float zoom;
  private final float bearing;
  private final Camera camera;

  public ViewState(float zoom, float bearing, Camera camera) {
    this.zoom = zoom;
    this.bearing = bearing;
    this.camera = camera;
  }

  public float zoom() {
    return zoom;
  }

  public float bearing() {
    return bearing;
  }

  public Camera camera() {
    return camera;
  }
}

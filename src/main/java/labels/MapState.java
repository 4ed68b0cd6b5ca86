package labels;

import app.camera2.CameraPosition;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;

/**
 * What the labeler labels for (LabelController's map and overlay states): the map type, the render
 * style, the camera service and the camera pose of the last pass (position, zoom, tilt, bearing,
 * heading), and whether the controller was destroyed.
 */
public final class MapState {
    public au_2 mapType;
    public state.RenderState renderStyle;
    public app.plugin.ServiceHolder serviceHolder;
    public CameraPosition position;
    public float zoom;
    public float tilt;
    public float bearing;
    public float heading;
    public boolean destroyed;
}

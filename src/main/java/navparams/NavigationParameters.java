package navparams;

import app.core3.Endpoint;
import app.map2.DetailsMessage;
import app.messages6.LabelValue;
import java.util.List;

/**
 * Navigation camera parameters: for each camera type and the two flags, the zoom levels the
 * camera uses. DEFAULTS supplies the default table.
 */
public final class NavigationParameters {
    public static final Endpoint DEFAULTS = new DetailsMessage(6);

    private NavigationParameters() {
    }

    /** Appends one row of camera parameters. */
    public static void addCameraParameters(List list, LabelValue cameraType, boolean first, boolean second,
            float zoom1, float zoom2, float zoom3, float zoom4, float zoom5, float zoom6) {
        list.add(new CameraParameters(cameraType, first, second, new float[] {zoom1, zoom2, zoom3, zoom4, zoom5, zoom6}));
    }

    /** One row: the camera type, the two flags and the six zoom levels. */
    public static final class CameraParameters {
        public final LabelValue cameraType;
        public final boolean first;
        public final boolean second;
        public final float[] zooms;

        public CameraParameters(LabelValue cameraType, boolean first, boolean second, float[] zooms) {
            this.cameraType = cameraType;
            this.first = first;
            this.second = second;
            this.zooms = zooms;
        }
    }
}

/*
 * Contract for a view hosting the map: read camera, layer and padding state, replace markers and
 * polylines as whole lists, and report readiness or release.
 */
package app.map3;

import java.util.ArrayList;
import app.overlays.Overlay;

public interface MapViewHost {
    int getMapType();
    float getZoomLevel();
    float getTilt();
    boolean isTrafficEnabled();
    boolean isIndoorEnabled();
    int getPaddingTop();
    int getPaddingBottom();
    Overlay[] getOverlays();
    void setMarkers(ArrayList markers);
    void setPolylines(ArrayList lines);
    boolean isReady();
    void release();
}

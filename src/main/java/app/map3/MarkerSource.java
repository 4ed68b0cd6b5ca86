/*
 * Supplies marker lists and creates the render state for a marker.
 */
package app.map3;

import java.util.ArrayList;

public interface MarkerSource {
    ArrayList getPendingMarkers();

    ArrayList getMarkerList();

    MarkerRenderState createMarker(MapMarker markerImpl);
}

package app.map3;

import android.graphics.Rect;

/**
 * How one marker is drawn on the map. MarkerManager creates it through a MarkerSource, attaches
 * it, feeds it the marker's queued changes and detaches or disposes of it when the marker goes.
 */
public interface MarkerRenderState {
    void attach();

    // Applies one queued change; the value is the MapMarker.postUpdate type.
    void update(int changeType);

    void detach();

    void dispose();

    // Whether the marker is currently shown (for example, its info window is open).
    boolean isActive();

    // Where the marker is drawn on the map view, in view pixels (what accessibility reports and hit-tests).
    Rect getBounds();
}

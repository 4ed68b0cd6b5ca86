package app.maps2;

import java.util.List;

/** An outlined shape on the map that a {@link PolylineDto} is applied to. */
public interface PolylineSink {
    void setPoints(List points);

    void setHoles(List holes);

    void setGeodesic(boolean geodesic);

    void setClickable(boolean clickable);

    void setVisible(boolean visible);

    void setFillColor(int color);

    void setStrokeColor(int color);

    void setStrokeWidth(float width);

    void setZIndex(float zIndex);
}

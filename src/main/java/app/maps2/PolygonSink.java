package app.maps2;

import java.util.List;

/** A line on the map that a {@link PolygonDto} is applied to. */
public interface PolygonSink {
    void setPoints(List points);

    void setClickable(boolean clickable);

    void setGeodesic(boolean geodesic);

    void setColor(int color);

    void setFillRule(int code);

    void setStrokePattern(List pattern);

    void setStrokeWidth(float width);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);

    void setStrokeStops(List stops);
}

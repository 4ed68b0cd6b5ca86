package app.maps2;

import java.util.List;

import model.LatLng;

/** A circle on the map that a {@link CircleDto} is applied to. */
public interface CircleSink {
    void setCenter(LatLng center);

    void setRadius(double radius);

    void setStrokeWidth(float width);

    void setStrokeColor(int color);

    void setFillColor(int color);

    void setStrokePattern(List pattern);

    void setZIndex(float zIndex);

    void setVisible(boolean visible);

    void setClickable(boolean clickable);
}

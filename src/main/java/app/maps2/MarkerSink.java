package app.maps2;

import model.LatLng;
import model.BitmapDescriptor;

/** A marker on the map that the Dart side's marker options are applied to. */
public interface MarkerSink {
    void setPosition(LatLng position);

    void setIcon(BitmapDescriptor icon);

    void setAnchor(float x, float y);

    void setRotation(float rotation);

    void setAlpha(float alpha);

    void setZIndex(float zIndex);

    void setVisible(boolean visible);

    /** Whether the marker can be dragged. */
    void setTint(boolean draggable);

    /** Whether the marker lies flat on the map. */
    void setBadge(boolean flat);

    /** Whether the marker consumes the taps on it. */
    void setStyle(boolean consumesTaps);

    void setLabelOffset(float x, float y);

    void setLabelSize(String title);

    void setLabelText(String text);
}

package model;

import android.view.View;

/**
 * The options a marker is created with, as the public map API defines them. The defaults are
 * those of a new marker: anchored at its bottom centre, info window above its top centre, opaque,
 * visible, not flat, not draggable and not rotated.
 */
public final class MarkerOptions {
    public LatLng position;
    public BitmapDescriptor icon;
    public View iconView;
    public String title;
    public String snippet;
    public String contentDescription;
    public float anchorX = 0.5f;
    public float anchorY = 1.0f;
    public float infoWindowAnchorX = 0.5f;
    public float infoWindowAnchorY = 0.0f;
    public float rotation;
    public float alpha = 1.0f;
    public float zIndex;
    public boolean flat;
    public boolean draggable;
    public boolean visible = true;
    public int collisionBehavior;
    public int priority;
}

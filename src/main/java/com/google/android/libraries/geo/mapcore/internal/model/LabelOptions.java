package com.google.android.libraries.geo.mapcore.internal.model;

import app.messages4.Anchor;
import app.messages4.IntListHolder;
import app.messages4.RouteNotice;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.GlSpec;

/**
 * The options a served style entry gives at one level (StyleEntryTable gathers them from the
 * entry's sections: icon, stroke, fill, text and colour matrix), committed by StyleEntryBuilder.
 */
public final class LabelOptions implements Cloneable {
    public int order;
    public int level;
    // Icon (the entry's large message).
    public int iconMode;
    public int iconOffset;
    public LabelImage[] iconImages = LabelImage.NO_IMAGES;
    public int iconPlacement;
    public int iconColor;
    public GlSpec primaryText = GlSpec.EMPTY;
    public GlSpec secondaryText = GlSpec.EMPTY;
    public int alignment = 1;
    public int verticalAnchor = 1;
    public int horizontalAnchor = 1;
    // Stroke.
    public int strokeMode;
    public int strokeTint;
    public LabelImage[] strokes = LabelImage.NO_IMAGES;
    public int strokeOffset;
    public int strokeCap;
    public int strokeJoin;
    public int strokeMiterLimit;
    public int strokeExtrusion;
    // Fill.
    public int fillMode;
    public LabelImage[] fillImages = LabelImage.NO_IMAGES;
    // Text and lanes (the entry's request).
    public boolean textEnabled;
    public Lane2 lane;
    public LabelModelFactory labelModel;
    public LaneSetFactory laneSet;
    public RouteNotice routeNotice;
    public int offset;
    public float priority;
    public float retryCount;
    public float maxStops;
    public int radiusMode = 1;
    public IntListHolder waypoints;
    public int width;
    public Anchor anchor = Anchor.CENTER;
    public Entity entity;
    public int maxCountMode = 2;
    // Colour.
    public boolean logColorMatrix;
    public float[] colorMatrix;

    public void setRouteNotice(RouteNotice routeNotice) {
        this.routeNotice = routeNotice;
    }

    public LabelOptions copy() {
        try {
            return (LabelOptions) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

package com.google.android.libraries.geo.mapcore.renderer;

import java.util.ArrayList;

/**
 * A tile's building render state, which its 3D building drawables read when drawn: the styles of
 * the buildings and of their outlines at the camera's zoom, whether the building pass is on (and
 * since when, for the buildings' fade-in), whether the camera is near the ground, and the scales of
 * the buildings' lowest and highest heights in pixels.
 */
public final class RenderLayers {
    public ArrayList buildingStyles = new ArrayList();
    public ArrayList outlineStyles = new ArrayList();
    public boolean buildingPassActive;
    public long fadeStartTime;
    public boolean nearGround;
    public float minHeightScale = 1.0F;
    public float maxHeightScale = 1.0F;

    public void setBuildingStyles(ArrayList styles) {
        this.buildingStyles = styles;
    }

    public void setOutlineStyles(ArrayList styles) {
        this.outlineStyles = styles;
    }
}

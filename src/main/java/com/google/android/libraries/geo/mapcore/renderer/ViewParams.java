package com.google.android.libraries.geo.mapcore.renderer;

/**
 * The view the current frame is drawn for: the camera state the camera published last, read by
 * the drawables that style themselves by zoom or viewport (e.g. configurable tile styles).
 */
public final class ViewParams {
    /** The camera render state of the frame. */
    public final v_2 camera;

    public ViewParams(v_2 camera) {
        this.camera = camera;
    }
}

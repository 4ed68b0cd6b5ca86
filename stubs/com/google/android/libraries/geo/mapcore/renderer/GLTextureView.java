package com.google.android.libraries.geo.mapcore.renderer;

import android.content.Context;
import android.graphics.Color;

/**
 * Stand-in for the native map renderer's GL texture view (the "gmm-jni" renderer draws into it;
 * no GL surface here). It is the map view touches go to; c() asks the renderer it was made with
 * for a new frame, setTransparent switches the view's background; {@link #onDrawFrame} is its GL
 * thread's frame (GL calls go to the platform's GLES20, which draws nothing without a screen).
 */
public class GLTextureView extends aw_2 {
    /** The renderer the view draws (a dk_2 when the start makes the view), or its holder. */
    public final Object renderer;
    /** The GL options the view was made with (may be null). */
    public final Object options;

    public GLTextureView(Context context, Object renderer, Object options) {
        super(context);
        this.renderer = renderer;
        this.options = options;
    }

    /** Asks for a redraw: a frame from the renderer, and the view redrawn. */
    @Override
    public void c() {
        if (renderer instanceof dk_2) {
            ((dk_2) renderer).U();
        }
        invalidate();
    }

    private boolean surfaceCreated;

    /** One frame on the GL thread: the renderer's surface is made on the first, then the renderer draws its frame. */
    public void onDrawFrame() {
        if (renderer instanceof dk_2) {
            if (!surfaceCreated) {
                surfaceCreated = true;
                ((dk_2) renderer).onSurfaceCreated();
            }
            ((dk_2) renderer).drawFrame();
        }
    }

    @Override
    public void setTransparent(boolean transparent) {
        setBackgroundColor(transparent ? Color.TRANSPARENT : Color.BLACK);
    }
}

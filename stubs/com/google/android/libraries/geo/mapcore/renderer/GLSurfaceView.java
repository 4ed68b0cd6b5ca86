package com.google.android.libraries.geo.mapcore.renderer;

import android.content.Context;

/**
 * Stand-in for the native map renderer's GL surface view (as GLTextureView: no GL surface here),
 * the view EnvironmentProvider kind 0 makes where a texture view is not used; setZOrderOnTop is
 * kept for the view's callers.
 */
public class GLSurfaceView extends GLTextureView {
    public boolean zOrderOnTop;

    public GLSurfaceView(Context context, Object renderer, Object options) {
        super(context, renderer, options);
    }

    public void setZOrderOnTop(boolean onTop) {
        zOrderOnTop = onTop;
    }
}

package app.render;

import map.render.CameraController;

/**
 * A GPU resource the render context made (texture from a bitmap or resource image, scaled texture,
 * render target, batch: map.render.RenderContext.create*). Its loaded flag is set once every handle
 * it needs has a cache entry in its group (reporting.DispatchTask.checkAllLoaded). Like every
 * resource of the render context it is removed again as a CameraController (BitmapHolder removes
 * the bitmap texture LazyBitmapSource made).
 */
public interface Layer extends CameraController {

    /** Marks the resource loaded (true) or not yet loaded (false). */
    void setLoaded(boolean loaded);
}

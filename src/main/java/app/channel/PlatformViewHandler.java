package app.channel;

import app.callbacks.ResultCallback;

/**
 * What the platform views channel asks of the app's platform view controllers: create a view
 * (as a platform view layer, a texture layer answering its texture id, or a virtual display),
 * dispose, resize (answered through the callback), offset, touch, layout direction and focus of
 * a view by id, whether overlays follow the native view hierarchy, and whether the engine draws
 * with SurfaceControl.
 */
public interface PlatformViewHandler {
    void createForPlatformViewLayer(CreationRequest request);

    long createForTextureLayer(CreationRequest request);

    void createForVirtualDisplay(CreationRequest request);

    void dispose(int viewId);

    void resize(ResizeRequest request, ResultCallback callback);

    void offset(double top, double left, int viewId);

    void onTouch(TouchEvent touchEvent);

    void setDirection(int viewId, int direction);

    void clearFocus(int viewId);

    void synchronizeToNativeViewHierarchy(boolean enabled);

    boolean isSurfaceControlEnabled();
}

package app.channel;

import app.camera.MapCamera;
import app.render.MapRenderer;

import render.LayerHost;

/**
 * The renderer handle the camera clamps against (CameraConstraints.rendererHandle): first the
 * camera, second the renderer. The renderer kind (5) of ChannelHandler, split off by the
 * kind-switched rule.
 */
public final class RendererHandle {
    public final int kind;
    public Object first;
    public Object second;

    public RendererHandle(LayerHost host, MapCamera camera, MapRenderer renderer) {
        this.kind = 5;
        this.first = camera;
        this.second = renderer;
    }
}

package app.render;

import app.map.api.TileFactory;
import map.render.CameraController;

/** A camera controller that brings its own style factory, which RenderableManager builds its layer with. */
public abstract class OverrideController implements CameraController {
    public TileFactory factory;
}

package layer;

import map.render.CameraController;
import map.render.RenderContext;

/** Content an overlay can show: it makes its own style in the overlay's style host. */
public interface Layer {
    CameraController createStyle(RenderContext styleHost);
}

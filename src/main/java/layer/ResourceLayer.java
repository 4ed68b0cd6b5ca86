package layer;

import app.messages4.TimestampMessage;

import map.render.CameraController;
import map.render.RenderContext;

/**
 * Content given by its style message (a marker or icon request's message): its style in an
 * overlay's style host is the host's style made from that message, as ClientImageFactory makes
 * styles from messages (RenderContext.createShader).
 */
public final class ResourceLayer implements Layer {
    public final TimestampMessage style;

    public ResourceLayer(TimestampMessage style) {
        this.style = style;
    }

    @Override
    public CameraController createStyle(RenderContext styleHost) {
        return styleHost.createShader(style);
    }
}

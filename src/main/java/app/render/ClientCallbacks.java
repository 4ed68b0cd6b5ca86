package app.render;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.a_2;

/**
 * The render client's callback target (map.render.RenderContext.getDefaultFont/getFont hand one
 * out; RendererCommand.apply receives its tile factory as one and draws a handle obtained from the
 * target's group into it). The renderer that makes it (the GL renderer host, a stand-in: see
 * app.render.Group) sets its group and does the drawing.
 */
public abstract class ClientCallbacks {
    /** The resource group whose handles are drawn into this target. */
    public Group group;

    /** Draws {@code handle} into this target with the given flags. */
    public abstract void draw(a_2 handle, int offset, int flags, Object options);
}

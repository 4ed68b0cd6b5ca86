package app.render;

/**
 * The render client's callback target (map.render.RenderContext.getDefaultFont/getFont hand one
 * out; RendererCommand.apply receives its tile factory as one and draws a handle obtained from the
 * target's group into it). The group and draw members come with the handle pool they use
 * (app.render.Group, vector.gl.a_2), which the tree does not give yet.
 */
public abstract class ClientCallbacks {
}

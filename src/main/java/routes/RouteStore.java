package routes;

/**
 * The labeler's render mode (rh.he_2.t): the render state a label host reads (MapRendererController's
 * currentState), handed to the labels it styles and measures; DEFAULT until the host sets one.
 */
public class RouteStore extends state.RenderState {
    public static final RouteStore DEFAULT = new RouteStore();
}

package app.render;

import app.channel.ChannelHandler;
import app.mapping.support.LabelHelper;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import labelcontext.ViewContext;

/**
 * The map session that labels and callout surfaces are built for. It is the LayerRegistry they attach
 * to (PickableLayer and RegisteredTile hand it to RenderSurfaceBase); the
 * engine itself is the GL renderer host's and nothing in the tree makes a session, so its engine
 * calls are left to the implementer. What its readers take from it is held here: the registry of
 * registered tiles (LabelBuilder looks a label's tile up under the identity hash of its label
 * message, in the registry's SparseArray), and what a frame re-lays callouts with
 * (TileUpdateListener: the label helper, the screen lifetime and view of the labels, and the last
 * region the callouts were projected for).
 */
public abstract class Session2 extends LayerRegistry {
    public final ChannelHandler tileRegistry;
    public final LabelHelper labelHelper;
    public final float viewState;
    public final ViewContext renderOptions;
    /** The region of the last frame; a frame whose region differs re-lays the callouts. */
    public au_2 lastRegion;

    protected Session2(ChannelHandler tileRegistry, LabelHelper labelHelper, float viewState,
            ViewContext renderOptions) {
        this.tileRegistry = tileRegistry;
        this.labelHelper = labelHelper;
        this.viewState = viewState;
        this.renderOptions = renderOptions;
    }

    /** The pickable surface of a route request's callout (RouteResultFactory's day path, RouteOverlayRenderer's detailed incident callouts). */
    public abstract PickableLayer pickableLayer(app.messages4.RouteRequest2 request);

    /** A point label of a route request (app.route3.RenderQueue's entries), registered in this session when shown. */
    public RegisteredTile createEntity(app.messages4.RouteRequest2 request) {
        return new RegisteredTile(null, null, null, null, null, request, 0, this);
    }
}

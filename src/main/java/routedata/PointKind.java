package routedata;

/** The kind of a route snapshot's point (navstate.RoutePoint); the tree names no kinds, it only carries them along. */
public interface PointKind {
}

package routedata;

/** The bounds of a fix's route snapshot (navstate.RouteStore); the tree only carries them along. */
public interface RouteBounds {
}

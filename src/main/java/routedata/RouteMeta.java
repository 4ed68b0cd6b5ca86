package routedata;

/** The meta data of a fix's route snapshot (navstate.RouteStore); the tree only carries it along. */
public interface RouteMeta {
}

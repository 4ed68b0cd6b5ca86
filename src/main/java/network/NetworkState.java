package network;

/**
 * The device's network state as the offline router (beltetor.BelteTorRouter) holds it. Its signal
 * strength, which RouteFetchTaskKinds reads, comes with that reader (out of the build); the router
 * only stores it.
 */
public final class NetworkState {
}

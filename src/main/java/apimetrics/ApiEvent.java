package apimetrics;

/**
 * The navigation API's calls as its event logger counts them (events.EventLogger). The tree names
 * two, by their generated names: the calls of the facade (app.plugin.ServiceHolder kind 12).
 */
public enum ApiEvent {
    /** setDestinations / setDestinationsWithSimulation. */
    rA,
    /** clearDestinations. */
    sA
}

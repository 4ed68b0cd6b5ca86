package app.alertevents;

/**
 * A change of the media route that audio plays to, on the app's event bus (the audio route tracker
 * takes it). Only the members the alert side uses; no file of the tree posts it yet.
 */
public final class RouteChangeEvent implements app.feature.Feature {
}

package navigation2;

import app.routing.request.MapFragment;

/**
 * The load callback of a traffic report prompt's icon: the first commit builds it as
 * {@code new NavigationHandler(10, mapFragment)} in app.routing.request.TrafficReportPrompts.
 * bindPromptCallbacks and hands it to app.core4.ServiceHolder.resolvePair. Kind 10 is split off
 * NavigationHandler by the kind-switched rule (its users are unrelated to the handler's other kinds).
 * The tree does not give what the callback does once the icon is loaded, so it has no body; it is
 * never invoked in the build, since resolvePair itself throws (not given by the tree) and is reached
 * only through the navigation service's environment path.
 */
public final class PromptIconCallback {
    /** The prompt whose icon the load is for. */
    public final MapFragment<?> mapFragment;

    public PromptIconCallback(MapFragment<?> mapFragment) {
        this.mapFragment = mapFragment;
    }
}

package app.routing.request;

import navigation.RouteTimer;

/**
 * One button of a prompt's button row (MapFragment.entries, as app.prompt.Defaults lays them out): whether the
 * button shows its details (the navigation variant of the timed button) and whether it shows as the preferred
 * button without a timeout.
 */
public abstract class PromptButtonItem implements RouteTimer {
    public boolean showDetails;
    public boolean showTimeout;
}

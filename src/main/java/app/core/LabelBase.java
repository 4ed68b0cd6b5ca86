package app.core;

import app.core3.Holder;
import app.events.Params;
import repository.RouteRepository;

/**
 * An impression tracker as TrackerHolder hands it out (getTracker()) and views look it up: logs
 * the impression of the element the params name, nested under the impression of a parent view
 * (view / sourceView: the view itself and an explicit parent state, each absent or present).
 */
public abstract class LabelBase {
    public abstract Params trackImpression(RouteRepository params, Holder view, Holder sourceView);
}

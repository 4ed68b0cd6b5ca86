package jams;

import app.callout.StyledLengthLabel;
import app.core2.TypedWorker;
import app.core4.ServiceHolder;
import app.values2.LongId;
import nav.events.EventContext;
import nav.events.EventHandler;

/**
 * The tile filter of an anchored incident callout (RouteOverlayRenderer stores one on the label and reuses it): it
 * places the callout only while hazards are shown, each candidate through the label's worker (its scorer role).
 */
public final class JamEventHandler implements EventHandler {
    public final StyledLengthLabel label;
    public final TypedWorker worker;
    public final boolean hazardsEnabled;

    public JamEventHandler(StyledLengthLabel label, TypedWorker worker, boolean hazardsEnabled) {
        this.label = label;
        this.worker = worker;
        this.hazardsEnabled = hazardsEnabled;
    }

    @Override
    public boolean dispatch(LongId id, EventContext context, ServiceHolder holder) {
        return hazardsEnabled;
    }
}

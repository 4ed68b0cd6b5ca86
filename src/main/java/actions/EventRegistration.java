package actions;

import app.context.ImpressionContext;
import app.time.TimeSpan;

/**
 * One registration on the impression-logging client: the tracker's event and the clock its
 * times are read from (see app.core.HeaderMessage.register). The tree builds it as
 * `new actions.Action(builder, clock)`; actions.Action is an interface elsewhere
 * (app.delegate2.ObjectDelegateKinds implements it), so this class carries the two-value form.
 */
public final class EventRegistration {
    public final ImpressionContext event;
    public final TimeSpan clock;

    public EventRegistration(ImpressionContext event, TimeSpan clock) {
        this.event = event;
        this.clock = clock;
    }
}

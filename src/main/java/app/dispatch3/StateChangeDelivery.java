package app.dispatch3;

import app.guidance.GuidanceListener;
import app.guidance.NavigationState;
import app.guidance.StateListener;

import java.util.function.Consumer;

/**
 * Delivers a new navigation state to each guidance listener it is posted to: kind 2 of the merged
 * ActionConsumer (its one creator, app.dispatch.NavigationStateUpdate), moved here under the
 * kind-switched rule.
 */
public final class StateChangeDelivery implements Consumer {
    public final Object target;

    public StateChangeDelivery(final NavigationState state) {
        this.target = state;
    }

    @Override
    public final void accept(final Object o) {
                // Kind 2 passes the guidance state only to state listeners; other guidance
                // listeners are ignored.
                final GuidanceListener guidanceListener = (GuidanceListener)o;
                if (guidanceListener instanceof StateListener) {
                    ((StateListener)guidanceListener).onStateChanged((NavigationState)this.target);
                }
    }
}

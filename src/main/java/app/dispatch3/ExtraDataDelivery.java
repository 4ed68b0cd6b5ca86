package app.dispatch3;

import app.delegate.MultiDelegate;
import app.extras.ExtraData;
import java.util.function.Consumer;

/**
 * Hands its extra data to each MultiDelegate it accepts: kind 7 of the merged ActionConsumer (its
 * one creator, app.callout.StyledLengthLabelPresenter), moved here under the kind-switched rule.
 */
public final class ExtraDataDelivery implements Consumer {
    public final Object target;

    public ExtraDataDelivery(final Object target) {
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
                ((MultiDelegate)o).onData((ExtraData)this.target);
    }
}

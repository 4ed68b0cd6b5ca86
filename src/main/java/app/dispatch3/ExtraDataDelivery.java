package app.dispatch3;

import app.delegate.MultiDelegate;
import app.extras.ExtraData;
import java.util.function.Consumer;

/**
 * Hands its extra data to each MultiDelegate it accepts (its one creator is
 * app.callout.StyledLengthLabelPresenter).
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

package app.metrics2;

import java.util.function.Supplier;

/**
 * The timer-scope kind (9) of maps.camera.DelegatingSupplier under its own name (kind-switched
 * rule; SessionHolder is its user): starts a timer scope on the holder's timer factory.
 */
public final class TimerScopeSupplier implements Supplier {
    public final Object source;

    public TimerScopeSupplier(Object source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return ((SessionHolder) source)
                .source
                .start();
    }
}

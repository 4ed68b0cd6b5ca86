/*
 * Provider that reads a Holder field on every get, with nothing cached. Kind 0 returns
 * holder.extras; any other kind passes holder.clock to j_2.b and then returns it.
 */
package app.trace;


import app.future.ClockSource;
import app.holder.Holder;
import app.util7.Provider;
import cb0.j_2;

public final class LazySupplier implements Provider {
    public final int kind;
    public final Holder holder;

    public LazySupplier(Holder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.holder.extras;
            default:
                ClockSource clockSource = this.holder.clock;
                j_2.b(clockSource);
                return clockSource;
        }
    }
}

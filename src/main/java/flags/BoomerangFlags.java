package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class BoomerangFlags implements Endpoint {
    public static final BoomerangFlags INSTANCE = new BoomerangFlags();
    public final LazyValue holder;

    public BoomerangFlags() {
        BoomerangFlagValues values = new BoomerangFlagValues();
        this.holder = new LazyValue(values);
    }

    @Override
    public final Object get() {
        LazyValue lazyValue = this.holder;
        return (BoomerangFlagsType)lazyValue.instance;
    }
}

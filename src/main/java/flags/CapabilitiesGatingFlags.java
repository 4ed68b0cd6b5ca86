package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;
import app.phenotype2.BooleanFlag;

public final class CapabilitiesGatingFlags implements Endpoint {
    public static final CapabilitiesGatingFlags INSTANCE = new CapabilitiesGatingFlags();
    public final LazyValue holder;

    public CapabilitiesGatingFlags() {
        CapabilitiesFlags values = new CapabilitiesFlags();
        this.holder = new LazyValue(values);
    }

    public static void checkCapabilitiesMetadata() {
        BooleanFlag flag = CapabilitiesFlags.emptyKeyFlag;
        Boolean result = (Boolean)flag.get();
    }

    @Override
    public final Object get() {
        LazyValue lazyValue = this.holder;
        return (CapabilitiesFlagsType)lazyValue.instance;
    }
}

package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;
import app.phenotype2.BooleanFlag;

public final class GenericFlags implements Endpoint {
    public static final GenericFlags INSTANCE = new GenericFlags();
    public final LazyValue holder;

    public GenericFlags() {
        LabelerFlags values = new LabelerFlags();
        this.holder = new LazyValue(values);
    }

    public static boolean isGenericFlagEnabled() {
        BooleanFlag flag = LabelerFlags.emptyKeyFlag;
        Boolean result = (Boolean)flag.get();
        return result.booleanValue();
    }

    @Override
    public final Object get() {
        LazyValue lazyValue = this.holder;
        return (LabelerFlagsType)lazyValue.instance;
    }
}

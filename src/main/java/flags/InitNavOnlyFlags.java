package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;
import app.phenotype2.BooleanFlag;

public final class InitNavOnlyFlags implements Endpoint {
    public static final InitNavOnlyFlags INSTANCE = new InitNavOnlyFlags();
    public final LazyValue holder;

    public InitNavOnlyFlags() {
        MapCoreV3InitNavFlags values = new MapCoreV3InitNavFlags();
        this.holder = new LazyValue(values);
    }

    public static boolean isInitNavOnlyEnabled() {
        BooleanFlag flag = MapCoreV3InitNavFlags.initNavOnlyEnabled;
        Boolean result = (Boolean)flag.get();
        return result.booleanValue();
    }

    @Override
    public final Object get() {
        LazyValue lazyValue = this.holder;
        return (InitNavFlagsType)lazyValue.instance;
    }
}

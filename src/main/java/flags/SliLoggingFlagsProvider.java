package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;
import app.phenotype2.BooleanFlag;

public final class SliLoggingFlagsProvider implements Endpoint {
    public static final SliLoggingFlagsProvider INSTANCE = new SliLoggingFlagsProvider();
    public final LazyValue holder;

    public SliLoggingFlagsProvider() {
        SliLoggingFlags values = new SliLoggingFlags();
        this.holder = new LazyValue(values);
    }

    public static boolean isDetailedStartupTimeLoggingEnabled() {
        BooleanFlag flag = SliLoggingFlags.detailedStartupTimeLogging;
        Boolean result = (Boolean)flag.get();
        return result.booleanValue();
    }

    @Override
    public final Object get() {
        LazyValue lazyValue = this.holder;
        return (SliLoggingFlagsType)lazyValue.instance;
    }
}

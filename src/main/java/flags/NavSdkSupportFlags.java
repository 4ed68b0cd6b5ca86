package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;
import app.phenotype2.BooleanFlag;

public final class NavSdkSupportFlags implements Endpoint {
    public static final NavSdkSupportFlags INSTANCE = new NavSdkSupportFlags();
    public final LazyValue holder;

    public NavSdkSupportFlags() {
        NavSdkSupportValues values = new NavSdkSupportValues();
        this.holder = new LazyValue(values);
    }

    public static boolean isDataDrivenStylingEnabled() {
        BooleanFlag flag = NavSdkSupportValues.dataDrivenStylingEnabled;
        Boolean result = (Boolean)flag.get();
        return result.booleanValue();
    }

    @Override
    public final Object get() {
        LazyValue lazyValue = this.holder;
        return (NavSdkSupportFlagsType)lazyValue.instance;
    }
}

/*
 * Singleton endpoint over a NavSdkSupportValues object; get returns it as NavSdkSupportFlagsType.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class NavSdkSupportFlags implements Endpoint {
    public static final NavSdkSupportFlags INSTANCE = new NavSdkSupportFlags();
    public final LazyValue holder;

    public NavSdkSupportFlags() {
        this.holder = new LazyValue(new NavSdkSupportValues());
    }

    public static boolean isDataDrivenStylingEnabled() {
        // Only the data-driven styling flag (default false) has a static reader;
        // advancedMarkersEnabled has none in this class.
        return ((Boolean) NavSdkSupportValues.dataDrivenStylingEnabled.get()).booleanValue();
    }

    @Override
    public final Object get() {
        return (NavSdkSupportFlagsType)this.holder.instance;
    }
}

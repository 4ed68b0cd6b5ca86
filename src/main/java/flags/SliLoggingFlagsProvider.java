/*
 * Singleton endpoint over a SliLoggingFlags object; get returns it as SliLoggingFlagsType.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class SliLoggingFlagsProvider implements Endpoint {
    public static final SliLoggingFlagsProvider INSTANCE = new SliLoggingFlagsProvider();
    public final LazyValue holder;

    public SliLoggingFlagsProvider() {
        this.holder = new LazyValue(new SliLoggingFlags());
    }

    public static boolean isDetailedStartupTimeLoggingEnabled() {
        // Unboxes the static flag directly, default false, so callers need not go through
        // INSTANCE.
        return ((Boolean) SliLoggingFlags.detailedStartupTimeLogging.get()).booleanValue();
    }

    @Override
    public final Object get() {
        return (SliLoggingFlagsType)this.holder.instance;
    }
}

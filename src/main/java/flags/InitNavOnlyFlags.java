/*
 * Singleton endpoint over a MapCoreV3InitNavFlags object; get returns it as InitNavFlagsType.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class InitNavOnlyFlags implements Endpoint {
    public static final InitNavOnlyFlags INSTANCE = new InitNavOnlyFlags();
    public final LazyValue holder;

    public InitNavOnlyFlags() {
        this.holder = new LazyValue(new MapCoreV3InitNavFlags());
    }

    public static boolean isInitNavOnlyEnabled() {
        // Reads the static flag directly, default false, without going through INSTANCE or its
        // holder.
        return ((Boolean) MapCoreV3InitNavFlags.initNavOnlyEnabled.get()).booleanValue();
    }

    @Override
    public final Object get() {
        return (InitNavFlagsType)this.holder.instance;
    }
}

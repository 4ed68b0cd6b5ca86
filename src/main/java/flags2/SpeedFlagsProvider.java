/*
 * Shares one instance whose holder keeps a SpeedFlagsDefaults. isEnabled reports
 * SpeedFlagsDefaults.FLAG_THREE, not the first two flags.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class SpeedFlagsProvider implements Endpoint {

    public static final SpeedFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new SpeedFlagsProvider();
    }

    public SpeedFlagsProvider() {
        holder = new LazyValue(new SpeedFlagsDefaults());
    }

    public static boolean isEnabled() {
        ((SpeedFlagsDefaults) SpeedFlagsProvider.INSTANCE.holder.value).getClass();
        return (Boolean) SpeedFlagsDefaults.FLAG_THREE.get();
    }

    @Override
    public final Object get() {
        return (SpeedFlagsGroup) holder.value;
    }
}

/*
 * Shares one instance whose holder keeps a TrafficFlagsOff. isEnabled unboxes and returns the
 * current value of TrafficFlagsOff.FLAG.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class NavigationFlagsProvider implements Endpoint {

    public static final NavigationFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new NavigationFlagsProvider();
    }

    public NavigationFlagsProvider() {
        holder = new LazyValue(new TrafficFlagsOff());
    }

    public static boolean isEnabled() {
        ((TrafficFlagsOff) NavigationFlagsProvider.INSTANCE.holder.value).getClass();
        return (Boolean) TrafficFlagsOff.FLAG.get();
    }

    @Override
    public final Object get() {
        return (TrafficFlagsBase) this.holder.value;
    }
}

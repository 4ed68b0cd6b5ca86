/*
 * Holds one shared instance whose holder keeps a RoutingFlagsDefaults. Creating that object also
 * initializes both flags, and get returns it cast to RoutingFlagsBase.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class RoutingFlagsProvider implements Endpoint {

    public static final RoutingFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new RoutingFlagsProvider();
    }

    public RoutingFlagsProvider() {
        holder = new LazyValue(new RoutingFlagsDefaults());
    }

    @Override
    public final Object get() {
        return (RoutingFlagsBase) holder.value;
    }
}

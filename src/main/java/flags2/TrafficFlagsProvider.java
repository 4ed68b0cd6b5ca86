/*
 * Holds one shared instance whose holder keeps a MapFlagsOn. get returns that object cast to
 * MapFlagsGroup.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class TrafficFlagsProvider implements Endpoint {

    public static final TrafficFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new TrafficFlagsProvider();
    }

    public TrafficFlagsProvider() {
        holder = new LazyValue(new MapFlagsOn());
    }

    @Override
    public final Object get() {
        return ((MapFlagsGroup) holder.value);
    }
}

/*
 * Holds one shared instance whose holder keeps a MapFlagsOff. get returns that object cast to
 * MapFlagsBase and throws if it has another type.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class MapFlagsProvider implements Endpoint {
    public static final MapFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new MapFlagsProvider();
    }

    public MapFlagsProvider() {
        holder = new LazyValue(new MapFlagsOff());
    }

    @Override
    public final Object get() {
        return ((MapFlagsBase) holder.value);
    }
}

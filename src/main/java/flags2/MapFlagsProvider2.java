/*
 * Holds one shared instance whose holder keeps a SearchFlagsOff2. get returns it cast to
 * SearchFlagsGroup, which that class implements.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class MapFlagsProvider2 implements Endpoint {

    public static final MapFlagsProvider2 INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new MapFlagsProvider2();
    }

    public MapFlagsProvider2() {
        holder = new LazyValue(new SearchFlagsOff2());
    }

    @Override
    public final Object get() {
        return ((SearchFlagsGroup) this.holder.value);
    }
}

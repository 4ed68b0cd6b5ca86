/*
 * Holds one shared instance whose holder keeps an OfflineFlagsOn. get hands it back cast to
 * OfflineFlagsBase.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class OfflineFlagsProvider implements Endpoint {

    public static final OfflineFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new OfflineFlagsProvider();
    }

    public OfflineFlagsProvider() {
        holder = new LazyValue(new OfflineFlagsOn());
    }

    @Override
    public final Object get() {
        return (OfflineFlagsBase) holder.value;
    }
}

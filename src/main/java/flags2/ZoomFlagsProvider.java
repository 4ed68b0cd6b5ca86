/*
 * Holds one shared instance whose holder keeps a ZoomFlagsDefaults. get returns it cast to
 * ZoomFlagsBase.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class ZoomFlagsProvider implements Endpoint {

    public static final ZoomFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new ZoomFlagsProvider();
    }

    public ZoomFlagsProvider() {
        holder = new LazyValue(new ZoomFlagsDefaults());
    }

    @Override
    public final Object get() {
        return (ZoomFlagsBase) holder.value;
    }
}

/*
 * Holds one shared instance whose holder keeps a TransitFlagsOff. get returns that object cast to
 * TransitFlagsBase.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class TransitFlagsProvider implements Endpoint {

    public static final TransitFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new TransitFlagsProvider();
    }

    public TransitFlagsProvider() {
        holder = new LazyValue(new TransitFlagsOff());
    }

    @Override
    public final Object get() {
        return (TransitFlagsBase) holder.value;
    }
}

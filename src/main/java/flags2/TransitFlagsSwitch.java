/*
 * Shares one instance whose holder keeps a TransitFlagsDefaults. isEnabled returns the current
 * value of FLAG_TWO and leaves FLAG_ONE unread.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class TransitFlagsSwitch implements Endpoint {

    public static final TransitFlagsSwitch INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new TransitFlagsSwitch();
    }

    public TransitFlagsSwitch() {
        holder = new LazyValue(new TransitFlagsDefaults());
    }

    public static boolean isEnabled() {
        ((TransitFlagsDefaults) TransitFlagsSwitch.INSTANCE.holder.value).getClass();
        return ((Boolean) TransitFlagsDefaults.FLAG_TWO.get()).booleanValue();
    }

    @Override
    public final Object get() {
        return (TransitFlagsGroup) holder.value;
    }
}

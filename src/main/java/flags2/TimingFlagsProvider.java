/*
 * Holds one shared instance whose holder keeps a VoiceFlagsOff. get returns that object cast to
 * VoiceFlagsBase.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class TimingFlagsProvider implements Endpoint {

    public static final TimingFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new TimingFlagsProvider();
    }

    public TimingFlagsProvider() {
        holder = new LazyValue(new VoiceFlagsOff());
    }

    @Override
    public final Object get() {
        return (VoiceFlagsBase) this.holder.value;
    }
}

/*
 * Exposes one shared instance whose holder keeps an AudioFlagsFalse. isEnabled reports that
 * class's static flag.
 */
package flags2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class AudioFlagsProvider implements Endpoint {

    public static final AudioFlagsProvider INSTANCE;

    public final LazyValue holder;

    static {
        INSTANCE = new AudioFlagsProvider();
    }

    public AudioFlagsProvider() {
        holder = new LazyValue(new AudioFlagsFalse());
    }

    public static boolean isEnabled() {
        ((AudioFlagsFalse) AudioFlagsProvider.INSTANCE.holder.value).getClass();
        return ((Boolean) AudioFlagsFalse.FLAG.get()).booleanValue();
    }

    @Override
    public final Object get() {
        return (AudioFlagsBase) holder.value;
    }
}

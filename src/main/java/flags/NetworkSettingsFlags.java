/*
 * Singleton endpoint whose get returns the NetworkSettingsValues object held in its LazyValue,
 * typed as NetworkSettingsType.
 */
package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class NetworkSettingsFlags implements Endpoint {
    public static final NetworkSettingsFlags INSTANCE = new NetworkSettingsFlags();
    public final LazyValue holder;

    public NetworkSettingsFlags() {
        this.holder = new LazyValue(new NetworkSettingsValues());
    }

    @Override
    public final Object get() {
        return (NetworkSettingsType)this.holder.instance;
    }
}

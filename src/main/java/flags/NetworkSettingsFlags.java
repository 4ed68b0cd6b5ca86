package flags;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class NetworkSettingsFlags implements Endpoint {
    public static final NetworkSettingsFlags INSTANCE = new NetworkSettingsFlags();
    public final LazyValue holder;

    public NetworkSettingsFlags() {
        NetworkSettingsValues values = new NetworkSettingsValues();
        this.holder = new LazyValue(values);
    }

    @Override
    public final Object get() {
        LazyValue lazyValue = this.holder;
        return (NetworkSettingsType)lazyValue.instance;
    }
}

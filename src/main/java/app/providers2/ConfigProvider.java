/*
 * Singleton Endpoint whose get returns the instance held by a LazyValue built from a new
 * ServiceFactory, cast to ConfigFlags.
 */
package app.providers2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class ConfigProvider implements Endpoint {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public final LazyValue provider = new LazyValue(new ServiceFactory());

    @Override
    public final Object get() {
        return (ConfigFlags) provider.instance;
    }
}

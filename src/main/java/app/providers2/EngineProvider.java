/*
 * Singleton Endpoint whose get returns the instance held by a LazyValue built from a new
 * EngineFlags, cast to EngineFlags.
 */
package app.providers2;

import app.core3.Endpoint;
import app.core3.LazyValue;

public final class EngineProvider implements Endpoint {
    public static final EngineProvider INSTANCE = new EngineProvider();
    public final LazyValue provider = new LazyValue(new EngineFlags());

    @Override
    public final Object get() {
        return (EngineFlags) provider.instance;
    }
}

/*
 * Wraps one Engine in a public final field that is set once at construction.
 */
package cronet;

import core.Engine;

public final class ConfigHolder {
    public final Engine delegate;

    public ConfigHolder(Engine engine) {
        this.delegate = engine;
    }
}

package app.plugin2;

import java.util.concurrent.ConcurrentHashMap;
import app.runtime.RuntimeModule;

/**
 * A runtime module with a concurrent cache beside it (the tag-26 kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class RuntimeModuleCache {
    public final int tag;
    public Object primary;
    public Object secondary;

    public RuntimeModuleCache(RuntimeModule runtimeModule) {
        this.tag = 26;
        this.primary = runtimeModule;
        this.secondary = new ConcurrentHashMap<>();
    }
}

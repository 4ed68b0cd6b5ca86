/*
 * Object pool whose create() gives each new entry from the factory's newState(). The constructor
 * passes 256, the cache manager and the pool spec to ObjectPool.
 */
package labels;

import app.memory2.CacheManager;
import app.memory2.ObjectPool;
import app.memory2.PoolSpec;
import support.StateFactory;

public final class LabelTask extends ObjectPool {
    public final StateFactory factory;

    public LabelTask(StateFactory stateFactory, CacheManager cacheManager, PoolSpec poolSpec) {
        super(256, cacheManager, poolSpec, "");
        this.factory = stateFactory;
    }

    @Override
    public final Object create() {
        return this.factory.newState();
    }
}

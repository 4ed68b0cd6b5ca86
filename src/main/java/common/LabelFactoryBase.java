package common;

import app.memory2.CacheManager;
import app.memory2.ObjectPool;
import app.memory2.PoolSpec;

import labels.LabelBase;
import labels.LabelTask;

import support.StateFactory;

/**
 * A pooled label factory (labels.LabelFactory): its pool is a labels.LabelTask over this factory, which
 * makes each new label with createRenderer when it has none to reuse.
 */
public abstract class LabelFactoryBase implements StateFactory {
    public final ObjectPool pool;

    public LabelFactoryBase(CacheManager cacheManager, PoolSpec poolSpec) {
        this.pool = new LabelTask(this, cacheManager, poolSpec);
    }

    public abstract LabelBase createRenderer();

    @Override
    public final Object newState() {
        return createRenderer();
    }
}

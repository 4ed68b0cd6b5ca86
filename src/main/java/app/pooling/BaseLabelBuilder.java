package app.pooling;

import app.memory2.CacheManager;
import app.memory2.PoolSpec;
import labels.LabelBase;
import labels.LabelTask;
import support.StateFactory;

/**
 * A pooled label builder (labels.LabelBuilder): its pool is a labels.LabelTask over the builder's
 * own states, under the pool spec's cache label.
 */
public abstract class BaseLabelBuilder implements StateFactory {
    public final LabelTask pool;

    public BaseLabelBuilder(CacheManager cacheManager, PoolSpec poolSpec) {
        this.pool = new LabelTask(this, cacheManager, poolSpec);
    }

    @Override
    public abstract LabelBase newState();
}

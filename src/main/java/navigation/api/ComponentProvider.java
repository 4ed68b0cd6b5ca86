/*
 * Builds one of two objects on each get call, chosen by the kind fixed by the constructor. Kind 0
 * assembles a tracing component on a new single-thread executor, using a clock source, a fresh
 * trace registry and a sampler at rate 1.0f. It adds span listeners from a set only when a speed
 * flag is on. Kind 1 passes three sets through DefaultState.toImmutable and wraps them in a
 * ComponentSets.
 */
package navigation.api;

import app.core3.IntValue;
import app.future.ClockSource;
import app.scheduling.KeyedProvider;
import app.trace.RateSampler;
import app.trace.SpanListener;
import app.trace.TraceRegistry;
import batching.BatchingConfig;
import checks.Preconditions;
import collections.SetUtils;
import components.ComponentSets;
import flags2.SpeedFlagsBase;
import flags2.SpeedFlagsDefaults2;
import flags2.SpeedFlagsProviderAlt;
import config.ConfigProvider;
import inject.InstanceProvider;
import config.MigrationProvider;
import inject.SetProvider;
import collect.DefaultState;
import tracing.TracingBuilder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ComponentProvider implements MigrationProvider {
    public final int kind;
    public final ConfigProvider sourceA;
    public final ConfigProvider sourceB;
    public final SetProvider sourceC;

    /**
     * Kind 0: sourceB must hold a KeyedProvider, since get casts it back before reading the clock
     * source.
     */
    public ComponentProvider(ConfigProvider configProvider, KeyedProvider keyedProvider, SetProvider setProvider) {
        this.kind = 0;
        this.sourceA = configProvider;
        this.sourceB = keyedProvider;
        this.sourceC = setProvider;
    }

    /**
     * Kind 1: the first set provider goes into sourceA, the second into sourceC and the instance
     * provider into sourceB. ComponentSets receives them in that order, with the instance last.
     */
    public ComponentProvider(SetProvider setProvider, SetProvider setProvider2, InstanceProvider instanceProvider) {
        this.kind = 1;
        this.sourceA = setProvider;
        this.sourceC = setProvider2;
        this.sourceB = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The cast requires sourceA to yield a BatchingConfig; any other value throws
                // ClassCastException.
                BatchingConfig batchingConfig = (BatchingConfig) this.sourceA.get();
                ClockSource clockSource = ((KeyedProvider) this.sourceB).get();
                Set set = this.sourceC.get();
                com.bumptech.glide.d_2.a = 3;
                TracingBuilder builder = new TracingBuilder(1);
                // Every kind-0 call creates its own single-thread executor, whose threads come
                // from PhantomThreadFactory.
                ExecutorService executorService = Executors.newSingleThreadExecutor(PhantomThreadFactory.INSTANCE);
                Preconditions.checkNotNull("executorService", executorService);
                builder.executorService = executorService;
                builder.clockSource = clockSource;
                builder.traceRegistry = new TraceRegistry();
                builder.mode = 3;
                // The batching config is only null-checked here; the sampler uses the fixed rate.
                Objects.requireNonNull(batchingConfig);
                builder.sampler = new IntValue(new RateSampler(1.0f));
                SpeedFlagsBase speedFlagsBase = (SpeedFlagsBase) SpeedFlagsProviderAlt.INSTANCE.holder.value;
                SpeedFlagsDefaults2 speedFlagsDefaults2 = (SpeedFlagsDefaults2) speedFlagsBase;
                Objects.requireNonNull(speedFlagsDefaults2);
                // With the flag off, builder.listeners stays as the builder left it. With it on,
                // each listener is null-checked and added through SetUtils.plus, and the cast
                // requires the current listeners to be a HashSet.
                if ((Boolean) SpeedFlagsDefaults2.FLAG.get()) {
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        SpanListener spanListener = (SpanListener) it.next();
                        Preconditions.checkNotNull("listener", spanListener);
                        HashSet current = (HashSet) builder.listeners;
                        builder.listeners = SetUtils.plus(current, spanListener);
                    }
                }
                return builder.build();
            default:
                // The instance must be a Set, or the cast below fails.
                Object instance = ((InstanceProvider) this.sourceB).instance;
                Set set2 = ((SetProvider) this.sourceA).get();
                Set set3 = this.sourceC.get();
                Set set4 = (Set) instance;
                return new ComponentSets(DefaultState.toImmutable(set2), DefaultState.toImmutable(set3), DefaultState.toImmutable(set4));
        }
    }
}

package app.clearcut;

import app.async.MappingTask;
import app.config6.NamedValue;
import app.metrics2.FeatureType;
import app.proto10.NavigationState;
import java.util.EnumMap;
import loggerfactory.LoggerCreator;

/**
 * The counters of each feature type, made on first use: a DimensionsHolder with the type's own
 * counters cache (its root named after the type's log source) and the default dimensions.
 * (app.recorder.RecordPlugin is another, merged class; ClearcutController's counters are this one.)
 */
public final class CounterRegistry {
    public final LoggerCreator creator;
    public final NavigationState defaultDimensions;
    public final MappingTask logSources;
    private final EnumMap<FeatureType, DimensionsHolder> holders = new EnumMap<>(FeatureType.class);

    public CounterRegistry(LoggerCreator creator, NavigationState defaultDimensions, MappingTask logSources) {
        this.creator = creator;
        this.defaultDimensions = defaultDimensions;
        this.logSources = logSources;
    }

    public synchronized DimensionsHolder getOrCreateCounter(FeatureType type) {
        DimensionsHolder holder = holders.get(type);
        if (holder == null) {
            holder = new DimensionsHolder(creator.create((NamedValue) logSources.apply(type)), defaultDimensions);
            holders.put(type, holder);
        }
        return holder;
    }
}

package app.clearcut;

import app.config6.NamedValue;
import app.metrics2.FeatureType;

/**
 * The log source the counters of a feature type go to. Kind 4 of the merged app.async.MappingTask
 * (its one creator, ClearcutController), moved here under the kind-switched rule.
 */
public final class LogSourceMapper {
    /** The platform's log source, used for every feature type but NAVLOGS_JOINABLE. */
    public final Object arg;

    public LogSourceMapper(NamedValue platform) {
        this.arg = platform;
    }

    public final NamedValue apply(Object obj) {
                // NAVLOGS_JOINABLE maps to IOTA; every other feature type maps to the value held
                // in arg.
                return ((FeatureType) obj) == FeatureType.NAVLOGS_JOINABLE ? NamedValue.IOTA : (NamedValue) this.arg;
    }
}

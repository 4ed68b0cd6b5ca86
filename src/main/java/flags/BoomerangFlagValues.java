/*
 * Defines two reliability flags from the shared FlagRegistry.factory when the class initializes: a
 * boolean that defaults to false and a long threshold that defaults to 3.
 */
package flags;

import config.FlagFactory;
import app.phenotype2.BooleanFlag;
import app.phenotype2.LongFlag;
import registry.FlagRegistry;

public final class BoomerangFlagValues implements BoomerangFlagsType {
    public static final BooleanFlag ignoreRepeatedLogAttempts;
    public static final LongFlag recoveryCrashCountThreshold;

    static {
        FlagFactory factory = FlagRegistry.factory;
        ignoreRepeatedLogAttempts = factory.booleanFlag("BoomerangReliabilityManagement__ignore_repeated_log_attempts", false);
        Object cache = factory.cache;
        // The long flag is built directly from the factory's package name and cache, not through a
        // factory helper.
        recoveryCrashCountThreshold = new LongFlag((String)factory.packageName, "BoomerangReliabilityManagement__recovery_crash_count_threshold", cache, 3L);
    }
}

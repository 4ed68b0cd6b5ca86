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
        BooleanFlag flag = factory.booleanFlag("BoomerangReliabilityManagement__ignore_repeated_log_attempts", false);
        ignoreRepeatedLogAttempts = flag;
        Object cache = factory.cache;
        LongFlag f = new LongFlag((String)factory.packageName, "BoomerangReliabilityManagement__recovery_crash_count_threshold", cache, 3L);
        recoveryCrashCountThreshold = f;
    }
}

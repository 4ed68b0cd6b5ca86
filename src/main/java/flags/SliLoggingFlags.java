/*
 * Holds one boolean flag from the shared registry factory for detailed startup-time logging,
 * defaulting to false.
 */
package flags;

import app.phenotype2.BooleanFlag;
import registry.FlagRegistry;

public final class SliLoggingFlags implements SliLoggingFlagsType {
    public static final BooleanFlag detailedStartupTimeLogging = FlagRegistry.factory.booleanFlag("SliLogging__detailed_startup_time_logging_enabled", false);
}

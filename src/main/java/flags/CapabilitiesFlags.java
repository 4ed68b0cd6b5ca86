/*
 * Builds two boolean flags from the shared registry factory at class initialization, both
 * defaulting to true: one with an empty name and one named for metadata logging.
 */
package flags;

import config.FlagFactory;
import app.phenotype2.BooleanFlag;
import registry.FlagRegistry;

public final class CapabilitiesFlags implements CapabilitiesFlagsType {
    public static final BooleanFlag emptyKeyFlag;
    public static final BooleanFlag metadataLoggingEnabled;

    static {
        FlagFactory factory = FlagRegistry.factory;
        emptyKeyFlag = factory.booleanFlag("", true);
        metadataLoggingEnabled = factory.booleanFlag("MapCapabilitiesGating__metadata_logging_enabled", true);
    }
}

/*
 * Holds one boolean flag from the shared registry factory, default false, which InitNavOnlyFlags
 * reads.
 */
package flags;

import app.phenotype2.BooleanFlag;
import registry.FlagRegistry;

public final class MapCoreV3InitNavFlags implements InitNavFlagsType {
    public static final BooleanFlag initNavOnlyEnabled = FlagRegistry.factory.booleanFlag("MapCoreV3InitNavOnly__enabled", false);
}

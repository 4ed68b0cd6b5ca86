/*
 * Creates two boolean flags from the shared registry factory when the class initializes, both
 * defaulting to false: one named for the shared labeler and one with an empty name.
 */
package flags;

import config.FlagFactory;
import app.phenotype2.BooleanFlag;
import registry.FlagRegistry;

public final class SharedLabelerFlags implements SharedLabelerFlagsType {
    public static final BooleanFlag emptyKeyFlag;
    public static final BooleanFlag sharedLabelerEnabled;

    static {
        FlagFactory factory = FlagRegistry.factory;
        sharedLabelerEnabled = factory.booleanFlag("CoreMaps__enable_shared_labeler", false);
        emptyKeyFlag = factory.booleanFlag("", false);
    }
}

/*
 * Holds one boolean flag from the shared registry factory, with an empty name and a default of
 * false.
 */
package flags;

import app.phenotype2.BooleanFlag;
import registry.FlagRegistry;

public final class LabelerFlags implements LabelerFlagsType {
    public static final BooleanFlag emptyKeyFlag = FlagRegistry.factory.booleanFlag("", false);
}

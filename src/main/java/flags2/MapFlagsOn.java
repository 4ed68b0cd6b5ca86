/*
 * Creates one BooleanFlag through the shared PhenotypeConfig factory when the class initializes,
 * with true as its default value.
 */
package flags2;

import flags.FlagFactory;
import app.phenotype.PhenotypeConfig;
import app.phenotype2.BooleanFlag;

public final class MapFlagsOn implements MapFlagsGroup {

    public static final BooleanFlag FLAG;

    static {
        FlagFactory factory = PhenotypeConfig.phenotypeOptions;

        String valueType = "";
        boolean defaultValue = true;
        FLAG = factory.createFlag(valueType, defaultValue);
    }
}

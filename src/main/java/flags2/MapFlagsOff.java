/*
 * Creates one BooleanFlag through the shared PhenotypeConfig factory when the class initializes,
 * with false as its default value.
 */
package flags2;

import flags.FlagFactory;
import app.phenotype.PhenotypeConfig;
import app.phenotype2.BooleanFlag;

public final class MapFlagsOff implements MapFlagsBase {

    public static final BooleanFlag FLAG;

    static {
        FlagFactory factory = PhenotypeConfig.phenotypeOptions;

        String valueType = "";
        boolean defaultValue = false;
        FLAG = factory.createFlag(valueType, defaultValue);
    }
}

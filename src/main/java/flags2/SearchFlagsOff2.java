/*
 * Creates one BooleanFlag through the shared PhenotypeConfig factory when the class initializes,
 * with false as default. MapFlagsProvider2 holds an instance.
 */
package flags2;

import flags.FlagFactory;
import app.phenotype.PhenotypeConfig;
import app.phenotype2.BooleanFlag;

public final class SearchFlagsOff2 implements SearchFlagsGroup {

    public static final BooleanFlag FLAG;

    static {
        FlagFactory factory = PhenotypeConfig.phenotypeOptions;

        String valueType = "";
        boolean defaultValue = false;
        FLAG = factory.createFlag(valueType, defaultValue);
    }
}

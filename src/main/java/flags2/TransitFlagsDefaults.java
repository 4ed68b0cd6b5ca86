/*
 * Creates two BooleanFlags through the shared PhenotypeConfig factory when the class initializes,
 * and both default to false.
 */
package flags2;

import flags.FlagFactory;
import app.phenotype.PhenotypeConfig;
import app.phenotype2.BooleanFlag;

public final class TransitFlagsDefaults implements TransitFlagsGroup {

    public static final BooleanFlag FLAG_ONE;

    public static final BooleanFlag FLAG_TWO;

    static {
        FlagFactory factory = PhenotypeConfig.phenotypeOptions;

        String valueType1 = "";
        boolean defaultValue1 = false;
        FLAG_ONE = factory.createFlag(valueType1, defaultValue1);

        String valueType2 = "";
        boolean defaultValue2 = false;
        // TransitFlagsSwitch.isEnabled reads only this second flag.
        FLAG_TWO = factory.createFlag(valueType2, defaultValue2);
    }
}

/*
 * Creates a BooleanFlag defaulting to false and a DoubleFlag defaulting to 0.1 when the class
 * initializes.
 */
package flags2;

import flags.FlagFactory;
import app.phenotype.PhenotypeConfig;
import app.phenotype2.BooleanFlag;
import app.phenotype2.DoubleFlag;

public final class SpeedFlagsDefaults2 implements SpeedFlagsBase {

    public static final BooleanFlag FLAG;

    public static final DoubleFlag DOUBLE_FLAG;

    static {
        FlagFactory factory = PhenotypeConfig.phenotypeOptions;

        String valueType1 = "";
        boolean defaultValue1 = false;
        FLAG = factory.createFlag(valueType1, defaultValue1);

        String valueType2 = "";
        Object cache = factory.cache;
        double defaultDouble = 0.1;
        // Constructed directly, sharing the factory's name and cache instead of going through
        // createFlag.
        DOUBLE_FLAG = new DoubleFlag((String) factory.name, valueType2, cache, defaultDouble);
    }
}

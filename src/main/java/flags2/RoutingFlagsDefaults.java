/*
 * Creates two flags from the shared factory when the class initializes: a BooleanFlag that
 * defaults to false and a LongFlag that defaults to 500.
 */
package flags2;

import flags.FlagFactory;
import app.phenotype.PhenotypeConfig;
import app.phenotype2.BooleanFlag;
import app.phenotype2.LongFlag;

public final class RoutingFlagsDefaults implements RoutingFlagsBase {

    public static final BooleanFlag BOOLEAN_FLAG;

    public static final LongFlag LONG_FLAG;

    static {
        FlagFactory factory = PhenotypeConfig.phenotypeOptions;

        String valueType1 = "";
        boolean defaultValue1 = false;
        BOOLEAN_FLAG = factory.createFlag(valueType1, defaultValue1);

        String valueType2 = "";
        Object cache = factory.cache;
        long defaultLong = 500;
        // Built directly rather than through createFlag, reusing the factory's name and cache
        // fields.
        LONG_FLAG = new LongFlag((String) factory.name, valueType2, cache, defaultLong);
    }
}

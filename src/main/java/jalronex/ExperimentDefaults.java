/*
 * Holds two boolean experiment flags, both defaulting to false, created once in the static
 * initializer from the shared PhenotypeResourceFlagFactory store.
 */
package jalronex;

import app.phenotype2.BooleanFlag;

import flagresources.PhenotypeResourceFlagFactory;
import flagstore.FlagStore;

public final class ExperimentDefaults implements FlagSet {
    public static final BooleanFlag routeFlag;
    public static final BooleanFlag alternateRouteFlag;

    static {
        FlagStore factory = PhenotypeResourceFlagFactory.factory;
        routeFlag = factory.booleanFlag("45729759", false);
        alternateRouteFlag = factory.booleanFlag("45729445", false);
    }
}

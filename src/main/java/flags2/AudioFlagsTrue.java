/*
 * Builds one BooleanFlag with default true through the shared PhenotypeConfig factory when the
 * class initializes.
 */
package flags2;

import flags.FlagFactory;
import app.phenotype.PhenotypeConfig;
import app.phenotype2.BooleanFlag;

public final class AudioFlagsTrue implements FlagProvider {

    public static final BooleanFlag FLAG;

    static {
        FlagFactory factory = PhenotypeConfig.phenotypeOptions;
        FLAG = factory.createFlag("", true);
    }
}

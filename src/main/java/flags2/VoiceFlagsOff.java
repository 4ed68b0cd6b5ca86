/*
 * Creates one BooleanFlag through the shared PhenotypeConfig factory when the class initializes,
 * defaulting to false. TimingFlagsProvider holds an instance.
 */
package flags2;

import flags.FlagFactory;
import app.phenotype.PhenotypeConfig;
import app.phenotype2.BooleanFlag;

public final class VoiceFlagsOff implements VoiceFlagsBase {

    public static final BooleanFlag FLAG;

    static {
        FlagFactory factory = PhenotypeConfig.phenotypeOptions;

        String valueType2 = "";
        boolean defaultValue2 = false;
        FLAG = factory.createFlag(valueType2, defaultValue2);
    }
}

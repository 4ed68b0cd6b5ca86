package flags;

import config.FlagFactory;
import app.phenotype2.BooleanFlag;
import registry.FlagRegistry;

public final class NavSdkSupportValues implements NavSdkSupportFlagsType {
    public static final BooleanFlag advancedMarkersEnabled;
    public static final BooleanFlag dataDrivenStylingEnabled;

    static {
        FlagFactory factory = FlagRegistry.factory;
        BooleanFlag flag = factory.booleanFlag("NavSdkSupport__advanced_markers_enabled", false);
        advancedMarkersEnabled = flag;
        BooleanFlag flag3 = factory.booleanFlag("NavSdkSupport__data_driven_styling_enabled", false);
        dataDrivenStylingEnabled = flag3;
    }
}

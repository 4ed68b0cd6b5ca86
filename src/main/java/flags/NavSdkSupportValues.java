/*
 * Creates two boolean flags from the shared registry factory when the class initializes, one for
 * advanced markers and one for data-driven styling, both defaulting to false.
 */
package flags;

import config.FlagFactory;
import app.phenotype2.BooleanFlag;
import registry.FlagRegistry;

public final class NavSdkSupportValues implements NavSdkSupportFlagsType {
    public static final BooleanFlag advancedMarkersEnabled;
    public static final BooleanFlag dataDrivenStylingEnabled;

    static {
        FlagFactory factory = FlagRegistry.factory;
        advancedMarkersEnabled = factory.booleanFlag("NavSdkSupport__advanced_markers_enabled", false);
        dataDrivenStylingEnabled = factory.booleanFlag("NavSdkSupport__data_driven_styling_enabled", false);
    }
}

/*
 * Creates four developer override flags from the shared registry factory when the class
 * initializes: three booleans that default to false and one string flag.
 */
package flags;

import config.FlagFactory;
import app.phenotype2.BooleanFlag;
import flagtypes.StringFlag;
import registry.FlagRegistry;

public final class DeveloperOverrideFlags implements DeveloperOverridesType {
    public static final BooleanFlag forceLiteMode;
    public static final StringFlag quotaStatus;
    public static final BooleanFlag showRendererLabel;
    public static final BooleanFlag showRendererVersion;

    static {
        FlagFactory factory = FlagRegistry.factory;
        BooleanFlag flag = factory.booleanFlag("DeveloperOverrides__force_lite_mode", false);
        forceLiteMode = flag;
        Object cache = factory.cache;
        // Built directly from the factory's package name and cache, with an empty string as its
        // default.
        StringFlag f = new StringFlag((String)factory.packageName, "DeveloperOverrides__quota_status", cache, "");
        quotaStatus = f;
        BooleanFlag f2 = factory.booleanFlag("DeveloperOverrides__show_renderer_label", false);
        showRendererLabel = f2;
        BooleanFlag f3 = factory.booleanFlag("DeveloperOverrides__show_renderer_version", false);
        showRendererVersion = f3;
    }
}

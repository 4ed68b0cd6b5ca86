package flags;

import config.FlagFactory;
import registry.FlagRegistry;

public final class CoreMapsConfig implements FlagSupplier {
    public static final FlagFactory coreMapsConfig;

    static {
        FlagFactory factory = FlagRegistry.factory;
        FlagFactory flagFactory = new FlagFactory(factory, 8);
        coreMapsConfig = flagFactory;
    }
}

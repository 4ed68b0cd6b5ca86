/*
 * Holds a child FlagFactory, built from the shared registry factory with the number 8, which
 * ContextualStylingFlags reads by slot.
 */
package flags;

import config.FlagFactory;
import registry.FlagRegistry;

public final class CoreMapsConfig implements FlagSupplier {
    public static final FlagFactory coreMapsConfig;

    static {
        FlagFactory factory = FlagRegistry.factory;
        coreMapsConfig = new FlagFactory(factory, 8);
    }
}

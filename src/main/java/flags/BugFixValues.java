/*
 * Holds a child FlagFactory, built from the shared registry factory with the number 26, which
 * BugFixFlags queries by slot.
 */
package flags;

import config.FlagFactory;
import registry.FlagRegistry;

public final class BugFixValues implements BugFixFlagsType {
    public static final FlagFactory bugFixValues;

    static {
        FlagFactory factory = FlagRegistry.factory;
        bugFixValues = new FlagFactory(factory, 26);
    }
}

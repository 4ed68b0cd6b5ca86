/*
 * Holds a child FlagFactory, built from the shared registry factory with the number 5, for
 * CameraFlagsProvider's slot lookups.
 */
package flags;

import config.FlagFactory;
import registry.FlagRegistry;

public final class CameraFlagValues implements CameraFlagsType {
    public static final FlagFactory cameraValues;

    static {
        FlagFactory factory = FlagRegistry.factory;
        cameraValues = new FlagFactory(factory, 5);
    }
}

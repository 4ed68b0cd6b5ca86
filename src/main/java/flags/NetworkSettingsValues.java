/*
 * Defines one string flag for the server address, built from the shared factory's package name and
 * cache, with a fixed default address.
 */
package flags;

import config.FlagFactory;
import flagtypes.StringFlag;
import registry.FlagRegistry;

public final class NetworkSettingsValues implements NetworkSettingsType {
    public static final StringFlag gmmServerAddress;

    static {
        FlagFactory factory = FlagRegistry.factory;
        Object cache = factory.cache;
        gmmServerAddress = new StringFlag((String)factory.packageName, "NetworkSettings__gmm_server_address", cache, "https://clients4.google.com/glm/mmap");
    }
}

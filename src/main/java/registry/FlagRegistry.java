package registry;

import config.FlagFactory;

/** The root flag factory of the map core's flags. */
public final class FlagRegistry {
    public static final FlagFactory factory = new FlagFactory("nav_android_sdk", null);

    private FlagRegistry() {
    }
}

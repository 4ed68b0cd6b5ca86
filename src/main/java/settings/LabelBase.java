package settings;

import logging.NativeLoader;

/**
 * Holds the logger of the settings keys; reading it initializes the logger before keys are made.
 */
public final class LabelBase {
    public static final NativeLoader loader = NativeLoader.forName("settings.LabelBase");

    private LabelBase() {}
}

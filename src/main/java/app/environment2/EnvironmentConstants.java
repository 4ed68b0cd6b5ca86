/*
 * Loading this class calls NativeLoader.forName on a fixed class name, then sets defaultMode to 0.
 */
package app.environment2;

import logging.NativeLoader;

public abstract class EnvironmentConstants {
    public static final int defaultMode;
    static {
        NativeLoader.forName(
                "com.google.android.libraries.navigation.environment.ab");
        defaultMode = 0;
    }
}

package app.loader;

import logging.NativeLoader;

/**
 * Hands an internal class name to {@link NativeLoader} when this class is initialized.
 */
public final class CoreLibLoader {

    static {
        // Runs once per class loader, when this class is initialized.
        NativeLoader.register(
                "com.google.android.libraries.navigation.internal.fg.a");
    }
}

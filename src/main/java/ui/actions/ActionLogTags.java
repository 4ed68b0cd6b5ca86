/*
 * Holds one static NativeLoader, looked up by name when the class initializes.
 */
package ui.actions;

import logging.NativeLoader;

public abstract class ActionLogTags {
    public static final NativeLoader logger = NativeLoader.forName("com.google.android.libraries.navigation.internal.cm.h");
}

package ui.actions;

import diagnostics.ClassLogger;

public abstract class ActionLogTags {
    /**
     * Holds only this static logger, created once when the class loads.
     */
    public static final ClassLogger logger = ClassLogger.named("com.google.android.libraries.navigation.internal.cm.h");
}

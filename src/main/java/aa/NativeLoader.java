package aa;

import logging.ErrorReporter;

/**
 * A named logger (the short-name form of {@link logging.NativeLoader}): at(level) starts one log
 * statement, an {@link ErrorReporter} tagged with the logger's name.
 */
public final class NativeLoader {
    /** The logger's name: the class it logs for. */
    public final String name;

    private NativeLoader(String name) {
        this.name = name;
    }

    /** Returns the logger for the class named {@code className}. */
    public static NativeLoader forName(String className) {
        return new NativeLoader(className);
    }

    /** Same as {@link #forName}. */
    public static NativeLoader load(String className) {
        return forName(className);
    }

    /** Same as {@link #forName}. */
    public static NativeLoader forTag(String className) {
        return forName(className);
    }

    /** Starts a statement at {@code level}. */
    public ErrorReporter at(Object level) {
        return new ErrorReporter(name, level);
    }
}

package logging;

import java.util.logging.Level;

/**
 * A named logger. Its fluent calls (at, with) start one log statement, an
 * {@link ErrorReporter} tagged with the logger's name, which the call site refines and writes.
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
    public static NativeLoader create(String className) {
        return forName(className);
    }

    /** Same as {@link #forName}. */
    public static NativeLoader forClassName(String className) {
        return forName(className);
    }

    /** Same as {@link #forName}. */
    public static NativeLoader of(String className) {
        return forName(className);
    }

    /** Same as {@link #forName}. */
    public static NativeLoader forTag(String className) {
        return forName(className);
    }

    /** Same as {@link #forName}. */
    public static NativeLoader getLogger(String className) {
        return forName(className);
    }

    /** Same as {@link #forName}. */
    public static NativeLoader load(String className) {
        return forName(className);
    }

    /** Same as {@link #forName}. */
    public static NativeLoader register(String className) {
        return forName(className);
    }

    /** Same as {@link #forName}. */
    public static NativeLoader loadLibrary(String className) {
        return forName(className);
    }

    /** Same as {@link #forName}. */
    public static NativeLoader fromName(String className) {
        return forName(className);
    }

    /** Starts a statement at {@code level} (a java.util.logging.Level or a project level). */
    public ErrorReporter at(Object level) {
        return new ErrorReporter(name, level);
    }

    /** Starts a warning statement carrying {@code tag}. */
    public ErrorReporter with(Object tag) {
        return new ErrorReporter(name, Level.WARNING);
    }
}

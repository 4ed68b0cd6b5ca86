package app.logging;

import android.util.Log;

/** The log of one class: its messages go to the platform log under a tag made from the class name. */
public final class NativeLoader {
    /** The platform log refuses tags longer than this. */
    public static final int MAX_TAG_LENGTH = 23;

    public final String className;
    public final String tag;

    private NativeLoader(String className) {
        this.className = className;
        String simple = className.substring(className.lastIndexOf('.') + 1);
        this.tag = simple.length() > MAX_TAG_LENGTH ? simple.substring(0, MAX_TAG_LENGTH) : simple;
    }

    public static NativeLoader forClassName(String className) {
        return new NativeLoader(className);
    }

    public static NativeLoader forName(String className) {
        return forClassName(className);
    }

    public static NativeLoader create(String className) {
        return forClassName(className);
    }

    public static NativeLoader load(String className) {
        return forClassName(className);
    }

    public static NativeLoader forSubsystem(String className) {
        return forClassName(className);
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }

    public void warning(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}

package logging;

import android.util.Log;

/** The logger of one class of the location pipeline, writing to the platform log under its tag. */
public final class AppLogger {
    public final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    public static AppLogger forClass(Class<?> type) {
        return new AppLogger(type.getSimpleName());
    }

    /** Logs a warning with its numeric site code. */
    public void warn(String message, int code) {
        Log.w(tag, message + " [" + code + "]");
    }

    /** Logs an error with its numeric site code. */
    public void error(String message, int code) {
        Log.e(tag, message + " [" + code + "]");
    }

    @Override
    public String toString() {
        return tag;
    }
}

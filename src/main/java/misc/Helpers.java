package misc;

import android.util.Log;

/** Small arithmetic and logging helpers. */
public final class Helpers {
    private Helpers() {}

    /** a + b + c + d: twice the control point plus both ends gives 4 times a quadratic curve's midpoint. */
    public static int weightedSum(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /** Logs message followed by the value at WARN under tag. */
    public static void logValue(String message, String tag, int value) {
        Log.w(tag, message + value);
    }
}

package requests;

import android.util.Log;

import java.util.Locale;

/** Logging of the request queue (tag "Volley"); verbose lines only when the tag is loggable at VERBOSE. */
public final class RequestLog {
  public static final String TAG = "Volley";
  public static boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

  private RequestLog() {
  }

  public static void verbose(String format, Object... args) {
    if (DEBUG) {
      Log.v(TAG, message(format, args));
    }
  }

  public static void debug(String format, Object... args) {
    Log.d(TAG, message(format, args));
  }

  public static void error(String format, Object... args) {
    Log.e(TAG, message(format, args));
  }

  private static String message(String format, Object... args) {
    String text = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
    return "[" + Thread.currentThread().getId() + "] " + text;
  }
}

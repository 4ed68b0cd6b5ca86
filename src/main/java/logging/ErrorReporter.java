package logging;

import android.util.Log;
import java.util.Locale;

/**
 * One pending log statement: a logger's tag and level, refined by the fluent with and at calls,
 * and written to the platform log by log, logValue or report. Format strings use
 * String.format placeholders; some call sites pass the arguments before the format.
 */
public class ErrorReporter implements LogCall {
    public final String tag;
    public final Object level;
    public Throwable cause;
    // Call-site id, kept in the message so that lines can be told apart.
    public int site;

    public ErrorReporter(String tag, Object level) {
        this.tag = tag;
        this.level = level;
    }

    /** Each call site's last written time, for throttled statements. */
    private static final java.util.Map<String, Long> lastWritten = new java.util.concurrent.ConcurrentHashMap<>();
    /** 0, or the least time between two writes of this statement's call site. */
    public long throttleMillis;

    /** Writes the statement at most once a minute per call site (the interval its callers name). */
    public ErrorReporter throttled() {
        this.throttleMillis = 60_000L;
        return this;
    }

    public ErrorReporter withCause(Throwable throwable) {
        this.cause = throwable;
        return this;
    }

    public ErrorReporter withSite(int siteId) {
        this.site = siteId;
        return this;
    }

    public ErrorReporter withSiteId(int siteId) {
        return withSite(siteId);
    }

    public ErrorReporter atLine(int line) {
        return withSite(line);
    }

    public ErrorReporter withLine(int line) {
        return withSite(line);
    }

    public ErrorReporter withId(int id) {
        return withSite(id);
    }

    public void log() {
        write("");
    }

    public void log(String format, Object... args) {
        write(format(format, args));
    }

    // Argument first, format last.
    public void log(Object arg, String format) {
        if (isFormat(arg) && !isFormat(format)) {
            write(format((String) arg, format));
        } else {
            write(format(format, arg));
        }
    }

    // Arguments first, format last.
    public void log(Object first, Object second, String format) {
        if (isFormat(first) && !isFormat(format)) {
            write(format((String) first, second, format));
        } else {
            write(format(format, first, second));
        }
    }

    public void logValue(int value, String format) {
        write(format(format, value));
    }

    public void report(String format, Object[] args) {
        write(format(format, args));
    }

    public void report(long value, String format) {
        write(format(format, value));
    }

    private static boolean isFormat(Object text) {
        return text instanceof String && ((String) text).indexOf('%') >= 0;
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return String.valueOf(args == null || args.length == 0 ? "" : args[0]);
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(Locale.US, format, args);
        } catch (RuntimeException e) {
            // A placeholder that does not fit its argument still logs the raw text.
            StringBuilder sb = new StringBuilder(format);
            for (Object arg : args) {
                sb.append(" [").append(arg).append(']');
            }
            return sb.toString();
        }
    }

    // Platform log priority for the level: java.util.logging levels map to their nearest
    // priority, any other level logs as a warning.
    public int priority() {
        if (this.level instanceof java.util.logging.Level) {
            int value = ((java.util.logging.Level) this.level).intValue();
            if (value >= java.util.logging.Level.SEVERE.intValue()) {
                return Log.ERROR;
            }
            if (value >= java.util.logging.Level.WARNING.intValue()) {
                return Log.WARN;
            }
            if (value >= java.util.logging.Level.INFO.intValue()) {
                return Log.INFO;
            }
            return Log.DEBUG;
        }
        return Log.WARN;
    }

    protected void write(String message) {
        String text = this.site != 0 ? message + " (site " + this.site + ")" : message;
        if (this.cause != null) {
            text = text + "\n" + Log.getStackTraceString(this.cause);
        }
        String logTag = this.tag == null ? "ErrorReporter" : this.tag;
        if (this.throttleMillis > 0) {
            long now = android.os.SystemClock.elapsedRealtime();
            String key = logTag + "#" + this.site;
            Long last = lastWritten.get(key);
            if (last != null && now - last < this.throttleMillis) {
                return;
            }
            lastWritten.put(key, now);
        }
        // Platform tags are limited to 23 characters; the end of a class name is kept.
        if (logTag.length() > 23) {
            logTag = logTag.substring(logTag.length() - 23);
        }
        Log.println(priority(), logTag, text);
    }
}

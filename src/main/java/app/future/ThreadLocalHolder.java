package app.future;

/**
 * State kept for the code running now: current is the holder installed by that code, if any;
 * without one, callers make a fresh holder for their own use.
 */
public final class ThreadLocalHolder {
    public static volatile ThreadLocalHolder current;
}

package android.support.v4.media.session;

import android.os.Build;
import android.os.Trace;

/**
 * Tracing helpers over android.os.Trace: sections, async sections and counters, each a no-op
 * where the platform lacks the call.
 */
public final class b_2 {
    /** Longest section name that android.os.Trace accepts. */
    private static final int MAX_SECTION_NAME_LENGTH = 127;

    private b_2() {
    }

    /** True while a trace is being recorded. */
    public static boolean M() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }

    /** Returns {@code name} cut to the length android.os.Trace accepts. */
    public static String W(String name) {
        return name.length() <= MAX_SECTION_NAME_LENGTH ? name : name.substring(0, MAX_SECTION_NAME_LENGTH);
    }

    /** Ends the section the current thread opened last. */
    public static void D() {
        Trace.endSection();
    }

    /** Opens the async section {@code name} under {@code cookie}. */
    public static void t(int cookie, String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.beginAsyncSection(W(name), cookie);
        }
    }

    /** Closes the async section {@code name} opened under {@code cookie}. */
    public static void C(int cookie, String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.endAsyncSection(W(name), cookie);
        }
    }

    /** Records {@code value} on the counter track {@code name}. */
    public static void Q(long value, String name) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(W(name), value);
        }
    }

    /**
     * Maps an enum's wire number to its 1-based code, 0 for an unknown number (range not given by
     * the tree).
     */
    public static int a(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}

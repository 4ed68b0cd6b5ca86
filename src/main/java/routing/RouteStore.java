package routing;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Shared lookups: color state lists by resource id, the native thread priority that each Java
 * thread priority stands for, and a stencil mask entry ({@link #value}) queued by label batches.
 */
public class RouteStore {
    /**
     * Native (nice) priority of Java thread priorities 1 to 10, at index priority - 1; from the
     * lowest (19) to the highest (-8) priority, as Android maps them.
     */
    public static final int[] nativePriorities = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};

    /** Stencil value of a queued mask entry. */
    public int value;

    /** The color state list of resource id, resolved with the context's theme. */
    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getResources().getColorStateList(id, context.getTheme());
    }
}

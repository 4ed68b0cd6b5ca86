package t0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

/** Loads font resources (a font file or a font family XML) through the platform. */
public final class j_2 {
    /** A scratch TypedValue per thread for lookups that bring none. */
    public static final ThreadLocal a = new ThreadLocal();

    private j_2() {}

    /**
     * The typeface of font resource id, with style applied when it is not 0 (Typeface.NORMAL).
     * value receives the resource's raw value; a missing id throws Resources.NotFoundException.
     * callback and the two flags are accepted for the callers' form: the platform loads fonts
     * synchronously, so nothing is posted back and no cache-only mode exists.
     */
    public static Typeface a(Context context, int id, TypedValue value, int style, Object callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        Resources resources = context.getResources();
        if (value == null) {
            value = (TypedValue) a.get();
            if (value == null) {
                value = new TypedValue();
                a.set(value);
            }
        }
        resources.getValue(id, value, true);
        Typeface typeface = resources.getFont(id);
        if (typeface != null && style != Typeface.NORMAL) {
            typeface = Typeface.create(typeface, style);
        }
        return typeface;
    }
}

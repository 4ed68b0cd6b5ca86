package fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;

/**
 * Loads font resources (res/font) as typefaces and keeps each loaded one, by resource id and
 * style, for the rest of the process.
 */
public final class FontResources {
    /** A scratch value per thread for resource lookups. */
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();

    private static final SparseArray<Typeface> LOADED = new SparseArray<>();

    private FontResources() {
    }

    /**
     * Returns the font resource id as a typeface in the given style. With cachedOnly only a
     * typeface loaded before is returned, else null. Otherwise the resource is loaded now; a
     * callback is then told the typeface, or failure -3 when the resource gives none. A missing
     * resource throws Resources.NotFoundException. The caller's value holds the resource's value
     * afterwards. Whether the request comes from layout inflation changes nothing here (what it
     * would change is not given by the tree).
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontLoadCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        int key = id * 4 + (style & 3);
        Typeface typeface;
        synchronized (LOADED) {
            typeface = LOADED.get(key);
        }
        if (typeface == null && !cachedOnly) {
            typeface = resources.getFont(id);
            if (typeface != null && style != 0) {
                typeface = Typeface.create(typeface, style);
            }
            if (typeface != null) {
                synchronized (LOADED) {
                    LOADED.put(key, typeface);
                }
            }
        }
        if (callback != null) {
            if (typeface != null) {
                callback.notifySuccess(typeface);
            } else {
                callback.notifyFailure(-3);
            }
        }
        return typeface;
    }
}

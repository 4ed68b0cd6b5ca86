package resources;

import android.content.Context;
import android.content.res.ColorStateList;

/** Resource lookups that work on every supported API level. */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    /** The color state list of the resource, themed by the context; null when there is none. */
    public static ColorStateList getColorStateList(Context context, int resourceId) {
        try {
            return context.getColorStateList(resourceId);
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }
}

/*
 * Casts an Object to android.graphics.drawable.Icon and calls accessors public since API 28, so
 * callers need API 28 and a real Icon, else ClassCastException.
 */
package icons;

import android.graphics.drawable.Icon;
import android.net.Uri;

/** Reads an android.graphics.drawable.Icon with the accessors API 28 made public. */
public final class IconApi28 {
    private IconApi28() {}

    public static int getResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri getUri(Object icon) {
        return ((Icon) icon).getUri();
    }
}

package d1;

import java.lang.reflect.Field;

/**
 * The reflective View field the view helpers cache. app.binding2.ViewBinder only reads it (the
 * read loads this class when the first impression tracker is made); the tree neither names the
 * field nor sets it, so it stays null.
 */
public final class ViewReflection {
    public static Field cachedField;

    private ViewReflection() {
    }
}

package app.compat;

import android.os.Build;
import android.view.View;

/**
 * Text setters of view properties newer than some platform versions (the binder's
 * ACCESSIBILITY_PANE_TITLE).
 */
public final class TextSetter {
    private TextSetter() {}

    /** The title accessibility services announce when the view's pane changes. */
    public static void setText(View view, CharSequence title) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setAccessibilityPaneTitle(title);
        }
    }
}

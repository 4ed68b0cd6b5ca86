package app.compat;

import android.view.View;

/**
 * Text setters of view properties newer than some platform versions (the binder's
 * ACCESSIBILITY_PANE_TITLE).
 */
public final class TextSetter {
    private TextSetter() {}

    /** The title accessibility services announce when the view's pane changes. */
    public static void setText(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}

package d1;

import android.content.res.ColorStateList;
import android.view.View;

/**
 * The view helpers app.binding3.PropertyBinder calls by their short names: i sets a view's
 * background tint.
 */
public final class g0_2 {
    private g0_2() {
    }

    /** Tints the view's background with the list; null removes the tint. */
    public static void i(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}

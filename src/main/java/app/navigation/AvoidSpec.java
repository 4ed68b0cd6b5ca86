package app.navigation;

import android.view.View;

/**
 * An accessibility delegate picked by kind, as the prompt layouts bind it to their views
 * (ViewPropertyFactory.accessibilityDelegate): kind 3 the report-incident prompt's dividers, 8 the
 * progress prompt's action button, 7 the progress toolbar's timer button, 5 the one
 * app.config5.Constants makes. The tree gives no kind's
 * node-info changes, so every kind answers as Android's default delegate does.
 */
public final class AvoidSpec extends View.AccessibilityDelegate {
    /** Which delegate this is (3, 5, 7 or 8 in the tree). */
    public final int kind;

    public AvoidSpec(int kind) {
        this.kind = kind;
    }
}

package app.compat;

import android.view.View;

/**
 * An accessibility delegate given in the compat form (the ACCESSIBILITY_DELEGATE attribute takes a
 * platform View.AccessibilityDelegate or one of these): the binder installs the platform delegate
 * it stands for.
 */
public interface ClickHolder {
    View.AccessibilityDelegate asDelegate();
}

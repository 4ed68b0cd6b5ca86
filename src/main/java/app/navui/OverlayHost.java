package app.navui;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view group that overlay views are added to at a child index (app.camera4.DeferredTask kind 1
 * adds its anchor view there on a later main-loop turn).
 */
public interface OverlayHost {
    void addView(View child, int index, ViewGroup.LayoutParams params);
}

package app.map3;

import android.view.ViewTreeObserver;

/** Redraws a marker when its icon view is laid out again (its size may have changed). */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final MapMarker marker;

    public LayoutListener(int kind, MapMarker marker) {
        this.kind = kind;
        this.marker = marker;
    }

    @Override
    public final void onGlobalLayout() {
        // Update type 1 is the icon change.
        this.marker.postUpdate(1);
    }
}

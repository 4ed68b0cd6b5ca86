package app.camera4;

import android.view.View;

import app.ui.navhud.NavHudController;

/**
 * Builds the navigation UI's layout over the map and binds it to the HUD state
 * (UiStateLayoutDelegate, LegacyLayoutDelegate; app.camera4.MapOverlayManager calls createView and update).
 */
public abstract class DimensionsFactory {
    public abstract void attach(NavHudController navHudController);

    public abstract void detach();

    public abstract View getViewport();

    /** The layout's view: the map's part of it. */
    public View createView() {
        return getViewport();
    }

    /** Binds the layout to the given HUD state. */
    public void update(NavHudController navHudController) {
        attach(navHudController);
    }
}

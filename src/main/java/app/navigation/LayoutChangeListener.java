package app.navigation;

import android.view.View;

import observation.ChangeNotifier;

import flags2.AudioFlagsProvider;

import app.ui.navhud.NavSettings;

import app.traffic.RoadStretchRenderer;

/**
 * A single class serves several layout-change behaviors, and mode picks which one runs. The kinds
 * other than 0 and 1, which nothing creates, are in LayoutChangeListenerKinds (out of the build).
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int mode;
    public final Object target;

    public LayoutChangeListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0: {
                // Records the laid-out height of the progress bar
                if (AudioFlagsProvider.isEnabled()) {
                    NavSettings state = (NavSettings) ((RoadStretchRenderer) target);
                    // Only the flagged path records heights. Kinds 5 and 10 then build insets from
                    // this pixel value instead of the fixed bar height.
                    int newHeight = bottom - top;
                    state.gestureMode = newHeight;
                    // The new height is stored in every case, but the model is notified only once
                    // a controller is attached.
                    if (state.controller != null) {
                        ChangeNotifier.notifyChanged(state);
                    }
                }
                break;
            }
            case 1:
                throw null;
            default:
                // The other kinds (a LayoutView's re-posted layout pass) are LayoutChangeListenerKinds'.
                throw new AssertionError(mode);
        }
    }
}

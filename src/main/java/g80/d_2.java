package g80;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dortatec.NavScreen;
import app.dortatec.NavState;
import app.maps2.LastCarScreen;

/**
 * The car screen's two listeners, chosen by kind. Kind 0 (NavScreen.mapListener) takes the map
 * once it is ready: the screen draws its markers and recenters on it. Kind 1 watches the screen's
 * lifecycle: when the screen is destroyed it gives back the NavState callback the screen replaced,
 * leaves LastCarScreen if it is still the published screen, and releases its presentation and display.
 */
public final class d_2 implements DefaultLifecycleObserver {
    public final int kind;
    public final NavScreen screen;

    public d_2(int kind, NavScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    /** Kind 0: the map of the car surface is ready. */
    public void a(i6.b_2 map) {
        screen.routeCallback = map;
        // Markers already known are drawn on the new map at the next refresh.
        NavState.isInitialized = true;
        screen.d();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (kind != 1) {
            return;
        }
        NavState.updateCallback = screen.savedCallback;
        if (LastCarScreen.screen == screen) {
            LastCarScreen.screen = null;
        }
        if (screen.presentation != null) {
            screen.presentation.dismiss();
            screen.presentation = null;
        }
        if (screen.virtualDisplay != null) {
            screen.virtualDisplay.release();
            screen.virtualDisplay = null;
        }
        screen.routeCallback = null;
    }
}

package app.dortatec;

import android.content.Intent;

import androidx.car.app.Session;
import androidx.car.app.w_2;

/**
 * The car session: shows the NavigationScreen, refreshes it on each navigation update and tracks
 * through LifecycleHandler whether the car is connected.
 */
public final class NavigationSession extends Session {
    @Override
    public w_2 onCreateScreen(Intent intent) {
        NavigationScreen screen = new NavigationScreen(getCarContext());
        NavState.updateCallback = new NavigationUpdateTask(screen, getCarContext());
        getLifecycle().addObserver(new LifecycleHandler());
        return screen;
    }
}

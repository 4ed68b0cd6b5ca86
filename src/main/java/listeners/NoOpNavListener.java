package listeners;

import app.navlisteners.NavListener;

import nav.actions.NavigationHelper;

/**
 * The navigation listener that does nothing on start and stop: what the runtime's service factory
 * (kind 22) hands out when the navigation options turn navigation listening off.
 */
public final class NoOpNavListener implements NavListener {
    @Override
    public void onStart(NavigationHelper helper) {
    }

    @Override
    public void onStop(boolean ended) {
    }
}

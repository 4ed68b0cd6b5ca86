package app.monitoring;

import app.navlisteners.NavListener;

import nav.actions.NavigationHelper;

/**
 * One of the navigation session's listeners (NavigationSetProvider's set, which CompositeNavListener
 * starts and stops with each session). The tree gives no more of it than that slot: what it does on
 * a session's start and stop is not given, so it does nothing there.
 */
public final class StatusMonitor implements NavListener {
    @Override
    public void onStart(NavigationHelper helper) {
    }

    @Override
    public void onStop(boolean ended) {
    }
}

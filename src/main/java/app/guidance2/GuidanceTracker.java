package app.guidance2;

import app.navlisteners.NavListener;

import nav.actions.NavigationHelper;

/**
 * One of the free-navigation session's listeners (ExtendedSetProvider's set, which CompositeNavListener
 * starts and stops with each session). The tree gives no more of it than that slot: what it does on
 * a session's start and stop is not given, so it does nothing there.
 */
public final class GuidanceTracker implements NavListener {
    @Override
    public void onStart(NavigationHelper helper) {
    }

    @Override
    public void onStop(boolean ended) {
    }
}

package listeners;

import app.navlisteners.NavListener;

import nav.actions.NavigationHelper;

/**
 * Told when a navigation session starts (with the session) and when it stops; the navigation
 * listener dispatcher calls these on each registered listener. It is the project's one "navigation
 * started/stopped" listener type (app.navlisteners.NavListener) under its implementers' names, so
 * every NavListener dispatcher reaches them.
 */
public interface NavigationStateListener extends NavListener {
    void handle(NavigationHelper session);

    void onStateChanged(boolean active);

    @Override
    default void onStart(NavigationHelper helper) {
        handle(helper);
    }

    @Override
    default void onStop(boolean ended) {
        onStateChanged(ended);
    }
}

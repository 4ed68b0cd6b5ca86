package listeners;

import nav.actions.NavigationHelper;

/**
 * Told when a navigation session starts (with the session) and when it stops; the navigation
 * listener dispatcher calls these on each registered listener.
 */
public interface NavigationStateListener {
    void handle(NavigationHelper session);

    void onStateChanged(boolean active);
}

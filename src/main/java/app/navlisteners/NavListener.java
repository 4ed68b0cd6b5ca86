package app.navlisteners;

import nav.actions.NavigationHelper;

/** Told when a navigation session starts and stops. */
public interface NavListener {
    void onStart(NavigationHelper helper);

    /** Called when navigation stops; the flag tells whether the session ended for good. */
    void onStop(boolean ended);
}

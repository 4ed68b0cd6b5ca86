package com.google.android.libraries.geo.navcore.service.base;

/**
 * What the navigation service does when the user removes the app's task: with {@link #a()} true
 * it keeps running (guidance goes on in the background); otherwise NavigationService ends the
 * navigation session. The navigator sets it; until then the session ends with the task (default
 * assumed: the tree does not give one).
 */
public final class ab_2 {
    private volatile boolean continueAfterTaskRemoved;

    /** Whether the service keeps running after the app's task is removed. */
    public boolean a() {
        return continueAfterTaskRemoved;
    }

    /** Sets whether the service keeps running after the app's task is removed. */
    public void b(boolean continueAfterTaskRemoved) {
        this.continueAfterTaskRemoved = continueAfterTaskRemoved;
    }
}

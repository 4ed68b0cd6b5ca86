/*
 * Calls a stored NavListener's onStart with a stored NavigationHelper, wrapping that call as a
 * Runnable.
 */
package app.navigation.providers;

import nav.actions.NavigationHelper;

import app.navlisteners.NavListener;

/**
 * Both branches call listener.onStart(helper), so mode does not change what run() does.
 */
public final class SwitchRunnable implements Runnable {
    public final int mode;
    public final NavListener listener;
    public final NavigationHelper helper;

    /**
     * The constructor takes listener, helper and mode in that order, which differs from the field
     * order; callers pass mode last.
     */
    public SwitchRunnable(NavListener listener, NavigationHelper helper, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.helper = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.listener.onStart(this.helper);
                return;
            default:
                this.listener.onStart(this.helper);
                return;
        }
    }
}

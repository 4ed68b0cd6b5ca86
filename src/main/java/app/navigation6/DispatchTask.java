/*
 * Runnable that NavigationManager hands to its executor to finish a camera update. Mode 0, posted
 * by postUpdate, runs processUpdate; any other mode, such as the 1 that dispatch posts, moves the
 * controller's camera directly.
 */
package app.navigation6;

import app.update.CameraUpdate;

public final class DispatchTask implements Runnable {

    public final int mode;
    public final NavigationManager owner;
    public final CameraUpdate update;

    public DispatchTask(NavigationManager owner, CameraUpdate update, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.update = update;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.processUpdate(update);
                return;
            default:
                owner.context.controller.moveCamera(update);
                return;
        }
    }
}

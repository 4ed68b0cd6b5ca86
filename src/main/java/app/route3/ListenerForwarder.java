/*
 * Moves listener events onto an executor. Each onEvent wraps the captured update in a NotifyTask
 * addressed to the owner's notifier and submits it to the owner's executor, so processConfig does
 * not run on the calling thread. Opcode 0 passes opcode 0 to the task, and any other value passes
 * opcode 1.
 */
package app.route3;

import app.listener.Listener;
import app.listener.ListenerRegistration;
import app.proto13.MapConfigMessage;

public final class ListenerForwarder implements Listener {
    
    public final int opcode;
    
    public final RouteTileManager owner;
    
    public final MapConfigMessage update;

    public ListenerForwarder(RouteTileManager owner, MapConfigMessage update, 
        int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.update = update;
    }

    @Override
    public final void onEvent(ListenerRegistration registration) {
        switch (opcode) {
        case 0:
            RouteTileManager manager = owner;
            NotifyTask task = new NotifyTask(manager.notifier, this.update, 0);
            manager.executor.execute(task);
            break;
        default:
            RouteTileManager otherManager = owner;
            NotifyTask otherTask =
            new NotifyTask(otherManager.notifier, this.update, 1);
            otherManager.executor.execute(otherTask);
        }

    }

}

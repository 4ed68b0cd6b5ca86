/*
 * Delivers one MapConfigMessage to a TaggedHolder by calling processConfig when run, as queued by
 * ListenerForwarder. Both opcode branches make the identical call, so the opcode does not change
 * behaviour.
 */
package app.route3;

import app.channel.TaggedHolder;
import app.proto13.MapConfigMessage;

public final class NotifyTask implements Runnable {
    
    public final int opcode;
    
    public final TaggedHolder target;
    
    public final MapConfigMessage update;
    
    public NotifyTask(TaggedHolder target, MapConfigMessage update, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.update = update;
    }
    
    @Override
    public final void run() {
        switch (opcode) {
        case 0:
            this.target.processConfig(this.update);
            break;
        default:
            this.target.processConfig(this.update);
        }
    }

}

/*
 * A Runnable that calls release() on its Payload when run; kind picks a switch branch, and every
 * branch, including any kind outside 0 to 3, performs that same release.
 */
package app.render;

import app.wire.Payload;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Payload target;

    public DispatchTask(Payload target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.release();
                return;
            case 1:
                this.target.release();
                return;
            case 2:
                this.target.release();
                return;
            case 3:
                this.target.release();
                return;
            default:
                this.target.release();
                return;
        }
    }
}

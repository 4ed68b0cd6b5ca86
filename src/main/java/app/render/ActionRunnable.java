/*
 * Defers one draw call on a PathRenderer: run passes the payload to drawLine when action is 0 and
 * to drawPoint for any other action value.
 */
package app.render;

import com.google.android.libraries.navigation.internal.pk.n0_2;
import map.render.PathRenderer;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final PathRenderer target;
    public final n0_2 payload;

    public ActionRunnable(PathRenderer target, n0_2 payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only 0 selects a line, so every nonzero code, not just 1, draws a point.
        if (this.action == 0) {
            this.target.drawLine(this.payload);
        } else {
            this.target.drawPoint(this.payload);
        }
    }
}

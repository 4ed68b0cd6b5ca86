/*
 * A TaskRunnable that links the first layer into the second before running the base task, but only
 * when both its first and second arguments are TileLayers. In every other case it just runs the
 * base task.
 */
package app.render;

import app.dispatch.TaskRunnable;
import app.overlay2.AbstractRenderable;
import app.overlay2.TileLayer;

public final class SwapRunnable extends TaskRunnable {
    public SwapRunnable(Object obj, Object obj2, Object obj3, int i, boolean z) {
        super(obj, obj2, obj3, i, z);
    }

    @Override
    public final void run() {
        AbstractRenderable abstractRenderable = (AbstractRenderable) this.firstArg;
        if (abstractRenderable instanceof TileLayer) {
            AbstractRenderable abstractRenderable2 = (AbstractRenderable) this.secondArg;
            if (abstractRenderable2 instanceof TileLayer) {
                TileLayer tileLayer = (TileLayer) abstractRenderable;
                ((TileLayer) abstractRenderable2).link(tileLayer);
            }
        }
        super.run();
    }
}

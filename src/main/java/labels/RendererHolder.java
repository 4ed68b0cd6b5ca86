/*
 * Tracks at most one attached PrimaryLabelRenderer, guarded by lock. attach stores the renderer,
 * sets flag 64 on it and hands it this holder's tileListener. detach clears that flag and drops
 * the reference.
 */
package labels;

import java.util.concurrent.Semaphore;

import navigation.callout.CalloutAnchor;
import map.render.TileListener;

public final class RendererHolder {
    public final CalloutAnchor anchor;
    public boolean paused;
    public TileListener tileListener;
    public PrimaryLabelRenderer renderer;
    public final Object lock = new Object();

    public RendererHolder() {
        CalloutAnchor calloutAnchor = new CalloutAnchor();
        this.anchor = calloutAnchor;
    }

    /**
     * A renderer already attached is replaced without its flag 64 being cleared.
     */
    public final void attach(PrimaryLabelRenderer tileRenderLabel) {
        synchronized (this.lock) {
            this.renderer = tileRenderLabel;
            tileRenderLabel.addFlags(64);
            PrimaryLabelRenderer tileRenderLabel2 = this.renderer;
            TileListener listener = this.tileListener;
            // Writing renderListener under the renderer's semaphore keeps it from overlapping
            // other code that acquires the same semaphore.
            Semaphore semaphore = tileRenderLabel2.semaphore;
            semaphore.acquireUninterruptibly();
            try {
                tileRenderLabel2.renderListener = listener;
            } finally {
                semaphore.release();
            }
        }
    }

    public final void detach() {
        synchronized (this.lock) {
            LabelBase tileRenderLabel = this.renderer;
            if (tileRenderLabel != null) {
                tileRenderLabel.clearFlags(64);
                this.renderer = null;
            }
        }
    }
}

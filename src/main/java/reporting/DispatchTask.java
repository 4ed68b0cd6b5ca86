/*
 * Runs one small action chosen by an integer kind, reading two untyped operands whose types depend
 * on that kind. Kind 4 passes a bitmap to a listener, kind 27 loads a drawable through a fetch
 * callback, and kind 16 sets a camera controller on a render target, then posts a follow-up task.
 */
package reporting;

import android.graphics.Bitmap;

import app.image.ImageListener;
import app.render.DeferredTask;
import app.render.RenderableBase;
import app.ui.resources.DrawableResource;

import fetch.FetchCallback;

import map.render.CameraController;

// Runs one of several small tasks, chosen by kind. Kinds 4 (an image listener's bitmap, handed to its
// listener), 16 (an overlay layer's new style, MapOverlayImpl.addLayer) and 27 stay here; the other kinds are
// DispatchTaskKinds'.
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The casts in each branch assume the constructor got operands of the matching types;
        // otherwise a ClassCastException is thrown here.
        switch(this.kind) {
            case 4: {
                Bitmap bitmap = (Bitmap) this.second;
                ((ImageListener) this.first).listener.i(bitmap);
                return;
            }
            case 16: {
                this.attachListener();
                return;
            }
            case 27: {
                ((FetchCallback) this.first).load((DrawableResource) this.second);
                return;
            }
            default:
                // Any kind other than 4, 16 or 27 ends here, and the kind becomes the error's
                // message.
                throw new AssertionError(this.kind);
        }
    }

    private final void attachListener() {
        RenderableBase renderTarget = (RenderableBase) this.first;
        CameraController cameraController = (CameraController) this.second;
        // The camera is set and update runs under the target's monitor, so other code that locks
        // that same target sees both as one step. The post happens only after the lock is
        // released.
        synchronized(renderTarget) {
            renderTarget.camera = cameraController;
            renderTarget.update();
        }
        renderTarget.post(new DeferredTask(renderTarget, 1));
    }
}

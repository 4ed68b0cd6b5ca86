package cameras;

import app.core2.TypedWorker;

import com.google.android.libraries.navigation.internal.pk.i;

/**
 * A camera move that fits a viewport inside the map with the given padding (DecorationController.fitViewport); apply
 * hands it to the map's camera worker, which carries it as its controller's pending update.
 */
public final class CameraUpdate {
    public final i viewport;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    public CameraUpdate(i viewport, int left, int right, int top, int bottom) {
        this.viewport = viewport;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public final void apply(TypedWorker worker) {
        worker.controller = this;
    }
}

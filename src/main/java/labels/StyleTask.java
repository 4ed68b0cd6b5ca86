package labels;

import app.values2.LongId;
import java.util.HashMap;

/**
 * A style change for one callout (MapRendererController: mode 0 when a style is applied, 1 when it is set, 2 when it is
 * cleared), run on the labeler's queue before the engine's own task: the callout placed under the id is let go, so
 * the next label update places it again in its new style.
 */
public final class StyleTask implements Runnable {
    public final MapRendererController controller;
    public final LongId id;
    public final int mode;

    public StyleTask(MapRendererController controller, LongId id, int mode) {
        this.controller = controller;
        this.id = id;
        this.mode = mode;
    }

    @Override
    public void run() {
        CalloutLabel label;
        synchronized (controller.layerMap) {
            label = (CalloutLabel) ((HashMap) controller.layerMap.value).remove(id);
        }
        LabelManager frameState = controller.frameState;
        if (label != null && frameState != null) {
            frameState.removeLabel(label);
        }
    }
}

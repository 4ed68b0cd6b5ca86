package frame;

import common.UpdateEvent;

/**
 * Told of each frame update.
 */
public interface FrameCallback {
    void onUpdate(UpdateEvent event);
}

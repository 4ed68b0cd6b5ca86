package frame;

import location.events.UpdateEvent;

/**
 * Told of each frame update.
 */
public interface FrameCallback {
    void onUpdate(UpdateEvent event);
}

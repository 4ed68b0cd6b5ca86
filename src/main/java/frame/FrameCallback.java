package frame;

// Join: common.UpdateEvent -> location.events.UpdateEvent (its one implementer, RenderableManager, takes that one).
import location.events.UpdateEvent;

/**
 * Told of each frame update.
 */
public interface FrameCallback {
    void onUpdate(UpdateEvent event);
}

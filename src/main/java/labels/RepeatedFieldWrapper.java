package labels;

import java.util.ArrayList;

/**
 * A labeler's label settings (LabelController.labelPipeline): the engine's label, text and icon
 * settings it was made with, and the render options observers setOptions adds (cleared at
 * teardown).
 */
public final class RepeatedFieldWrapper {
    public final Object labelSettings;
    public final Object textSettings;
    public final Object iconSettings;
    public final app.clearcut.ClearcutController registry;
    public final app.time.TimeSpan timeSpan;
    public final ArrayList options = new ArrayList();

    public RepeatedFieldWrapper(Object labelSettings, Object textSettings, Object iconSettings,
            app.clearcut.ClearcutController registry, app.time.TimeSpan timeSpan) {
        this.labelSettings = labelSettings;
        this.textSettings = textSettings;
        this.iconSettings = iconSettings;
        this.registry = registry;
        this.timeSpan = timeSpan;
    }

    // The painter state of the labeler's placed labels (rh.he_2.w), by label id: the placement pass (generation) it
    // was last acquired or retained in.
    public final java.util.concurrent.atomic.AtomicInteger generation = new java.util.concurrent.atomic.AtomicInteger();
    public final java.util.HashMap<Long, Integer> held = new java.util.HashMap<>();

    /** The label's painter state: the pass it is acquired in, as the key its drawing is attributed to (LabelManager). */
    public synchronized app.core3.Holder acquire(LabelLayer label, boolean refresh) {
        retain(label);
        return app.core3.Holder.of(new IntKey(generation.get()));
    }

    public synchronized void retain(LabelLayer label) {
        held.put(label.id(), generation.get());
    }

    public synchronized boolean isHeld(long id) {
        return held.containsKey(id);
    }

    /** A label not acquired in this pass takes painter state only while it draws. */
    public synchronized boolean shouldAcquire(LabelNode label) {
        return label.isVisible();
    }

    public synchronized void release(long id) {
        held.remove(id);
    }

    public synchronized void drop(long id) {
        held.remove(id);
    }

    public synchronized void clear() {
        options.clear();
    }
}

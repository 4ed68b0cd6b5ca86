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

    public synchronized void clear() {
        options.clear();
    }
}

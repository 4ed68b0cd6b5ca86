package app.widgets;

import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;

/** The report prompt's button foregrounds (ReportIncidentPromptLayout). */
public final class IconHelper {
    private IconHelper() {
    }

    /** A button's foreground over its rounded frame: none is drawn (no press art is shipped). */
    public static DrawableResource foregroundIcon(PixelDimension cornerRadius) {
        return DrawableFactory.empty();
    }
}

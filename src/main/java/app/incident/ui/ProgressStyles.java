package app.incident.ui;

import app.ui.resources.ContextualDimension;
import app.ui.resources.PixelDimension;

/** Shape of the report prompt's progress bar frame. */
final class ProgressStyles {
    /**
     * Corner radius of the frame's background. The tree does not give it: square corners, as the
     * prompt cards are drawn (BasePromptLayout.PROGRESS_CORNER_RADIUS).
     */
    public static final ContextualDimension BACKGROUND_SHAPE = PixelDimension.fromDpInt(0);

    private ProgressStyles() {}
}

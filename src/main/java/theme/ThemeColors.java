package theme;

import app.ui.resources.ColorValue;
import app.ui.resources.DrawableFactory;

/**
 * Colours of the incident report prompt's theme. The tree does not give their values: each is a
 * plain placeholder colour of its own.
 */
public final class ThemeColors {
    /** Behind the report prompt's progress bar (drawn at 16% over it): a light grey surface. */
    public static final ColorValue PROGRESS_BACKGROUND = DrawableFactory.opaqueColor(0xE8EAED);
    // The report confirmation's undo button (ReportIncidentPromptConfirmationLayout): a grey frame, dark label.
    public static final ColorValue BUTTON_BACKGROUND = DrawableFactory.opaqueColor(0xE8EAED);
    public static final ColorValue BUTTON_TEXT = DrawableFactory.opaqueColor(0x202124);

    private ThemeColors() {}
}

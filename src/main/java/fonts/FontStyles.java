package fonts;

import app.nodes.ChildNode;
import app.ui.fonts.FontDefaults;
import app.ui.resources.FontResource;
import typography.TextStyles;

/** The report confirmation's message font (ReportIncidentPromptConfirmationLayout). */
public final class FontStyles {
    public static final FontResource regular = FontDefaults.DEFAULT;

    private FontStyles() {
    }

    public static ChildNode textNode() {
        return TextStyles.bodyStyle();
    }
}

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

    /** The 1-based font style (d_2.x: 1 regular, 2 light, 3 medium, 4 bold) of a measured text's style 0..3; 0 (no font) else. */
    public static int resolve(int style) {
        return style >= 0 && style <= 3 ? style + 1 : 0;
    }

    public static ChildNode textNode() {
        return TextStyles.bodyStyle();
    }
}

package app.widgets;

import app.adapter.ViewPropertyFactory;
import app.nodes.ChildNode;
import app.nodes.GroupNode;
import typography.TextStyles;

/** The report prompt's text styles (ReportIncidentPromptLayout): headline, button labels and the confirmation's label. */
public final class IncidentLayouts {
    private IncidentLayouts() {
    }

    public static ChildNode headlineStyle() {
        return TextStyles.titleStyle();
    }

    /** A button label: one line, ellipsized at the end. */
    public static ChildNode buttonTextGroup() {
        return new GroupNode(ViewPropertyFactory.maxLines(1), ViewPropertyFactory.ellipsize());
    }

    public static ChildNode buttonTextProperty() {
        return TextStyles.titleStyle();
    }

    public static ChildNode labelStyle() {
        return TextStyles.bodyStyle();
    }
}

package params;

import app.values.IntValue;
import navigation.keys.KeyConstants;

/**
 * The report confirmation's logging keys (ReportIncidentPromptConfirmationLayout): the report prompt's own
 * (ReportIncidentPromptLayout's root) and its undo button's (NavigationValueFunction.TRAFFIC_INFO_READER's).
 */
public final class ParamSets {
    public static final IntValue CONFIRMATION_PANEL = KeyConstants.KEY_31;
    public static final IntValue UNDO_BUTTON = KeyConstants.KEY_48;

    private ParamSets() {
    }
}

package app.text;

import app.adapter.ViewPropertyFactory;
import app.common.CommonUtils;
import app.nodes.ChildNode;
import app.ui.resources.Resource;

import beyondHal2000.hanyan.R;

/**
 * The prompts' text colours over their day and night card backgrounds (white by day, black by night, as
 * IncidentCalloutPromptLayout's card): the primary text dark by day and light by night, the secondary text grey.
 */
public final class TextDefaults {
    private TextDefaults() {
    }

    public static ChildNode primaryStyle() {
        return ViewPropertyFactory.textColor(CommonUtils.dayNightPair(
                Resource.getColorResource(R.color.mod_google_black), Resource.getColorResource(R.color.mod_google_white)));
    }

    public static ChildNode secondaryStyle() {
        return ViewPropertyFactory.textColor(CommonUtils.dayNightPair(
                Resource.getColorResource(R.color.mod_google_grey700), Resource.getColorResource(R.color.mod_google_grey400)));
    }
}

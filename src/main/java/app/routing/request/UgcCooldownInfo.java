/*
 * Fixed card content for a cooldown state: an enabled, non-dismissible card with a resource
 * header, caller-supplied body text, an empty icon and day/night colour pairs, plus a route that
 * callers may set. Unlike PromptCardModel, it holds its values itself instead of reading a
 * builder.
 */
package app.routing.request;

import beyondHal2000.hanyan.R;

import repository.RouteRepository;
import navigation.RouteSession;
import app.ui.resources.ColorValue;
import app.ui.resources.CharSequenceProvider;
import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import app.ui.resources.Resource;
import app.common.CommonUtils;

/**
 * Card content shown while the prompt is in UGC cooldown.
 */
public final class UgcCooldownInfo implements RouteSession {

    public final boolean enabled;
    public final CharSequenceProvider header;
    public final String text;
    /**
     * The only mutable field; the constructor leaves it null, so getRoute returns null until a
     * caller assigns it.
     */
    public RouteRepository route;

    public UgcCooldownInfo(String cooldownDescription) {
        enabled = true;
        header = Resource.getTextResource(R.string.PELVATOR_UGC_COOLDOWN_HEADER_TEXT);
        // Stored as given, so a null description makes getText return null.
        text = cooldownDescription;
    }

    @Override
    public final CharSequenceProvider getHeader() {
        return header;
    }

    @Override
    public final ColorValue getPrimaryColor() {
        // Colour pairs are rebuilt from resources on each call rather than kept in fields.
        return CommonUtils.dayNightPair(
                Resource.getColorResource(R.color.mod_google_grey900),
                Resource.getColorResource(R.color.mod_google_grey400));
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final ColorValue getSecondaryColor() {
        return CommonUtils.dayNightPair(
                Resource.getColorResource(R.color.mod_google_grey700),
                Resource.getColorResource(R.color.mod_google_grey400));
    }

    @Override
    public final ColorValue getBackgroundColor() {
        return CommonUtils.dayNightPair(
                Resource.getColorResource(R.color.mod_google_white),
                Resource.getColorResource(R.color.mod_google_black));
    }

    @Override
    public final Boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final DrawableResource getIcon() {
        return DrawableFactory.empty();
    }

    @Override
    public final Boolean isDismissible() {
        // Always false, where PromptCardModel returns true.
        return false;
    }

    @Override
    public final RouteRepository getRoute() {
        return route;
    }
}

/*
 * Exposes a card Builder as RouteSession content and reads the builder afresh on each call. The
 * header prefers headerOverride over header, and isEnabled returns the builder's promptShown flag,
 * which the prompt animation sets and clears. Colours, the tinted add-place icon and
 * dismissibility are fixed, and text and route are always null.
 */
package app.routing.request;

import beyondHal2000.hanyan.R;

import repository.RouteRepository;
import mapstyle.MapStyleAliases;
import navigation.RouteSession;
import app.ui.resources.ColorValue;
import app.ui.resources.CharSequenceProvider;
import app.ui.resources.DrawableResource;
import app.ui.resources.Resource;

class PromptCardModel implements RouteSession {

    public final Builder builder;

    public PromptCardModel(Builder builder) {
        this.builder = builder;
    }

    @Override
    public final CharSequenceProvider getHeader() {
        Builder card = this.builder;
        // A non-null override wins even when header is also set; with both null the result is
        // null.
        return card.headerOverride != null ? card.headerOverride : card.header;
    }

    @Override
    public final ColorValue getPrimaryColor() {
        return MapStyleAliases.neutralTextStyle;
    }

    @Override
    public final String getText() {
        return null;
    }

    @Override
    public final ColorValue getSecondaryColor() {
        return MapStyleAliases.neutralTextStyle;
    }

    @Override
    public final ColorValue getBackgroundColor() {
        return MapStyleAliases.accentTextStyle;
    }

    @Override
    public final Boolean isEnabled() {
        return this.builder.promptShown;
    }

    @Override
    public final DrawableResource getIcon() {
        return Resource.tintDrawableResource(
                R.drawable.ic_qu_addplace,
                MapStyleAliases.neutralTextStyle
        );
    }

    @Override
    public final Boolean isDismissible() {
        return true;
    }

    @Override
    public final RouteRepository getRoute() {
        return null;
    }
}

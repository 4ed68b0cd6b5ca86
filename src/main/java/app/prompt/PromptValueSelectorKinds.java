package app.prompt;

import app.adapter.ValueFunction;
import app.adapter.ModelNode;

import app.ui.resources.PixelDimension;

import daynight.DayNightPair;

import drawables.ResourceLoader;

import navigation.RouteSession;

import shadows.ShadowDimens;

/**
 * Out of the build. app.prompt.PromptValueSelector's selectors 2 and 6, moved here, same lines,
 * under the kind-switched rule (the hub keeps 0, 1, 3, 4, 5 and 7; 1 moved back when its reader landed). Their users (TertiaryTextItemLayout,
 * DefaultPromptLayout) keep naming the hub; each kind's lines go back into it when its classes exist.
 */
public final class PromptValueSelectorKinds
    implements ValueFunction
{
    public static final PromptValueSelectorKinds CHECKED_SELECTOR = new PromptValueSelectorKinds(2);
    public static final PromptValueSelectorKinds COLOR_SELECTOR = new PromptValueSelectorKinds(6);

    public final int selector;

    public PromptValueSelectorKinds(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final ModelNode modelNode) {
        switch (this.selector) {
            case 2: {
                // Negates isActive, so an active session yields false.
                return !((RouteSession) modelNode).isActive();
            }
            case 6: {
                final DayNightPair p0 = ((RouteSession) modelNode).getColors();
                // The session colours fill both colour slots, with a 0dp corner radius.
                return ResourceLoader.createShadowDrawable(p0, p0, PixelDimension.fromDpInt(0), ShadowDimens.blurRadius);
            }
            default:
                throw new AssertionError(this.selector);
        }
    }
}

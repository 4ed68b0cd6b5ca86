/*
 * One ValueFunction class whose selector code, fixed per shared instance, decides what invoke
 * derives from the model node. The possible results are a MapFragment's section title, a TextKey's
 * text, a RouteSession's negated enabled flag, a shadow background built from the session's
 * colour, or fixed 16 values. Codes that match no case, including 7 for DEFAULT_SELECTOR, fall
 * through to the default of 16dp.
 */
package app.prompt;

import app.adapter.ValueFunction;
import app.adapter.ModelNode;

import app.routing.request.MapFragment;

import app.text.TextKey;
import app.text.TextValue;

import app.ui.resources.ColorValue;
import app.ui.resources.PixelDimension;

import drawables.ResourceLoader;

import shadows.ShadowDimens;

import navigation.RouteSession;

public final class PromptValueSelector
    implements ValueFunction
{
    /**
     * Codes do not follow declaration order. CHECKED_SELECTOR is 2 and COLOR_SELECTOR is 6, though
     * both are declared last.
     */
    public static final PromptValueSelector OFFSET_SELECTOR = new PromptValueSelector(0);
    public static final PromptValueSelector TEXT_SELECTOR = new PromptValueSelector(1);
    public static final PromptValueSelector PADDING16_SELECTOR = new PromptValueSelector(3);
    public static final PromptValueSelector HEIGHT16_SELECTOR = new PromptValueSelector(4);
    public static final PromptValueSelector PADDING5_SELECTOR = new PromptValueSelector(5);
    public static final PromptValueSelector DEFAULT_SELECTOR = new PromptValueSelector(7);
    public static final PromptValueSelector CHECKED_SELECTOR = new PromptValueSelector(2);
    public static final PromptValueSelector COLOR_SELECTOR = new PromptValueSelector(6);

    public final int selector;

    public PromptValueSelector(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final ModelNode modelNode) {
        // Each case casts the node to the type it needs, so a selector bound to the wrong model
        // type throws ClassCastException.
        switch (this.selector) {
            default: {
                return PixelDimension.fromDpInt(16);
            }
            case 0: {
                return ((MapFragment) ((navigation.ActiveSession)modelNode)).sectionTitle;
            }
            case 1: {
                // TextValue is a marker; its implementer TextKey (the rows Defaults.bindItem
                // binds) holds the text.
                return ((TextKey) (TextValue) modelNode).text;
            }
            case 3: {
                ((RouteSession) modelNode).getClass();
                return PixelDimension.fromDpInt(16);
            }
            case 4: {
                ((RouteSession) modelNode).getClass();
                return PixelDimension.fromDpInt(16);
            }
            case 5: {
                ((RouteSession) modelNode).getClass();
                // This returns a boxed Integer 16, not a PixelDimension as cases 3 and 4 do.
                return 16;
            }
            case 2: {
                // The flag is negated: an enabled session yields false, and a disabled one yields
                // true.
                return !((RouteSession) modelNode).isEnabled();
            }
            case 6: {
                final ColorValue p0 = ((RouteSession) modelNode).getBackgroundColor();
                // The session's background colour is used for both shadow colours, with 0dp and
                // the shared blur radius. This is the same recipe DefaultPromptLayout uses for its
                // card backgrounds.
                return ResourceLoader.createShadowDrawable(p0, p0, PixelDimension.fromDpInt(0), ShadowDimens.blurRadius);
            }
        }
    }
}

/*
 * Resolves single values from a model node for view bindings, choosing the computation by an int
 * selector. The static initializer creates thirty shared instances, with selectors 0 to 29, once.
 * Each time invoke is called it switches on the instance's selector, so an accessor holds no state
 * beyond that number. Selector 0 reads an incident card model to decide visibility, and selector 4
 * returns a number chosen by a global audio flag without reading the node.
 */
package app.incident.callout;

import app.adapter.ModelNode;
import app.adapter.ValueFunction;
import app.adapter.ViewPropertyFactory;
import app.core3.Preconditions;
import app.pelvator.incident.IncidentCardModel;
import app.cards.ViewState;
import flags2.AudioFlagsProvider;

public final class PromptPropertyAccessor implements ValueFunction {
    public static final PromptPropertyAccessor ACTION_VALUE;
    public static final PromptPropertyAccessor ALPHA_VALUE;
    public static final PromptPropertyAccessor COLOR_VALUE;
    public static final PromptPropertyAccessor COUNT_VALUE;
    public static final PromptPropertyAccessor DURATION_VALUE;
    public static final PromptPropertyAccessor ENABLED_FLAG;
    public static final PromptPropertyAccessor HAS_ACTION_FLAG;
    public static final PromptPropertyAccessor HAS_ICON_FLAG;
    public static final PromptPropertyAccessor HAS_SUBTITLE_FLAG;
    public static final PromptPropertyAccessor HEIGHT_VALUE;
    public static final PromptPropertyAccessor ICON_VALUE;
    public static final PromptPropertyAccessor IS_DISMISSIBLE_FLAG;
    public static final PromptPropertyAccessor IS_EXPANDED_FLAG;
    public static final PromptPropertyAccessor IS_HIGHLIGHTED_FLAG;
    public static final PromptPropertyAccessor IS_LOADING_FLAG;
    public static final PromptPropertyAccessor IS_PINNED_FLAG;
    public static final PromptPropertyAccessor IS_SELECTED_FLAG;
    public static final PromptPropertyAccessor MARGIN_VALUE;
    public static final PromptPropertyAccessor OFFSET_VALUE;
    public static final PromptPropertyAccessor ORIGIN_VALUE;
    public static final PromptPropertyAccessor PADDING_VALUE;
    public static final PromptPropertyAccessor PRIORITY_VALUE;
    public static final PromptPropertyAccessor SHOW_CLOSE_FLAG;
    public static final PromptPropertyAccessor STATE_VALUE;
    public static final PromptPropertyAccessor SUBTITLE_VALUE;
    public static final PromptPropertyAccessor TARGET_VALUE;
    public static final PromptPropertyAccessor TEXT_VALUE;
    public static final PromptPropertyAccessor TITLE_VALUE;
    public static final PromptPropertyAccessor VISIBLE_FLAG;
    public static final PromptPropertyAccessor WIDTH_VALUE;
    /**
     * Set once in the constructor and read only by invoke's switch; the public constructor accepts
     * any int, so callers are not limited to the thirty constants.
     */
    public final int selector;

    static {
        // invoke switches on these numbers, not on the field names. For example, VISIBLE_FLAG must
        // stay 0 to reach the visibility branch and IS_DISMISSIBLE_FLAG must stay 4 to reach the
        // audio-flag branch. The fields are declared alphabetically but numbered in this block's
        // order.
        VISIBLE_FLAG = new PromptPropertyAccessor(0);
        ENABLED_FLAG = new PromptPropertyAccessor(1);
        SHOW_CLOSE_FLAG = new PromptPropertyAccessor(2);
        HAS_ICON_FLAG = new PromptPropertyAccessor(3);
        IS_DISMISSIBLE_FLAG = new PromptPropertyAccessor(4);
        HAS_ACTION_FLAG = new PromptPropertyAccessor(5);
        IS_EXPANDED_FLAG = new PromptPropertyAccessor(6);
        IS_LOADING_FLAG = new PromptPropertyAccessor(7);
        HAS_SUBTITLE_FLAG = new PromptPropertyAccessor(8);
        IS_SELECTED_FLAG = new PromptPropertyAccessor(9);
        IS_PINNED_FLAG = new PromptPropertyAccessor(10);
        IS_HIGHLIGHTED_FLAG = new PromptPropertyAccessor(11);
        TEXT_VALUE = new PromptPropertyAccessor(12);
        ICON_VALUE = new PromptPropertyAccessor(13);
        TITLE_VALUE = new PromptPropertyAccessor(14);
        SUBTITLE_VALUE = new PromptPropertyAccessor(15);
        ACTION_VALUE = new PromptPropertyAccessor(16);
        COUNT_VALUE = new PromptPropertyAccessor(17);
        DURATION_VALUE = new PromptPropertyAccessor(18);
        ORIGIN_VALUE = new PromptPropertyAccessor(19);
        TARGET_VALUE = new PromptPropertyAccessor(20);
        PRIORITY_VALUE = new PromptPropertyAccessor(21);
        STATE_VALUE = new PromptPropertyAccessor(22);
        OFFSET_VALUE = new PromptPropertyAccessor(23);
        WIDTH_VALUE = new PromptPropertyAccessor(24);
        HEIGHT_VALUE = new PromptPropertyAccessor(25);
        MARGIN_VALUE = new PromptPropertyAccessor(26);
        PADDING_VALUE = new PromptPropertyAccessor(27);
        COLOR_VALUE = new PromptPropertyAccessor(28);
        ALPHA_VALUE = new PromptPropertyAccessor(29);
    }

    public PromptPropertyAccessor(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final ModelNode node) {
        // Dispatch happens on every call and nothing is cached, so a changed flag or model shows
        // up on the next invoke.
        switch (this.selector) {
            case 4: {
                // Returns a boxed Integer: 0 while AudioFlagsProvider reports enabled and 80
                // otherwise. The node is not read, so all callers get the same value at a given
                // moment.
                return AudioFlagsProvider.isEnabled() ? 0 : 80;
            }
            // Selectors 1 to 3, 5 to 29 and the default (the nav HUD controller's readings) moved, same lines, to
            // PromptPropertyAccessorKinds (out of the build): NavHudController is not in
            // the build.
            case 1: case 2: case 3: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14:
            case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 26:
            case 27: case 28:
            default:
                throw new AssertionError("PromptPropertyAccessor selector " + this.selector + " waits in PromptPropertyAccessorKinds");
            case 0: {
                // The node must be a ViewState; any other type makes this cast throw
                // ClassCastException before the check below runs.
                final ViewState viewState = (ViewState) node;
                Preconditions.check("vm", viewState);
                // Narrows the same object to IncidentCardModel, so a ViewState of another kind
                // fails here with ClassCastException.
                final IncidentCardModel model = (IncidentCardModel) viewState;
                // The result is false only when metadataText counts as empty by isEmptyValue and
                // sourceName does not. If metadataText is set, the result is true whatever
                // sourceName holds. If both are empty, the inner test fails, so the result is also
                // true.
                final boolean visible = !(ViewPropertyFactory.isEmptyValue(model.metadataText)
                        && !ViewPropertyFactory.isEmptyValue(model.sourceName));
                // Boxed explicitly as a Boolean object to fit invoke's Object result.
                return new Boolean(visible);
            }
        }
    }
}

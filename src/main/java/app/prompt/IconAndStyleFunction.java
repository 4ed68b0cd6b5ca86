package app.prompt;

import app.adapter.ModelNode;
import app.adapter.Unit;
import app.adapter.ValueFunction;

import navigation.RouteSession;
import app.routing.request.Builder;
import navigation.RouteTimer;

/**
 * Maps a model node to one display value, chosen by selector. Each selector expects a specific
 * node type, and a node of the wrong type throws ClassCastException.
 */
public final class IconAndStyleFunction implements ValueFunction {
    // Selectors 0 to 2, 5, 8 to 20, 22, 24 and 27 to 29 (the default) moved, same
    // lines, to IconAndStyleFunctionKinds (out of the build: their classes are not in the build). This
    // class keeps the selectors whose types are in the build: 3, 4, 6, 7 (route session header, icon and
    // enabled flag), 21 and 23 (progress maximum and progress), 25 and 26 (the item's click).

    /**
     * One shared instance per selector from 0 to 29. Any other selector value falls through to the
     * default branch.
     */
    public static final IconAndStyleFunction FUNCTION_3 = new IconAndStyleFunction(3);
    public static final IconAndStyleFunction FUNCTION_4 = new IconAndStyleFunction(4);
    public static final IconAndStyleFunction FUNCTION_6 = new IconAndStyleFunction(6);
    public static final IconAndStyleFunction FUNCTION_7 = new IconAndStyleFunction(7);
    public static final IconAndStyleFunction FUNCTION_21 = new IconAndStyleFunction(21);
    public static final IconAndStyleFunction FUNCTION_23 = new IconAndStyleFunction(23);
    public static final IconAndStyleFunction FUNCTION_25 = new IconAndStyleFunction(25);
    public static final IconAndStyleFunction FUNCTION_26 = new IconAndStyleFunction(26);
    // Selectors of the prompt layouts, with the plain values their layouts bind (below).
    public static final IconAndStyleFunction BUTTON_WIDTH = new IconAndStyleFunction(30);
    public static final IconAndStyleFunction BUTTON_BACKGROUND = new IconAndStyleFunction(31);
    public static final IconAndStyleFunction BUTTON_TEXT = new IconAndStyleFunction(32);
    public static final IconAndStyleFunction BUTTON_PROGRESS = new IconAndStyleFunction(33);
    public static final IconAndStyleFunction BUTTON_ICON = new IconAndStyleFunction(34);
    public static final IconAndStyleFunction SECONDARY_TEXT = new IconAndStyleFunction(35);
    public static final IconAndStyleFunction BUTTON_CLICK = new IconAndStyleFunction(36);
    public static final IconAndStyleFunction BUTTON_CONTENT_DESCRIPTION = new IconAndStyleFunction(37);
    public static final IconAndStyleFunction BUTTON_LOGGING_PARAMS = new IconAndStyleFunction(38);
    public static final IconAndStyleFunction IMPRESSION_SINK = new IconAndStyleFunction(39);
    public static final IconAndStyleFunction BUTTON_PADDING_START = new IconAndStyleFunction(40);
    public static final IconAndStyleFunction BUTTON_FOREGROUND = new IconAndStyleFunction(41);
    public static final IconAndStyleFunction CARD_VISIBLE = new IconAndStyleFunction(42);
    public static final IconAndStyleFunction POPUP_ICON = new IconAndStyleFunction(43);
    public static final IconAndStyleFunction TITLE_COLOR = new IconAndStyleFunction(44);
    public static final IconAndStyleFunction TITLE_TEXT = new IconAndStyleFunction(45);
    public static final IconAndStyleFunction SUBTITLE_CONDITION = new IconAndStyleFunction(46);
    public static final IconAndStyleFunction SUBTITLE_COLOR = new IconAndStyleFunction(47);
    public static final IconAndStyleFunction SUBTITLE_TEXT = new IconAndStyleFunction(48);
    public static final IconAndStyleFunction POPUP_HIDDEN = new IconAndStyleFunction(49);
    public static final IconAndStyleFunction POPUP_LOGGING_PARAMS = new IconAndStyleFunction(50);
    public static final IconAndStyleFunction ICON_HEIGHT = new IconAndStyleFunction(51);
    // Picks which value this instance returns.
    public final int selector;

    public IconAndStyleFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(ModelNode modelNode) {
        int index = this.selector;
        switch (index) {
            case 3:
                return ((RouteSession) modelNode).getHeader();
            case 4:
                return ((RouteSession) modelNode).getIcon();
            case 6:
                return ((RouteSession) modelNode).getIcon();
            case 7:
                return ((RouteSession) modelNode).isEnabled();
            // Returns the constant 1000 for any ModelState. The cast above still rejects other
            // node types.
            case 21:
                ((app.model.ModelState) modelNode).getClass();
                return 1000;
            // the progress value
            case 23:
                return ((app.model.ClockSource) ((app.model.ModelState) modelNode)).progress;
            // Returns null after the type check, whatever the item holds.
            case 25:
                ((RouteTimer) modelNode).getClass();
                return null;
            // Runs the item's click handler as a side effect, then returns Unit.INSTANCE.
            case 26:
                ((RouteTimer) modelNode).onClick();
                return Unit.INSTANCE;
            // The prompt buttons' reads of their card (a Builder): its header as label and description, its click,
            // its logging params; no icon, second line, progress or foreground; the card layout's inset off.
            case 30:
                return -2;
            case 32:
            case 37:
                return ((Builder) modelNode).headerOverride != null ? ((Builder) modelNode).headerOverride : ((Builder) modelNode).header;
            case 36:
                ((Builder) modelNode).click();
                return Unit.INSTANCE;
            case 38:
                return ((Builder) modelNode).loggingParams;
            case 40:
                return app.ui.resources.PixelDimension.fromDpInt(16);
            case 42:
                return Boolean.FALSE;
            case 51:
                return -2;
            case 31:
            case 33:
            case 34:
            case 35:
            case 39:
            case 41:
                return null;
            // ConfirmationPopupLayout's reads of its session (the report card's cooldown banner): its icon, header and
            // text with their colours, hidden while not enabled, its route as the logging params.
            case 43:
                return ((RouteSession) modelNode).getIcon();
            case 44:
                return ((RouteSession) modelNode).getPrimaryColor();
            case 45:
                return ((RouteSession) modelNode).getHeader();
            case 46:
            case 48:
                return ((RouteSession) modelNode).getText();
            case 47:
                return ((RouteSession) modelNode).getSecondaryColor();
            case 49:
                return !((RouteSession) modelNode).isEnabled();
            case 50:
                return ((RouteSession) modelNode).getRoute();
            // The moved selectors are built as IconAndStyleFunctionKinds, never as this class.
            default:
                throw new AssertionError(index);
        }
    }
}

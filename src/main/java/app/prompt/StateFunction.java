/*
 * StateFunction maps a fixed integer selector to one read of a model node. Each shared instance,
 * when invoked, casts the node to the type its selector expects (RouteTimer, Builder,
 * ActiveSession or MapFragment) and returns one of four things: a field, a flag, a fixed layout
 * value, or Unit.INSTANCE after running a click. The selector is set once in the constructor and
 * is final, so an instance holds no other state and one instance serves every node it is invoked
 * with. A node of the wrong type fails its cast with ClassCastException, and a selector with no
 * case throws AssertionError.
 */
package app.prompt;

import app.routing.request.Builder;
import app.routing.request.MapFragment;

import app.adapter.ModelNode;
import app.adapter.Unit;
import app.adapter.ValueFunction;

import navigation.ActiveSession;
import navigation.RouteTimer;

public final class StateFunction implements ValueFunction {
    // Selectors 1 to 4, 6 to 11, 15, 18, 19, 22 and 29 (the default) moved, same lines, to
    // StateFunctionKinds (out of the build: they read members not in the build: Builder's text fields,
    // ActiveSession.getStatus, MapFragment's header/footer/layouts, app.prompt
    // Defaults/AvoidSpec). This class keeps the selectors whose types are in the build.

    public static final StateFunction FUNCTION_0 = new StateFunction(0);
    /**
     * One shared instance per handled selector; since each holds only its final selector, callers
     * reuse these rather than building new ones.
     */
    public static final StateFunction FUNCTION_5 = new StateFunction(5);
    public static final StateFunction FUNCTION_12 = new StateFunction(12);
    public static final StateFunction FUNCTION_13 = new StateFunction(13);
    public static final StateFunction FUNCTION_14 = new StateFunction(14);
    public static final StateFunction FUNCTION_16 = new StateFunction(16);
    public static final StateFunction FUNCTION_17 = new StateFunction(17);
    public static final StateFunction FUNCTION_20 = new StateFunction(20);
    public static final StateFunction FUNCTION_21 = new StateFunction(21);
    public static final StateFunction FUNCTION_23 = new StateFunction(23);
    public static final StateFunction FUNCTION_24 = new StateFunction(24);
    public static final StateFunction FUNCTION_25 = new StateFunction(25);
    public static final StateFunction FUNCTION_26 = new StateFunction(26);
    public static final StateFunction FUNCTION_27 = new StateFunction(27);
    public static final StateFunction FUNCTION_28 = new StateFunction(28);
    // Selectors of the prompt layouts, with the plain values their layouts bind (below).
    public static final StateFunction BUTTON_DETAILS = new StateFunction(30);
    public static final StateFunction BUTTON_HIDDEN = new StateFunction(31);
    public static final StateFunction MARGINS = new StateFunction(32);
    public static final StateFunction TERTIARY_CONDITION = new StateFunction(33);
    public static final StateFunction TERTIARY_STYLE = new StateFunction(34);
    public static final StateFunction TERTIARY_TEXT = new StateFunction(35);
    public static final StateFunction TERTIARY_VISIBLE = new StateFunction(36);
    public static final StateFunction TITLE_TEXT = new StateFunction(37);
    public static final StateFunction SUBTITLE_CONDITION = new StateFunction(38);
    public static final StateFunction SUBTITLE_STYLE = new StateFunction(39);
    public static final StateFunction SUBTITLE_TEXT = new StateFunction(40);
    public static final StateFunction ITEM_LIST_CONDITION = new StateFunction(41);
    public static final StateFunction TEXT_MARGIN_START = new StateFunction(42);
    public static final StateFunction BUTTONS_WIDTH = new StateFunction(43);
    public static final StateFunction BUTTONS_MARGIN_TOP = new StateFunction(44);
    public static final StateFunction BUTTONS_CONDITION = new StateFunction(45);
    public static final StateFunction CONTAINER_WIDTH = new StateFunction(46);
    public static final StateFunction PRE_DRAW_CALLBACK = new StateFunction(47);
    public static final StateFunction POPUP_CONDITION = new StateFunction(48);
    public static final StateFunction POPUP_MODEL = new StateFunction(49);
    public static final StateFunction PROMPT_ORIENTATION = new StateFunction(50);
    public static final StateFunction PROMPT_UE3_PARAMS = new StateFunction(51);
    public static final StateFunction PROMPT_CONTENT_DESCRIPTION = new StateFunction(52);
    public static final StateFunction LOADING_CONDITION = new StateFunction(53);
    public static final StateFunction ICON_WIDTH = new StateFunction(54);
    public static final StateFunction ICON_SRC = new StateFunction(55);
    // Picks which value this instance returns.
    public final int selector;

    /**
     * Any int is accepted here; whether the selector has a case is only checked when invoke runs
     * and reaches the default.
     */
    public StateFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(ModelNode modelNode) {
        // Only case 13 sets this flag; every other case returns without reading it.
        boolean selected = false;
        switch (this.selector) {
            case 0:
                // The node is cast through RouteTimer to Builder, so for selector 0 it must be
                // both; the Boolean from isSelected is returned as is.
                return ((Builder) ((RouteTimer) modelNode)).isSelected();
            case 5:
                ((RouteTimer) modelNode).onClick();
                // Returning Unit.INSTANCE after the click gives the caller a non-null result that
                // marks the action as done.
                return Unit.INSTANCE;
            case 12:
                // The builder may be null, as case 13 allows for, and is returned unchanged.
                return ((MapFragment) ((ActiveSession) modelNode)).builder;
            case 13:
                Builder builder = ((MapFragment) ((ActiveSession) modelNode)).builder;
                // A null builder counts as not selected and isSelected is not called; a builder
                // whose isSelected() is TRUE yields TRUE, while a null builder yields FALSE.
                if (builder != null && builder.isSelected().booleanValue()) {
                    selected = true;
                }
                return Boolean.valueOf(selected);
            case 14:
                return ((ActiveSession) modelNode).isActive();
            // The cast plus getClass makes a null node throw NullPointerException and a wrong type
            // throw ClassCastException before the fixed result is returned; cases 21, 23, 24, 25
            // and 27 follow the same pattern.
            case 16:
                ((ActiveSession) modelNode).getClass();
                return null;
            case 17:
                return ((MapFragment) ((ActiveSession) modelNode)).title;
            case 20:
                return ((MapFragment) ((ActiveSession) modelNode)).items;
            case 21:
                ((ActiveSession) modelNode).getClass();
                return Boolean.FALSE;
            case 23:
                ((ActiveSession) modelNode).getClass();
                return null;
            case 24:
                ((ActiveSession) modelNode).getClass();
                return Boolean.FALSE;
            case 25:
                ((ActiveSession) modelNode).getClass();
                return null;
            // Selectors 26 and 28 return the same body field.
            case 26:
                return ((MapFragment) ((ActiveSession) modelNode)).body;
            case 27:
                ((ActiveSession) modelNode).getClass();
                return Boolean.FALSE;
            case 28:
                return ((MapFragment) ((ActiveSession) modelNode)).body;
            // DefaultPromptLayout's reads of its prompt (a MapFragment) and the buttons' of their card (a Builder),
            // with the plain values the layouts bind.
            case 30:
                return ((Builder) modelNode).content;
            case 31:
                // Inverts the card's visible flag, because this selector binds a hidden state: a
                // visible card gives FALSE.
                return !((Builder) modelNode).visible;
            case 32:
            case 34:
            case 39:
            // These four selectors return FALSE without reading the node, so any node type, even
            // null, works for them.
            case 53:
                return Boolean.FALSE;
            case 33:
            case 35:
                return ((MapFragment) modelNode).details;
            case 36:
                // TRUE exactly when details is non-null, matching cases 33 and 35, which hand the
                // details value itself to the layout.
                return ((MapFragment) modelNode).details != null;
            case 37:
            case 52:
                return ((MapFragment) modelNode).title;
            case 38:
            case 40:
                return ((MapFragment) modelNode).body;
            case 41:
                return ((MapFragment) modelNode).items;
            case 42:
            case 44:
                // The same 16 dp dimension, built by PixelDimension.fromDpInt, serves both the
                // text start margin and the buttons' top margin.
                return app.ui.resources.PixelDimension.fromDpInt(16);
            case 43:
            case 46:
                // Both widths get the same fixed -1, passed to the layout unchanged.
                return -1;
            case 45:
                return ((MapFragment) modelNode).entries;
            case 47:
            case 48:
            case 49:
                // These selectors return null whatever the node is; the node is not cast, so its
                // type is not checked.
                return null;
            case 50:
                // A fixed orientation value of 1, independent of the node.
                return 1;
            case 51:
                return ((MapFragment) modelNode).loggingParams;
            case 54:
                // A fixed icon width of -2, independent of the node.
                return -2;
            case 55:
                return ((MapFragment) modelNode).icon;
            // The moved selectors are built as StateFunctionKinds, never as this class.
            default:
                // The error carries the selector, so new StateFunction(1).invoke(node) throws
                // AssertionError(1) whatever the node is.
                throw new AssertionError(this.selector);
        }
    }
}

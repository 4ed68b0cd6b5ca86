package app.prompt;

import app.routing.request.Builder;
import app.routing.request.MapFragment;

import app.adapter.ModelNode;
import app.adapter.Unit;
import app.adapter.ValueFunction;
import app.adapter.ViewPropertyFactory;

import app.ui.resources.PixelDimension;

import navigation.ActiveSession;
import navigation.RouteTimer;

import app.cache.CacheLabel;

/**
 * Maps a model node to one display value, chosen by selector. Most selectors cast to
 * ActiveSession/MapFragment or RouteTimer/Builder and throw on other node types.
 */
public final class StateFunction implements ValueFunction {

    public static final StateFunction FUNCTION_0 = new StateFunction(0);
    public static final StateFunction FUNCTION_1 = new StateFunction(1);
    public static final StateFunction FUNCTION_10 = new StateFunction(10);
    public static final StateFunction FUNCTION_11 = new StateFunction(11);
    public static final StateFunction FUNCTION_12 = new StateFunction(12);
    public static final StateFunction FUNCTION_13 = new StateFunction(13);
    public static final StateFunction FUNCTION_14 = new StateFunction(14);
    public static final StateFunction FUNCTION_15 = new StateFunction(15);
    public static final StateFunction FUNCTION_16 = new StateFunction(16);
    public static final StateFunction FUNCTION_17 = new StateFunction(17);
    public static final StateFunction FUNCTION_18 = new StateFunction(18);
    public static final StateFunction FUNCTION_19 = new StateFunction(19);
    public static final StateFunction FUNCTION_2 = new StateFunction(2);
    public static final StateFunction FUNCTION_20 = new StateFunction(20);
    public static final StateFunction FUNCTION_21 = new StateFunction(21);
    public static final StateFunction FUNCTION_22 = new StateFunction(22);
    public static final StateFunction FUNCTION_23 = new StateFunction(23);
    public static final StateFunction FUNCTION_24 = new StateFunction(24);
    public static final StateFunction FUNCTION_25 = new StateFunction(25);
    public static final StateFunction FUNCTION_26 = new StateFunction(26);
    public static final StateFunction FUNCTION_27 = new StateFunction(27);
    public static final StateFunction FUNCTION_28 = new StateFunction(28);
    public static final StateFunction FUNCTION_29 = new StateFunction(29);
    public static final StateFunction FUNCTION_3 = new StateFunction(3);
    public static final StateFunction FUNCTION_4 = new StateFunction(4);
    public static final StateFunction FUNCTION_5 = new StateFunction(5);
    public static final StateFunction FUNCTION_6 = new StateFunction(6);
    public static final StateFunction FUNCTION_7 = new StateFunction(7);
    public static final StateFunction FUNCTION_8 = new StateFunction(8);
    public static final StateFunction FUNCTION_9 = new StateFunction(9);
    // Picks which value this instance returns.
    public final int selector;

    /**
     * The selector is fixed at construction. Values outside 0 to 29 take the default branch.
     */
    public StateFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(ModelNode modelNode) {
        boolean selected = false;
        switch (this.selector) {
            case 0:
                return ((Builder) ((RouteTimer) modelNode)).isSelected();
            case 1:
                return ((Builder) ((RouteTimer) modelNode)).text;
            case 2:
                return ((Builder) ((RouteTimer) modelNode)).secondaryText;
            case 3:
                return ((Builder) ((RouteTimer) modelNode)).text;
            case 4:
                return ((Builder) ((RouteTimer) modelNode)).text;
            // Runs the item's click handler as a side effect, then returns Unit.INSTANCE.
            case 5:
                ((RouteTimer) modelNode).onClick();
                return Unit.INSTANCE;
            case 6:
                ActiveSession activeSession = (ActiveSession) modelNode;
                // The builder is only read when SHOW_CONTENT is true, so it must be non-null in
                // that case.
                return ((Boolean) Defaults.SHOW_CONTENT.invoke(activeSession)).booleanValue() ? ((MapFragment) activeSession).builder.content : Defaults.NO_CONTENT;
            case 7:
                ActiveSession activeSession2 = (ActiveSession) modelNode;
                CacheLabel cacheLabel = AvoidSpec.CACHE_LABEL;
                // Reads the builder without a null check, so a null builder throws here.
                return ((MapFragment) activeSession2).builder.session;
            case 8:
                ActiveSession activeSession3 = (ActiveSession) modelNode;
                // Returns 1 when not compact and 0 when compact.
                return !((Boolean) AvoidSpec.IS_COMPACT.invoke(activeSession3)).booleanValue() ? 1 : 0;
            case 9:
                ActiveSession activeSession4 = (ActiveSession) modelNode;
                CacheLabel cacheLabel2 = AvoidSpec.CACHE_LABEL;
                // Lists with no items get 16dp; non-empty lists get 64dp.
                return ViewPropertyFactory.isEmptyValue(((MapFragment) activeSession4).items) ? PixelDimension.fromDpInt(16) : PixelDimension.fromDpInt(64);
            case 10:
                // Returns -2 when compact and -1 otherwise.
                return ((Boolean) AvoidSpec.IS_COMPACT.invoke((ActiveSession) modelNode)).booleanValue() ? -2 : -1;
            case 11:
                // Compact layouts get 16dp; others get 8dp.
                return ((Boolean) AvoidSpec.IS_COMPACT.invoke((ActiveSession) modelNode)).booleanValue() ? PixelDimension.fromDpInt(16) : PixelDimension.fromDpInt(8);
            case 12:
                // May return null, unlike selector 7, which dereferences the builder.
                return ((MapFragment) ((ActiveSession) modelNode)).builder;
            case 13:
                Builder builder = ((MapFragment) ((ActiveSession) modelNode)).builder;
                // A missing builder counts as not selected.
                if (builder != null && builder.isSelected().booleanValue()) {
                    selected = true;
                }
                return Boolean.valueOf(selected);
            case 14:
                return ((ActiveSession) modelNode).isActive();
            case 15:
                return ((ActiveSession) modelNode).getStatus();
            // The cast plus getClass() still throws for a null or wrongly typed node before the
            // constant is returned.
            case 16:
                ((ActiveSession) modelNode).getClass();
                return null;
            case 17:
                return ((MapFragment) ((ActiveSession) modelNode)).title;
            case 18:
                return ((MapFragment) ((ActiveSession) modelNode)).footer;
            case 19:
                ((ActiveSession) modelNode).getClass();
                return Defaults.NONE;
            case 20:
                return ((MapFragment) ((ActiveSession) modelNode)).items;
            case 21:
                ((ActiveSession) modelNode).getClass();
                return Boolean.FALSE;
            case 22:
                return ((MapFragment) ((ActiveSession) modelNode)).header;
            case 23:
                ((ActiveSession) modelNode).getClass();
                return null;
            case 24:
                ((ActiveSession) modelNode).getClass();
                return Boolean.FALSE;
            case 25:
                ((ActiveSession) modelNode).getClass();
                return null;
            case 26:
                return ((MapFragment) ((ActiveSession) modelNode)).body;
            case 27:
                ((ActiveSession) modelNode).getClass();
                return Boolean.FALSE;
            case 28:
                return ((MapFragment) ((ActiveSession) modelNode)).body;
            // Selector 29, and any out-of-range selector, lands here.
            default:
                // A null wideLayout always yields defaultLayout. A width of exactly 600dp already
                // counts as wide.
                MapFragment mapFragment = (MapFragment) ((ActiveSession) modelNode);
                // The wide layout is used only on screens at least 600dp wide.
                return (mapFragment.wideLayout == null || mapFragment.context.getResources().getConfiguration().screenWidthDp < 600) ? mapFragment.defaultLayout : mapFragment.wideLayout;
        }
    }
}

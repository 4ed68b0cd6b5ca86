/*
 * Maps a model node to one bound value picked by the instance's fixed selector, in the same way as
 * IconAndStyleFunctionKinds. The text selectors read a RouteTimer node as a Builder. The others
 * read an ActiveSession node, mostly as a MapFragment, for its content, session, header, footer,
 * status, layout and sizes that depend on compactness. Sizes and flags are decided by Defaults and
 * AvoidSpec.IS_COMPACT. The default branch also reads the screen width from the fragment's
 * context, so its answer can change between calls.
 */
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

public final class StateFunctionKinds implements ValueFunction {
    // Out of the build. app.prompt.StateFunction's selectors 1 to 4, 6 to 11, 15, 18, 19, 22 and 29
    // (the default); the hub keeps 0, 5, 12 to 14, 16, 17, 20, 21 and 23 to 28. The prompt layouts
    // that name these selectors keep naming the hub; each kind's lines go back into it when its
    // classes exist.

    public static final StateFunctionKinds FUNCTION_1 = new StateFunctionKinds(1);
    public static final StateFunctionKinds FUNCTION_10 = new StateFunctionKinds(10);
    public static final StateFunctionKinds FUNCTION_11 = new StateFunctionKinds(11);
    public static final StateFunctionKinds FUNCTION_15 = new StateFunctionKinds(15);
    public static final StateFunctionKinds FUNCTION_18 = new StateFunctionKinds(18);
    public static final StateFunctionKinds FUNCTION_19 = new StateFunctionKinds(19);
    public static final StateFunctionKinds FUNCTION_2 = new StateFunctionKinds(2);
    public static final StateFunctionKinds FUNCTION_22 = new StateFunctionKinds(22);
    public static final StateFunctionKinds FUNCTION_29 = new StateFunctionKinds(29);
    public static final StateFunctionKinds FUNCTION_3 = new StateFunctionKinds(3);
    public static final StateFunctionKinds FUNCTION_4 = new StateFunctionKinds(4);
    public static final StateFunctionKinds FUNCTION_6 = new StateFunctionKinds(6);
    public static final StateFunctionKinds FUNCTION_7 = new StateFunctionKinds(7);
    public static final StateFunctionKinds FUNCTION_8 = new StateFunctionKinds(8);
    public static final StateFunctionKinds FUNCTION_9 = new StateFunctionKinds(9);
    // Picks which value this instance returns.
    public final int selector;

    /**
     * The number is not checked; an unlisted selector takes the default branch.
     */
    public StateFunctionKinds(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(ModelNode modelNode) {
        switch (this.selector) {
            case 1:
                // Selectors 1, 3 and 4 all return the builder's text, and selector 2 returns its
                // secondary text.
                return ((Builder) ((RouteTimer) modelNode)).text;
            case 2:
                return ((Builder) ((RouteTimer) modelNode)).secondaryText;
            case 3:
                return ((Builder) ((RouteTimer) modelNode)).text;
            case 4:
                return ((Builder) ((RouteTimer) modelNode)).text;
            case 6:
                ActiveSession activeSession = (ActiveSession) modelNode;
                // The builder is dereferenced only when Defaults.SHOW_CONTENT holds, so in this
                // case a null builder fails only then.
                return ((Boolean) Defaults.SHOW_CONTENT.invoke(activeSession)).booleanValue() ? ((MapFragment) activeSession).builder.content : Defaults.NO_CONTENT;
            case 7:
                ActiveSession activeSession2 = (ActiveSession) modelNode;
                CacheLabel cacheLabel = AvoidSpec.CACHE_LABEL;
                // The session is returned as is, null included; the builder itself must be
                // non-null.
                return ((MapFragment) activeSession2).builder.session;
            case 8:
                ActiveSession activeSession3 = (ActiveSession) modelNode;
                // Returns an Integer: 1 for a non-compact session, 0 for a compact one.
                return !((Boolean) AvoidSpec.IS_COMPACT.invoke(activeSession3)).booleanValue() ? 1 : 0;
            case 9:
                ActiveSession activeSession4 = (ActiveSession) modelNode;
                CacheLabel cacheLabel2 = AvoidSpec.CACHE_LABEL;
                // An empty item list gives 16dp, a non-empty one 64dp.
                return ViewPropertyFactory.isEmptyValue(((MapFragment) activeSession4).items) ? PixelDimension.fromDpInt(16) : PixelDimension.fromDpInt(64);
            case 10:
                // Compact sessions wrap content (-2); the others match the parent (-1).
                return ((Boolean) AvoidSpec.IS_COMPACT.invoke((ActiveSession) modelNode)).booleanValue() ? -2 : -1;
            case 11:
                // A compact session gets the larger 16dp, a non-compact one 8dp.
                return ((Boolean) AvoidSpec.IS_COMPACT.invoke((ActiveSession) modelNode)).booleanValue() ? PixelDimension.fromDpInt(16) : PixelDimension.fromDpInt(8);
            case 15:
                return ((ActiveSession) modelNode).getStatus();
            case 18:
                return ((MapFragment) ((ActiveSession) modelNode)).footer;
            case 19:
                ((ActiveSession) modelNode).getClass();
                // As in IconAndStyleFunctionKinds, getClass makes a null or non-ActiveSession node
                // throw before Defaults.NONE is returned.
                return Defaults.NONE;
            case 22:
                return ((MapFragment) ((ActiveSession) modelNode)).header;
            default:
                // Example: with a wide layout set, a 599dp-wide screen returns defaultLayout and a
                // 600dp one wideLayout; with no wide layout, defaultLayout is returned at any
                // width.
                MapFragment mapFragment = (MapFragment) ((ActiveSession) modelNode);
                // The wide layout is used only on screens at least 600dp wide.
                return (mapFragment.wideLayout == null || mapFragment.context.getResources().getConfiguration().screenWidthDp < 600) ? mapFragment.defaultLayout : mapFragment.wideLayout;
        }
    }
}

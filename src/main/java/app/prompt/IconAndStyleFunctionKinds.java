/*
 * Maps a model node to one bound value, chosen by the instance's fixed selector: spacing
 * dimensions, layout-size codes, texts, day/night icons, colour sets and a boolean. Each public
 * constant is a shared instance built with the selector its name carries. invoke casts the node to
 * whatever that selector reads (RouteSession, ActiveSession, RouteTimer viewed as Builder,
 * MapFragment or GlyphRasterizer), so a node of another type fails with ClassCastException.
 * Several selectors hand the work to ModeState, ViewPropertyFactory.withContext(Mode.HIGHLIGHTED),
 * ItemAdapter or ResourceLoader. The selector is the only state, so one instance can serve many
 * bindings.
 */
package app.prompt;

import beyondHal2000.hanyan.R;

import app.routing.request.Builder;
import app.routing.request.GlyphRasterizer;
import app.routing.request.MapFragment;

import app.adapter.ElementKey;
import app.adapter.ModelNode;
import app.adapter.Unit;
import app.adapter.ValueFunction;
import app.adapter.ViewPropertyFactory;

import app.common.CommonUtils;

import app.styling.ResourceLoader;

import app.ui.resources.ColorResource;
import app.ui.resources.ColorValue;
import app.ui.resources.CharSequenceProvider;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

import navigation.ActiveSession;
import navigation.RouteSession;
import navigation.RouteSessionHandler;
import navigation.RouteTimer;

import solver.core.BitMask;

public final class IconAndStyleFunctionKinds implements ValueFunction {
    // Out of the build. app.prompt.IconAndStyleFunction's selectors 0 to 2, 5, 8 to 20, 22, 24 and 27
    // to 29 (the default); the hub keeps 3, 4, 6, 7, 21, 23, 25 and 26. Their users (the prompt
    // layouts) name the hub; each kind's lines go back into it when its classes exist. Waits on
    // app.prompt ModeState / Defaults / ItemAdapter / Mode, app.routing.request.GlyphRasterizer,
    // app.styling.ResourceLoader, the RouteSession getters getLabel/getDescription/getAction/getBadge,
    // and Builder's text fields.

    public static final IconAndStyleFunctionKinds FUNCTION_0 = new IconAndStyleFunctionKinds(0);
    public static final IconAndStyleFunctionKinds FUNCTION_1 = new IconAndStyleFunctionKinds(1);
    public static final IconAndStyleFunctionKinds FUNCTION_2 = new IconAndStyleFunctionKinds(2);
    public static final IconAndStyleFunctionKinds FUNCTION_5 = new IconAndStyleFunctionKinds(5);
    public static final IconAndStyleFunctionKinds FUNCTION_8 = new IconAndStyleFunctionKinds(8);
    public static final IconAndStyleFunctionKinds FUNCTION_9 = new IconAndStyleFunctionKinds(9);
    public static final IconAndStyleFunctionKinds FUNCTION_10 = new IconAndStyleFunctionKinds(10);
    public static final IconAndStyleFunctionKinds FUNCTION_11 = new IconAndStyleFunctionKinds(11);
    public static final IconAndStyleFunctionKinds FUNCTION_12 = new IconAndStyleFunctionKinds(12);
    public static final IconAndStyleFunctionKinds FUNCTION_13 = new IconAndStyleFunctionKinds(13);
    public static final IconAndStyleFunctionKinds FUNCTION_14 = new IconAndStyleFunctionKinds(14);
    public static final IconAndStyleFunctionKinds FUNCTION_15 = new IconAndStyleFunctionKinds(15);
    public static final IconAndStyleFunctionKinds FUNCTION_16 = new IconAndStyleFunctionKinds(16);
    public static final IconAndStyleFunctionKinds FUNCTION_17 = new IconAndStyleFunctionKinds(17);
    public static final IconAndStyleFunctionKinds FUNCTION_18 = new IconAndStyleFunctionKinds(18);
    public static final IconAndStyleFunctionKinds FUNCTION_19 = new IconAndStyleFunctionKinds(19);
    public static final IconAndStyleFunctionKinds FUNCTION_20 = new IconAndStyleFunctionKinds(20);
    public static final IconAndStyleFunctionKinds FUNCTION_22 = new IconAndStyleFunctionKinds(22);
    public static final IconAndStyleFunctionKinds FUNCTION_24 = new IconAndStyleFunctionKinds(24);
    public static final IconAndStyleFunctionKinds FUNCTION_27 = new IconAndStyleFunctionKinds(27);
    public static final IconAndStyleFunctionKinds FUNCTION_28 = new IconAndStyleFunctionKinds(28);
    public static final IconAndStyleFunctionKinds FUNCTION_29 = new IconAndStyleFunctionKinds(29);
    // Picks which value this instance returns.
    public final int selector;

    /**
     * No range check is made on the number; it only decides which switch branch invoke takes.
     */
    public IconAndStyleFunctionKinds(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(ModelNode modelNode) {
        // -2 and -1 are the layout-size codes for wrap content and match parent
        // (BasePromptLayout's FILL_SIZE uses -1); cases 12, 14, 16 and 18 return one of them.
        int highlightedSize = -2;
        // Only case 22 uses these three locals; fallback stays false and is what case 22 returns
        // when neither of its conditions holds.
        RouteSession routeSession = null;
        Object result = null;
        boolean fallback = false;
        int index = this.selector;
        switch (index) {
            case 0:
                // Case 0 gives 0dp while ModeState.IS_ACTIVE holds for the node, 16dp otherwise;
                // the node must also be a RouteSessionHandler for that read.
                return ((Boolean) ModeState.IS_ACTIVE.invoke((RouteSessionHandler) modelNode)).booleanValue() ? PixelDimension.fromDpInt(0) : PixelDimension.fromDpInt(16);
            case 1:
                ((ActiveSession) modelNode).getClass();
                // The getClass call before this return makes a null node throw
                // NullPointerException and a non-ActiveSession node throw ClassCastException,
                // instead of quietly yielding Defaults.NONE.
                return Defaults.NONE;
            // Cases 2, 5, 8 and 9 pass the session's label, description, action and badge through
            // unchanged, null included.
            case 2:
                return ((RouteSession) modelNode).getLabel();
            case 5:
                return ((RouteSession) modelNode).getDescription();
            case 8:
                return ((RouteSession) modelNode).getAction();
            case 9:
                return ((RouteSession) modelNode).getBadge();
            case 10: {
                RouteTimer routeTimer = (RouteTimer) modelNode;
                ElementKey elementKey = ItemAdapter.KEY;
                // The same 0dp/16dp choice as case 0, but keyed on the highlighted mode of the
                // node's view context rather than on ModeState.
                return ((Boolean) ViewPropertyFactory.withContext(Mode.HIGHLIGHTED).invoke(routeTimer)).booleanValue() ? PixelDimension.fromDpInt(0) : PixelDimension.fromDpInt(16);
            }
            case 11: {
                RouteTimer routeTimer = (RouteTimer) modelNode;
                ElementKey elementKey = ItemAdapter.KEY;
                int actionType = ((Builder) routeTimer).actionType;
                // An action type of 0 means no action, so there is no icon.
                if (actionType == 0) {
                    return null;
                }
                // BitMask.ordinal turns the action type into an icon index. Each branch returns a
                // day/night pair: either two drawable ids, or two drawables tinted with a day
                // colour and a night colour (for index 2, one close icon in two shades).
                switch (BitMask.ordinal(actionType)) {
                    case 0:
                        return CommonUtils.dayNightDrawableIds(R.drawable.ic_qu_appbar_check, R.drawable.ic_qu_appbar_check_wht);
                    case 1:
                        return CommonUtils.dayNightDrawableIds(R.drawable.ic_qu_appbar_close, R.drawable.ic_qu_appbar_close_night);
                    case 2:
                        return CommonUtils.dayNightDrawables(Resource.tintDrawableResource(R.drawable.quantum_gm_ic_close_black_24, Resource.getColorResource(R.color.mod_google_red600)), Resource.tintDrawableResource(R.drawable.quantum_gm_ic_close_black_24, Resource.getColorResource(R.color.mod_google_dark_red600)));
                    case 3:
                        return CommonUtils.dayNightDrawables(Resource.tintDrawableResource(R.drawable.quantum_gm_ic_navigation_black_24, Resource.getColorResource(R.color.mod_google_grey800)), Resource.tintDrawableResource(R.drawable.quantum_gm_ic_navigation_black_24, Resource.getColorResource(R.color.mod_grey650)));
                    case 4:
                        return CommonUtils.dayNightDrawables(Resource.tintDrawableResource(R.drawable.ic_qu_swap_horizontal, Resource.getColorResource(R.color.mod_google_grey800)), Resource.tintDrawableResource(R.drawable.ic_qu_swap_horizontal, Resource.getColorResource(R.color.mod_grey650)));
                    case 5:
                        return CommonUtils.dayNightDrawables(Resource.tintDrawableResource(R.drawable.quantum_gm_ic_add_location_alt_black_24, Resource.getColorResource(R.color.mod_google_grey800)), Resource.tintDrawableResource(R.drawable.quantum_gm_ic_add_location_alt_black_24, Resource.getColorResource(R.color.mod_grey650)));
                    case 8:
                        return CommonUtils.dayNightDrawableIds(R.drawable.ic_qu_nav_alternates_day, R.drawable.ic_qu_nav_alternates_night);
                }
                // Indexes 6, 7 and anything above 8 have no icon and, like action type 0, yield
                // null.
                return null;
            }
            case 12: {
                RouteTimer routeTimer = (RouteTimer) modelNode;
                ElementKey elementKey = ItemAdapter.KEY;
                // For example, a highlighted node gets -2 (wrap content) and any other node -1
                // (match parent); cases 14, 16 and 18 make the same choice.
                return ((Boolean) ViewPropertyFactory.withContext(Mode.HIGHLIGHTED).invoke(routeTimer)).booleanValue() ? highlightedSize : -1;
            }
            case 13: {
                RouteTimer routeTimer = (RouteTimer) modelNode;
                ElementKey elementKey = ItemAdapter.KEY;
                // The RouteTimer node is read as a Builder: a selected item gets 0dp and an
                // unselected one 2dp.
                return ((Builder) routeTimer).isSelected().booleanValue() ? PixelDimension.fromDpInt(0) : PixelDimension.fromDpInt(2);
            }
            case 14: {
                RouteTimer routeTimer = (RouteTimer) modelNode;
                ElementKey elementKey = ItemAdapter.KEY;
                return ((Boolean) ViewPropertyFactory.withContext(Mode.HIGHLIGHTED).invoke(routeTimer)).booleanValue() ? highlightedSize : -1;
            }
            case 15: {
                RouteTimer routeTimer = (RouteTimer) modelNode;
                ElementKey elementKey = ItemAdapter.KEY;
                // The node has to be both a RouteSessionHandler and a GlyphRasterizer; only its
                // glyph field is read.
                return ((GlyphRasterizer) ((RouteSessionHandler) routeTimer)).glyph;
            }
            case 16: {
                RouteTimer routeTimer = (RouteTimer) modelNode;
                ElementKey elementKey = ItemAdapter.KEY;
                return ((Boolean) ViewPropertyFactory.withContext(Mode.HIGHLIGHTED).invoke(routeTimer)).booleanValue() ? highlightedSize : -1;
            }
            case 17: {
                RouteTimer routeTimer = (RouteTimer) modelNode;
                ElementKey elementKey = ItemAdapter.KEY;
                int actionType = ((Builder) routeTimer).actionType;
                ColorValue primaryColor;
                ColorValue secondaryColor;
                // Action type 0 gives empty colour resources for both roles, type 13 gives one
                // shared day/night pair for both, and any other type gives distinct primary and
                // secondary pairs.
                if (actionType == 0) {
                    primaryColor = new ColorResource(0);
                    secondaryColor = new ColorResource(0);
                } else if (actionType != 13) {
                    primaryColor = CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_white), Resource.getColorResource(R.color.mod_google_black));
                    secondaryColor = CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_grey600), Resource.getColorResource(R.color.mod_google_grey200));
                } else {
                    primaryColor = CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_red600), Resource.getColorResource(R.color.mod_google_red500));
                    secondaryColor = CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_red600), Resource.getColorResource(R.color.mod_google_red500));
                }
                // Both colours go to ResourceLoader.create with fixed 1dp and 32dp dimensions, so
                // only the colours vary with the action type.
                return ResourceLoader.create(primaryColor, secondaryColor, PixelDimension.fromDpInt(1), PixelDimension.fromDpInt(32));
            }
            case 18: {
                RouteTimer routeTimer = (RouteTimer) modelNode;
                ElementKey elementKey = ItemAdapter.KEY;
                return ((Boolean) ViewPropertyFactory.withContext(Mode.HIGHLIGHTED).invoke(routeTimer)).booleanValue() ? highlightedSize : -1;
            }
            case 19:
                // Cases 19 and 20 return the same ItemAdapter description of the node.
                return ItemAdapter.describe((RouteTimer) modelNode);
            case 20:
                return ItemAdapter.describe((RouteTimer) modelNode);
            case 22: {
                ActiveSession activeSession = (ActiveSession) modelNode;
                // A MapFragment with no builder leaves result null, which makes the inactive
                // branch below return false.
                Builder builder = ((MapFragment) activeSession).builder;
                if (builder != null) {
                    routeSession = builder.session;
                    result = routeSession;
                }
                // Trace: an active session returns true at once. An inactive one returns true only
                // when its builder's session exists and is enabled, so an inactive session with no
                // builder, a null session or a disabled one yields false.
                if (!activeSession.isActive().booleanValue()) {
                    if (!(result != null && routeSession.isEnabled().booleanValue())) {
                        return fallback;
                    }
                }
                return true;
            }
            case 24: {
                Builder item = (Builder) ((RouteTimer) modelNode);
                CharSequenceProvider charSequenceProvider = item.accessibilityText;
                // The accessibility text is preferred; when it is null the plain text is returned
                // instead, which may itself be null.
                return charSequenceProvider == null ? item.text : charSequenceProvider;
            }
            case 27:
                // Cases 27 and 28 read the builder's primary and secondary text fields directly.
                return ((Builder) ((RouteTimer) modelNode)).text;
            case 28:
                return ((Builder) ((RouteTimer) modelNode)).secondaryText;
            default:
                // Any selector without a case, 29 included, lands here and returns the builder's
                // key.
                return ((Builder) ((RouteTimer) modelNode)).key;
        }
    }
}

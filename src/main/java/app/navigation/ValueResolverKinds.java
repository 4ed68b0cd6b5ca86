/*
 * Resolves a per-kind layout value for a view from its model node and a Context: pixel margins,
 * visibility or color flags, dimensions, a progress drawable or a turn-card callback. The kind is
 * fixed at construction, and create switches on it. Each case casts the model to the type its kind
 * needs: RoadStretchLayer (mostly used as a NavHudController), ScreenState or ActiveSession. A
 * model of another type throws ClassCastException. Nothing is cached, so each call re-reads the
 * model and the resources.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import beyondHal2000.hanyan.R;
import app.adapter.ModelNode;
import app.adapter.ViewFactory;
import app.adapter.ViewPropertyFactory;
import app.incident.callout.IncidentCalloutPromptLayout;
import app.incident.callout.TrafficVotePromptLayout;
import app.camera4.TabletLayoutUtils;
import camera.TurnCardCallback;
import app.camera4.TurnCardLayout;
import app.common.CommonUtils;
import app.delegate.MiscUtils;
import flags2.AudioFlagsProvider;
import app.pelvator.incident.IncidentCardModel;
import app.ui.navhud.NavHudController;
import app.ui.navhud.NavSettings;
import app.ui.resources.ColorResource;
import app.ui.resources.DimensionBase;
import resources.Dimensions;
import app.ui.resources.PixelDimension;
import app.ui.resources.ProgressDrawable;
import app.ui.resources.Resource;
import app.routing.request.MapFragment;
import screen.ScreenState;
import navigation.ActiveSession;
import app.traffic.RoadStretchLayer;
import app.traffic.RoadStretchRenderer;
import app.traffic.RoadStretchRenderingData;
import java.util.List;

/**
 * ValueResolver's kinds 12 to 29 but 13, 15, 16, 19, 20 and 23 (those are the hub's: their classes are in the
 * build): the nav HUD's margins and flags, the turn card's and the prompt cards' values. Out of the build
 * until their classes (TurnCardLayout, the incident callout layouts, NavHudController, screen.*,
 * resources.Dimensions, camera.TurnCardCallback) exist. Their constants stay ValueResolver's (the hub's
 * create throws for these kinds until the cases move back).
 */
public final class ValueResolverKinds implements ViewFactory {
    public final int kind;

    public ValueResolverKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ModelNode model, Context context) {
        // Any kind without a case, including 13, 15, 16, 19, 20, 23 and any other unlisted number,
        // falls to the default and is handled as 29.
        switch (kind) {
            case 12: {
                RoadStretchLayer layer = (RoadStretchLayer) model;
                int marginX = ((NavHudController) layer).marginX;
                PixelDimension widthDim = LayoutConstants.WIDE_LAYOUT_WIDTH;
                int widthPx = widthDim.resolveSize(context);
                // Wide margins are halved with integer division. With a WIDE_LAYOUT_WIDTH of 800
                // px, a marginX of 901 returns 450 and 800 returns 400, while 600 is returned
                // unchanged.
                if (marginX >= widthPx) {
                    int marginX2 = ((NavHudController) layer).marginX;
                    return marginX2 / 2;
                }
                return ((NavHudController) layer).marginX;
            }
            case 14: {
                ScreenState state = (ScreenState) model;
                // Returns true when the binding says so or dark mode is on; dark mode is queried
                // only if the binding gives false. A null from the binding throws
                // NullPointerException on unboxing.
                boolean enabled = ((Boolean) TrafficVotePromptLayout.backgroundIcon.invoke(state)).booleanValue();
                if (enabled) return Boolean.TRUE;
                boolean darkMode = CommonUtils.isDarkModeEnabled(context);
                if (darkMode) return Boolean.TRUE;
                else return Boolean.FALSE;
            }
            // Kinds 17 and 18 both return the body binding's result without unboxing it, so a null
            // passes through unchanged.
            case 17: {
                ActiveSession session = (ActiveSession) model;
                return (Boolean) IncidentCalloutPromptLayout.BODY_BINDING.invoke(session);
            }
            case 18: {
                ActiveSession session = (ActiveSession) model;
                return (Boolean) IncidentCalloutPromptLayout.BODY_BINDING.invoke(session);
            }
            case 21: {
                ActiveSession session = (ActiveSession) model;
                // Uses the same either-or as kind 14, with the title binding in place of the
                // background-icon binding.
                boolean titleVisible = ((Boolean) IncidentCalloutPromptLayout.TITLE_BINDING.invoke(session)).booleanValue();
                if (titleVisible) return Boolean.TRUE;
                boolean darkMode = CommonUtils.isDarkModeEnabled(context);
                if (darkMode) return Boolean.TRUE;
                else return Boolean.FALSE;
            }
            case 22: {
                // Each call builds its own drawable from color resource 0, the dark grey scheme
                // and the large height.
                ProgressDrawable drawable = new ProgressDrawable(
                        new ColorResource(0),
                        MiscUtils.getDarkGreyScheme(),
                        IncidentCalloutPromptLayout.HEIGHT_LARGE
                );
                return drawable;
            }
            case 24: {
                RoadStretchLayer layer = (RoadStretchLayer) model;
                // Tablets get the medium padding and other screens the card height. The constant
                // itself is returned, not a resolved pixel size.
                boolean isTablet = TabletLayoutUtils.isTablet(layer, context);
                if (isTablet) {
                    return TurnCardLayout.PADDING_MEDIUM;
                } else {
                    return TurnCardLayout.CARD_HEIGHT;
                }
            }
            case 25: {
                RoadStretchLayer layer = (RoadStretchLayer) model;
                boolean isTablet = TabletLayoutUtils.isTablet(layer, context);
                NavHudController ctrl = (NavHudController) layer;
                boolean isTrafficOn = ctrl.isTrafficLayerOn(3, isTablet);
                return Boolean.valueOf(isTrafficOn);
            }
            case 26: {
                NavHudController layer = (NavHudController) (RoadStretchLayer) model;
                // Three gates apply in turn: not auto-following gives false; a raw pixel marginY
                // below the resolved card width gives false; with the flag off, the result is
                // true. Otherwise the margin minus the zoom, tilt and bearing levels, all
                // converted to dp, minus 105 must reach 200. A marginY of 700 dp with levels of
                // 100, 50 and 30 gives 415, so true; a marginY of 480 dp with the same levels
                // gives 195, so false.
                boolean autoFollowing = layer.isAutoFollowing().booleanValue();
                if (!autoFollowing) {
                    return Boolean.FALSE;
                }
                int marginY = layer.marginY;
                float threshold = TurnCardLayout.CARD_WIDTH.resolveFloat(context);
                if (marginY < threshold) {
                    return Boolean.FALSE;
                }
                boolean trafficEnabled = AudioFlagsProvider.isEnabled();
                if (!trafficEnabled) {
                    return Boolean.TRUE;
                }
                int marginYDp = TurnCardLayout.pxToDp(context, layer.marginY);
                int zoomLevelDp = TurnCardLayout.pxToDp(context, layer.zoomLevel);
                int diff1 = marginYDp - zoomLevelDp;
                int tiltLevelDp = TurnCardLayout.pxToDp(context, layer.tiltLevel);
                int diff2 = diff1 - tiltLevelDp;
                int bearingLevelDp = TurnCardLayout.pxToDp(context, layer.bearingLevel);
                int diff3 = diff2 - bearingLevelDp;
                int diff4 = diff3 - 105;
                if (diff4 < 200) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 27: {
                RoadStretchLayer layer = (RoadStretchLayer) model;
                int trafficZero = 0;
                PixelDimension pxDim = PixelDimension.fromDpInt(trafficZero);
                boolean isTablet = TabletLayoutUtils.isTablet(layer, context);
                DimensionBase result;
                // On tablets the offset starts at 0 dp, adds the header height when the controller
                // is enabled, then adds marginXBase. Other screens get the zero dimension alone.
                if (isTablet) {
                    result = pxDim;
                    NavHudController ctrl = (NavHudController) layer;
                    boolean navVisible = ctrl.isEnabled();
                    if (navVisible) {
                        int headerResId = R.dimen.navigation_uniform_header_height;
                        result = Dimensions.sum(result, Resource.getDimensionResource(headerResId));
                    }
                    int marginXBase = ctrl.marginXBase;
                    long packed = PixelDimension.packDimension(0, 0, marginXBase);
                    PixelDimension x = new PixelDimension(packed);
                    result = Dimensions.sum(result, x);
                } else {
                    result = pxDim;
                }
                return result;
            }
            case 28: {
                RoadStretchLayer layer = (RoadStretchLayer) model;
                int marginY = ((NavHudController) layer).marginY;
                // Scales marginY by a hundredth and truncates toward zero: 250 gives 2, 99 gives 0
                // and -150 gives -1.
                float scale = marginY * 0.01f;
                return (int) scale;
            }
            default:
                // kind == 29
                RoadStretchLayer layer = (RoadStretchLayer) model;
                // Each call builds a new TurnCardCallback over the given layer with 0.
                return new TurnCardCallback(layer, 0);
        }
    }
}

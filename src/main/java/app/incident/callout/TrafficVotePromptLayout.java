/*
 * Builds a raised prompt panel as nested FrameLayouts: an optional shadow image, then a frame of
 * bound width that holds the prompt surface. That surface carries a touch handler, a loading
 * spinner whose visibility follows PromptFunction.LOADING_VISIBILITY, and the prompt content,
 * which starts transparent and fades in. Inside the content, a UgcConfirmationPromptLayout and a
 * PersonHeaderLayout are included under their own PromptFunction conditions. getKey returns a
 * CacheLabel, and attach-state changes on the root are routed to
 * PromptFunction.ATTACH_STATE_LISTENER.
 */
package app.incident.callout;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.adapter.AnimationSpec;
import app.adapter.NoOpFilter;
import app.adapter.TouchHandler;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;
import app.common.CommonUtils;
import app.impression.ImpressionUtil;
import app.map7.UriFileUtils;
import app.navigation.ValueResolver;
import app.prompt.ItemsPromptLayout;
import app.prompt.PromptLayoutBase;
import app.progress.ui.UgcConfirmationPromptLayout;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

import beyondHal2000.hanyan.R;

import colors.ColorPair;

import drawables.ResourceLoader;

import app.cache.CacheLabel;

import screenstate.ScreenState;

import shapes.ShapeStyles;

import m00.TextSizeKey;

import ui.sheet.BottomSheetPeek;

import app.nodes.ChildNode;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;

public final class TrafficVotePromptLayout extends PromptLayoutBase<ScreenState> {
    public static final CacheLabel logger = new CacheLabel("VotableTrafficIncidentPromptLayout");
    public static final PixelDimension sixteenDp = PixelDimension.fromDpInt(16);
    /**
     * Context-resolved flag that picks the surface's side margins: 8dp on each side in one branch
     * of ifThenElseGroup and 0dp in the other.
     */
    public static final ViewModelFunction backgroundIcon = ViewPropertyFactory.withContext(ValueResolver.MIDDLE_FLAG);
    /**
     * A fixed resource id given to the loading spinner, so that view carries a stable id in the
     * built tree.
     */
    public static final Integer LOADING_SPINNER_ID = R.id.pelvator_voting_prompt_loading_spinner;

    @Override
    public final CacheLabel getKey() {
        return logger;
    }

    @Override
    public final LayoutNode createLayout() {
        ViewNode fadeImage = new ViewNode(ImageView.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.src(R.drawable.nav_prompt_above_shadow_rounded_corners)});
        // Added after construction, so the shadow image is shown only while
        // ValueResolver.EDGE_ANCHOR holds.
        fadeImage.addChildren(ViewPropertyFactory.visibleWhen(ViewPropertyFactory.withContext(ValueResolver.EDGE_ANCHOR)));
        // One day/night pair serves as both colour arguments of the surface drawable built further
        // down.
        ColorPair surfaceColor = CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_white), Resource.getColorResource(R.color.mod_google_black));
        // The PairNode applies one of two fixed VISIBILITY values, chosen by LOADING_VISIBILITY,
        // so the spinner appears and disappears without the tree being rebuilt.
        ViewNode loadingSpinner = new ViewNode(ProgressBar.class, new ChildNode[]{new PairNode(PromptFunction.LOADING_VISIBILITY, ViewPropertyFactory.createProperty(ViewAttribute.VISIBILITY, 0, NoOpFilter.INSTANCE), ViewPropertyFactory.createProperty(ViewAttribute.VISIBILITY, 8, NoOpFilter.INSTANCE)), ViewPropertyFactory.id(LOADING_SPINNER_ID), ViewPropertyFactory.gravity(49), ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(32)), ViewPropertyFactory.layoutGravity(17), ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(82))});
        // Fade the prompt content in.
        AnimationSpec fadeIn = ImpressionUtil.newEvent();
        // Target opacity; the starting value comes from the alpha(0) that sits beside this spec
        // below.
        fadeIn.alpha = 1.0f;
        fadeIn.setDuration(600);
        fadeIn.endAction = UriFileUtils.DEFAULT_END_ACTION;
        // alpha(0) and the built fade share one GroupNode, so the content starts transparent and
        // animates up to 1; without alpha(0) there is nothing to fade from. The confirmation frame
        // comes before the person header, so a shown header draws above it.
        ViewNode promptContent = new ViewNode(FrameLayout.class, new ChildNode[]{ViewPropertyFactory.descriptorNode(PromptFunction.PROMPT_CONTENT), ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.compoundProperty(TextSizeKey.UE3_PARAMS, PromptFunction.UE3_PARAMS_VALUE), ViewPropertyFactory.animateLayoutChanges(), new GroupNode(new ChildNode[]{ViewPropertyFactory.alpha(0), fadeIn.build()}), ViewPropertyFactory.clipToPadding(), ViewPropertyFactory.clipChildren(), new ViewNode(FrameLayout.class, new ChildNode[]{ViewPropertyFactory.descriptorNode(PromptFunction.CONFIRMATION_FRAME), ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.layoutMarginTop(sixteenDp), ViewPropertyFactory.layoutMarginBottom(sixteenDp), ViewPropertyFactory.clipToPadding(), ViewPropertyFactory.clipChildren(), ViewPropertyFactory.conditionalProperty(new UgcConfirmationPromptLayout(), PromptFunction.SHOW_CONFIRMATION)}), ViewPropertyFactory.ifElseFrameProperty(new PersonHeaderLayout(), PromptFunction.SHOW_PERSON_HEADER, PromptFunction.PERSON_HEADER_FRAME)});
        // The spinner is listed before promptContent, so the content draws over it once it becomes
        // visible. Elevation and the two ItemsPromptLayout shadows give the surface its raised
        // look.
        ViewNode promptFrame = new ViewNode(FrameLayout.class, new ChildNode[]{ViewPropertyFactory.createProperty(ViewAttribute.ON_TOUCH, TouchHandler.INSTANCE, NoOpFilter.INSTANCE), ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.minHeight(Resource.getDrawableResource(R.dimen.navigation_header_with_grippy_height)), ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(5)), ViewPropertyFactory.paddingBottom(BottomSheetPeek.getBottomWithoutKeyboard()), ViewPropertyFactory.ifThenElseGroup(backgroundIcon, new GroupNode(new ChildNode[]{ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(8)), ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(8))}), new GroupNode(new ChildNode[]{ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(0)), ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(0))})), ViewPropertyFactory.background(ResourceLoader.createDrawable(surfaceColor, surfaceColor, PixelDimension.fromDpInt(0), ShapeStyles.SHADOW_STYLE)), ViewPropertyFactory.elevation(ShapeStyles.RAISED_ELEVATION), ItemsPromptLayout.ambientShadow(), ItemsPromptLayout.spotShadow(), ViewPropertyFactory.focusable(), ViewPropertyFactory.clipToPadding(), ViewPropertyFactory.clipChildren(), loadingSpinner, promptContent});
        // Width comes from PromptFunction.PROMPT_WIDTH, so the prompt surface can be narrower than
        // the outer frame.
        ViewNode contentFrame = new ViewNode(FrameLayout.class, new ChildNode[]{ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_WIDTH, PromptFunction.PROMPT_WIDTH), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.clipToPadding(), ViewPropertyFactory.clipChildren(), promptFrame});
        // fadeImage comes first among the views, so the prompt surface draws over the shadow
        // image. The attach listener is bound here on the outermost frame.
        return new ViewNode(FrameLayout.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), fadeImage, ViewPropertyFactory.clipToPadding(), ViewPropertyFactory.clipChildren(), ViewPropertyFactory.compoundProperty(ViewAttribute.ON_ATTACH_STATE_CHANGE_LISTENER, PromptFunction.ATTACH_STATE_LISTENER), contentFrame});
    }
}

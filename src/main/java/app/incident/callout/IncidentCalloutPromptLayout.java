/*
 * Describes the view hierarchy of an incident callout prompt card as a tree of declarative node
 * objects, and returns that tree under a fixed cache label. createLayout nests these parts in
 * order: a full-width outer frame holding an optional top shadow, a frame whose width is bound per
 * prompt, the shadowed card, a fading content frame, and finally a relative layout. The private
 * helpers each return one subtree that createLayout or another helper plugs in. Values that change
 * per prompt are bound through context resolvers and PromptFunction entries instead of being set
 * here, so one tree can serve different models.
 */
package app.incident.callout;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.AnimationSpec;
import app.adapter.NoOpFilter;
import app.adapter.Rule;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;
import m00.TextSizeKey;
import app.callout.IncidentCalloutModel;
import app.ui.resources.ColorValue;
import app.common.CommonUtils;
import drawables.ResourceLoader;
import shadows.ShadowDimens;
import app.cache.CacheLabel;
import app.nodes.ChildNode;
import app.nodes.ElementNode;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;
import app.navigation.LineLimit;
import app.navigation.ValueResolver;
import app.prompt.Defaults;
import app.prompt.PromptLayoutBase;
import app.text.TextDefaults;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import ui.sheet.BottomSheetPeek;

/**
 * Overrides getKey and createLayout of PromptLayoutBase, typed to IncidentCalloutModel.
 */
public final class IncidentCalloutPromptLayout extends PromptLayoutBase<IncidentCalloutModel> {
    /**
     * getKey returns this label, which is created once, so every call hands out the same instance.
     */
    public static final CacheLabel LAYOUT_NAME = new CacheLabel("IncidentCalloutPromptLayout");
    /**
     * 20 dp, used by createLayout as the content frame's bottom margin and by alertCardContent as
     * the content column's start margin.
     */
    public static final PixelDimension PADDING_MEDIUM = PixelDimension.fromDpInt(20);
    public static final PixelDimension HEIGHT_LARGE = PixelDimension.fromDpInt(56);
    /**
     * 32 dp, used as both the width and the height of the icon in alertCardIcon, so the icon box
     * is square.
     */
    public static final PixelDimension PADDING_SMALL = PixelDimension.fromDpInt(32);
    /**
     * Wraps the TITLE_VISIBLE resolver; createLayout uses its result to choose between 8 dp and 0
     * dp start and end margins on the card frame.
     */
    public static final ViewModelFunction TITLE_BINDING = ViewPropertyFactory.withContext(ValueResolver.TITLE_VISIBLE);
    public static final ViewModelFunction BODY_BINDING = ViewPropertyFactory.withContext(ValueResolver.SUBTITLE_VISIBLE);
    public static final LineLimit LINE_LIMIT = new LineLimit(4);

    /**
     * Returns the shared LAYOUT_NAME constant rather than a new label, so repeated calls give the
     * identical object.
     */
    @Override
    public final CacheLabel getKey() {
        return LAYOUT_NAME;
    }

    /**
     * Creates new ElementNode instances and a new AnimationSpec on every call, including those
     * from the private helpers, so each returned tree has its own fade-in spec.
     */
    @Override
    public final LayoutNode createLayout() {
        // Shadow drawn above the prompt card, shown only when the model asks for it
        ViewNode topShadow = new ElementNode(ImageView.class, new ChildNode[]{
                ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                ViewPropertyFactory.src(R.drawable.nav_prompt_above_shadow_rounded_corners)});
        // Visibility is appended after construction with addNode and bound to SHADOW_VISIBLE, so
        // the same node carries both its fixed size and source and a per-model visibility.
        topShadow.addNode(ViewPropertyFactory.visibleWhen(ViewPropertyFactory.withContext(ValueResolver.SHADOW_VISIBLE)));

        // A single colour resolved by day or night mode; it is passed as both colour arguments of
        // createShadowDrawable below, so the two colours of the card background always match.
        ColorValue cardBg = CommonUtils.dayNightPair(
                Resource.getColorResource(R.color.mod_google_white),
                Resource.getColorResource(R.color.mod_google_black));

        // Fade the card content in
        AnimationSpec fadeIn = new AnimationSpec();
        // The content node sets alpha to 0 next to this animation. If the animation is dropped,
        // the content stays invisible. It runs to full opacity over 600 ms, and
        // the prompts' shown-end action runs when it ends.
        fadeIn.alpha = 1.0F;
        fadeIn.setDuration(600);
        fadeIn.endAction = app.incident.ui.ViewBinder.SHOW_END;

        // The outer frame takes full width and its height from its content, and gets its
        // clickability from IS_CLICKABLE. topShadow is listed before the card frame, and a
        // FrameLayout draws later children over earlier ones. The card frame has a minimum height
        // from the header-with-grippy dimen, a 5 dp top margin, and bottom padding from the bottom
        // sheet's keyboard-free peek value. It also carries the shadow background, elevation and
        // both shadow defaults, and is focusable. The content frame inside the card takes its top
        // margin from CARD_OFFSET and its UE3 params from PromptFunction.
        return new ElementNode(FrameLayout.class, new ChildNode[]{
                ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                topShadow,
                ViewPropertyFactory.compoundProperty(
                        ViewAttribute.CLICKABLE,
                        ViewPropertyFactory.withContext(ValueResolver.IS_CLICKABLE)),
                new ElementNode(FrameLayout.class, new ChildNode[]{
                        ViewPropertyFactory.compoundProperty(
                                ViewAttribute.LAYOUT_WIDTH,
                                PromptFunction.WIDTH),
                        ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                        new ElementNode(FrameLayout.class, new ChildNode[]{
                                ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                                ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                                ViewPropertyFactory.minHeight(Resource.getDrawableResource(R.dimen.navigation_header_with_grippy_height)),
                                ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(5)),
                                ViewPropertyFactory.paddingBottom(BottomSheetPeek.getBottomWithoutKeyboard()),
                                ViewPropertyFactory.ifThenElseGroup(TITLE_BINDING,
                                        new GroupNode(new ChildNode[]{
                                                ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(8)),
                                                ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(8))}),
                                        new GroupNode(new ChildNode[]{
                                                ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(0)),
                                                ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(0))})),
                                ViewPropertyFactory.background(
                                        ResourceLoader.createShadowDrawable(cardBg, cardBg, PixelDimension.fromDpInt(0),
                                                ShadowDimens.blurRadius)),
                                ViewPropertyFactory.elevation(ShadowDimens.elevation),
                                Defaults.ambientShadow(),
                                Defaults.spotShadow(),
                                ViewPropertyFactory.focusable(),
                                new ElementNode(FrameLayout.class, new ChildNode[]{
                                        ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                                        ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                                        ViewPropertyFactory.compoundProperty(
                                                TextSizeKey.UE3_PARAMS,
                                                PromptFunction.UE3_PARAMS),
                                        new GroupNode(new ChildNode[]{
                                                ViewPropertyFactory.alpha(0),
                                                fadeIn.build()}),
                                        ViewPropertyFactory.compoundProperty(
                                                ViewAttribute.LAYOUT_MARGIN_TOP,
                                                ViewPropertyFactory.withContext(ValueResolver.CARD_OFFSET)),
                                        ViewPropertyFactory.layoutMarginBottom(PADDING_MEDIUM),
                                        new ElementNode(RelativeLayout.class, new ChildNode[]{
                                                ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                                                ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                                                alertCardContent(),
                                                alertButtons()})})})})});
    }

    /**
     * Builds a vertical LinearLayout (orientation 1) with a 20 dp start margin. It holds a row
     * with the icon and title, centred horizontally (gravity 1) and horizontal by LinearLayout's
     * default, and below that row the subtitle block from deleteAction. Its RelativeLayout rules
     * keep it at the parent's start while ALIGN_CONTENT_TOP chooses between top alignment and
     * vertical centring.
     */
    private ElementNode alertCardContent() {
        return new ElementNode(LinearLayout.class, new ChildNode[]{
                ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                ViewPropertyFactory.orientation(1),
                // Relative layout rules: 10/15 pick top or vertical centering, 20 aligns to the parent's start
                new PairNode(
                        ViewPropertyFactory.withContext(ValueResolver.ALIGN_CONTENT_TOP),
                        ViewPropertyFactory.relativeLayoutRules(
                                Rule.ofType(10),
                                Rule.ofType(20)),
                        ViewPropertyFactory.relativeLayoutRules(
                                Rule.ofType(15),
                                Rule.ofType(20))),
                ViewPropertyFactory.layoutMarginStart(PADDING_MEDIUM),
                new ElementNode(LinearLayout.class, new ChildNode[]{
                        ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                        ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                        ViewPropertyFactory.layoutGravity(1),
                        alertCardIcon(),
                        alertCardText()}),
                deleteAction()});
    }

    /**
     * Builds the subtitle block. The row is indented 44 dp, which equals the 32 dp icon plus the
     * icon's 12 dp end margin, so the subtitle starts exactly under the title. The TextView shows
     * PromptFunction.SUBTITLE in at most two lines, ellipsized, without font padding, aligned to
     * the view start (textAlignment 5).
     */
    private ElementNode deleteAction() {
        return new ElementNode(LinearLayout.class, new ChildNode[]{
                ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(44)),
                ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                new ElementNode(TextView.class, new ChildNode[]{
                        ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                        ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                        ViewPropertyFactory.textAppearance(2131821223),
                        TextDefaults.secondaryStyle(),
                        ViewPropertyFactory.maxLines(2),
                        ViewPropertyFactory.ellipsize(),
                        ViewPropertyFactory.includeFontPadding(false),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT,
                                PromptFunction.SUBTITLE),
                        ViewPropertyFactory.textAlignment(5)})});
    }

    /**
     * The icon's source is bound to PromptFunction.ICON. Its 12 dp end margin is the gap before
     * the title and also part of the 44 dp subtitle indent, so changing either value misaligns the
     * subtitle.
     */
    private ElementNode alertCardIcon() {
        return new ElementNode(ImageView.class, new ChildNode[]{
                ViewPropertyFactory.layoutWidth(PADDING_SMALL),
                ViewPropertyFactory.layoutHeight(PADDING_SMALL),
                ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(12)),
                ViewPropertyFactory.compoundProperty(ViewAttribute.SRC,
                        PromptFunction.ICON)});
    }

    /**
     * The title text is bound to PromptFunction.TITLE. It is set bold through TEXT_STYLE 1 passed
     * with NoOpFilter, capped at two ellipsized lines without font padding, and start-aligned like
     * the subtitle.
     */
    private ElementNode alertCardText() {
        return new ElementNode(TextView.class, new ChildNode[]{
                ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                TextDefaults.primaryStyle(),
                ViewPropertyFactory.textAppearance(2131821238),
                ViewPropertyFactory.createProperty(ViewAttribute.TEXT_STYLE, 1, NoOpFilter.INSTANCE),
                ViewPropertyFactory.maxLines(2),
                ViewPropertyFactory.ellipsize(),
                ViewPropertyFactory.includeFontPadding(false),
                ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT,
                        PromptFunction.TITLE),
                ViewPropertyFactory.textAlignment(5)});
    }

    /**
     * The button group is sized to its content and pinned to the parent's end (rule 21), so it
     * sits on the opposite side from the content column inside the RelativeLayout.
     * ALIGN_BUTTONS_TOP chooses between top alignment and vertical centring. Its buttons come from
     * PromptFunction.BUTTONS, applied through a new ConfigFactory.
     */
    private ElementNode alertButtons() {
        return new ElementNode(LinearLayout.class, new ChildNode[]{
                ViewPropertyFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                ViewPropertyFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                // Relative layout rules: 10/15 pick top or vertical centering, 21 aligns to the parent's end
                new PairNode(
                        ViewPropertyFactory.withContext(ValueResolver.ALIGN_BUTTONS_TOP),
                        ViewPropertyFactory.relativeLayoutRules(
                                Rule.ofType(10),
                                Rule.ofType(21)),
                        ViewPropertyFactory.relativeLayoutRules(
                                Rule.ofType(15),
                                Rule.ofType(21))),
                ViewPropertyFactory.conditionalProperty(
                        new ConfigFactory(),
                        PromptFunction.BUTTONS)});
    }
}

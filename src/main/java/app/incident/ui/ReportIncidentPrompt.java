/*
 * Builds the incident-report prompt as a declarative node tree: a root FrameLayout holds a dimming
 * scrim and a bottom-gravity container, which stacks an optional shadow image, a card hosting a
 * confirmation popup, and a focusable prompt panel with a header row, a recycler list and two
 * conditionally included sub-layouts. Each dynamic attribute is a binding to a PromptProperty
 * constant, so what shows is decided when PromptProperty.invoke reads the model; for an incident
 * card holder those reads go through readReportCard. createLayout only assembles nodes and keeps
 * no state, and getKey returns the constant TAG.
 */
package app.incident.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import drawables.ResourceLoader;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.adapter.ItemListCollector;
import binding.LayoutDsl;
import app.adapter.NoOpFilter;
import app.adapter.TouchHandler;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;

import app.ui.resources.ColorValue;

import app.common.CommonUtils;

import java.util.Arrays;

import model.PromptModel;

import m00.TextSizeKey;

import app.prompt.ConfirmationPopupLayout;
import app.prompt.Defaults;
import app.prompt.PromptLayoutBase;

import app.binding3.GridLayoutManagerFactory;
import app.binding3.LinearLayoutManagerFactory;
import app.binding3.ViewProperty;

import app.ui.resources.DrawableFactory;
import app.ui.resources.FixedDimension;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

import results.ResultListLayout;

import shadows.ShadowDimens;

import ui.sheet.BottomSheetPeek;

import styles.LayoutVariant;

import app.cache.CacheLabel;

import typography.TextStyles;

import app.nodes.ChildNode;
import viewtree.ComponentNode;
import viewtree.ConditionalChild;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import nodes.ListBinding;
import nodes.ConfigurableViewNode;
import app.nodes.PropertyBinding;
import viewtree.ResourceNode;
import viewtree.StaticProperty;
import app.nodes.ViewNode;

public final class ReportIncidentPrompt extends PromptLayoutBase<PromptModel> {
    /**
     * Cache label for this layout; getKey returns this same instance every time.
     */
    public static final CacheLabel TAG = new CacheLabel("ReportIncidentPromptLayout");
    /**
     * Top margin of the full-width margin groups that the card and the prompt panel use when
     * HEADER_STYLE does not pick the inset group.
     */
    public static final PixelDimension PADDING_SMALL = PixelDimension.fromDpInt(5);
    /**
     * Start margin shared by the title and the subtitle, so both text lines begin at the same
     * inset.
     */
    public static final PixelDimension PADDING_LARGE = PixelDimension.fromDpInt(22);
    /**
     * Top margin of the vertical column that holds the header row and the list.
     */
    public static final PixelDimension PADDING_MEDIUM = PixelDimension.fromDpInt(16);
    /**
     * Start and end padding of the recycler list.
     */
    public static final PixelDimension PADDING_TINY = PixelDimension.fromDpInt(10);
    /**
     * Chooses between the 8dp inset margins and the full-width margins, for the card and for the
     * prompt panel alike.
     */
    public static final ViewModelFunction HEADER_STYLE = LayoutDsl.fromModel(PromptLayoutProperty.INSET_CARD);
    public static final LayoutVariant VARIANT = new LayoutVariant(2);
    /** The kind items' foreground (IncidentItemLayout): none. */
    public static final app.ui.resources.DrawableResource SPACING_STYLE = DrawableFactory.empty();

    // Builds the prompt tree: a dimming scrim over the screen and, at the bottom, the shadow, the card and the prompt with its list.
    @Override
    public final LayoutNode createLayout() {
        // MATCH_PARENT width; the root height is not fixed but read from ERROR_CODE, which
        // readReportCard answers with -2 (WRAP_CONTENT) for an incident card.
        StaticProperty rootWidth = LayoutDsl.layoutWidth(-1);
        PropertyBinding rootHeight = LayoutDsl.bind(ViewAttribute.LAYOUT_HEIGHT, PromptProperty.ERROR_CODE);
        // A click on the root reads REFRESH_ACTION; for an incident card that calls card.resume()
        // and returns Unit.INSTANCE.
        PropertyBinding rootClick = LayoutDsl.bind(ViewAttribute.ON_CLICK, new ViewModelFunction(0, PromptProperty.REFRESH_ACTION));
        // The scrim fills the root with black at 0.6 alpha; its visibility reads SHOULD_SHOW_HINT,
        // which readReportCard returns as Boolean.TRUE.
        ChildNode[] scrimChildren = {LayoutDsl.layoutWidth(-1), LayoutDsl.layoutHeight(-1), LayoutDsl.visibleIf(PromptProperty.SHOULD_SHOW_HINT),
                LayoutDsl.background(DrawableFactory.withAlpha(Resource.getColorResource(R.color.mod_google_black), new FixedDimension(0.6F)))};
        ViewNode scrim = new ViewNode(View.class, scrimChildren);
        // Width read from BUTTON_LABEL, which is -1 (MATCH_PARENT) on the incident card path.
        PropertyBinding containerWidth = LayoutDsl.bind(ViewAttribute.LAYOUT_WIDTH, PromptProperty.BUTTON_LABEL);
        StaticProperty containerHeight = LayoutDsl.layoutHeight(-2);
        // Gravity 80 is Gravity.BOTTOM, so the whole container sits at the bottom of the root.
        StaticProperty containerGravity = LayoutDsl.layoutGravity(80);
        StaticProperty shadowFrameWidth = LayoutDsl.layoutWidth(-1);
        StaticProperty shadowFrameHeight = LayoutDsl.layoutHeight(-2);
        ChildNode[] shadowImageChildren = {LayoutDsl.layoutWidth(-1), LayoutDsl.imageResource(R.drawable.nav_prompt_above_shadow_rounded_corners)};
        ChildNode[] shadowFrameChildren = {shadowFrameWidth, shadowFrameHeight, new ViewNode(ImageView.class, shadowImageChildren)};
        ConfigurableViewNode shadowFrame = new ViewNode(FrameLayout.class, shadowFrameChildren);
        // The shadow image frame is only included while the model's SHOW_SHADOW value holds.
        shadowFrame.addNodes(LayoutDsl.includedIf(LayoutDsl.fromModel(PromptLayoutProperty.SHOW_SHADOW)));
        PropertyBinding containerMarginTop = LayoutDsl.bind(ViewAttribute.LAYOUT_MARGIN_TOP, LayoutDsl.fromModel(PromptLayoutProperty.TOP_MARGIN));
        StaticProperty containerClipToPadding = LayoutDsl.disableClipToPadding();
        StaticProperty containerClipChildren = LayoutDsl.disableClipChildren();
        StaticProperty containerTouch = LayoutDsl.setProperty(ViewAttribute.ON_TOUCH, NoOpFilter.INSTANCE, TouchHandler.INSTANCE);
        // The card is only included according to PRIMARY_ITEM, which on an incident card is
        // card.cooldownBanner.
        ConditionalChild cardVisibility = LayoutDsl.includedIf(new ConditionSwitch(1, PromptProperty.PRIMARY_ITEM));
        StaticProperty cardWidth = LayoutDsl.layoutWidth(-1);
        StaticProperty cardHeight = LayoutDsl.layoutHeight(-2);
        ChildNode[] cardInsetMargins = {LayoutDsl.marginTop(PixelDimension.fromDpInt(8)), LayoutDsl.marginStart(PixelDimension.fromDpInt(8)),
                LayoutDsl.marginEnd(PixelDimension.fromDpInt(8))};
        GroupNode cardInsetGroup = new GroupNode(cardInsetMargins);
        ChildNode[] cardFullWidthMargins = {LayoutDsl.marginTop(PADDING_SMALL), LayoutDsl.marginStart(PixelDimension.fromDpInt(0)),
                LayoutDsl.marginEnd(PixelDimension.fromDpInt(0))};
        GroupNode cardFullWidthGroup = new GroupNode(cardFullWidthMargins);
        // The card's margins come from HEADER_STYLE: 8dp on top and both sides, or PADDING_SMALL
        // on top with 0dp sides; its only content is a ConfirmationPopupLayout bound to
        // SECONDARY_ITEM, which is also card.cooldownBanner.
        ChildNode[] cardChildren = {cardVisibility, cardWidth, cardHeight, LayoutDsl.either(HEADER_STYLE, cardInsetGroup, cardFullWidthGroup),
                LayoutDsl.disableClipToPadding(), LayoutDsl.disableClipChildren(),
                LayoutDsl.include(new ConfirmationPopupLayout(), PromptProperty.SECONDARY_ITEM)};
        ViewNode card = new ViewNode(FrameLayout.class, cardChildren);
        StaticProperty promptId = LayoutDsl.id(R.id.navigation_prompt);
        // Panel visibility reads TERTIARY_ITEM, which readReportCard returns as the card itself.
        ConditionalChild promptVisibility = LayoutDsl.visibleIf(new ConditionSwitch(1, PromptProperty.TERTIARY_ITEM));
        StaticProperty promptWidth = LayoutDsl.layoutWidth(-1);
        StaticProperty promptHeight = LayoutDsl.layoutHeight(-2);
        StaticProperty promptMinHeight = LayoutDsl.minHeight(Resource.getDrawableResource(R.dimen.navigation_header_with_grippy_height));
        // Bottom padding comes from BottomSheetPeek.getBottomWithoutKeyboard.
        StaticProperty promptBottomPadding = LayoutDsl.paddingBottom(BottomSheetPeek.getBottomWithoutKeyboard());
        ChildNode[] promptInsetMargins = {LayoutDsl.marginTop(PixelDimension.fromDpInt(8)), LayoutDsl.marginStart(PixelDimension.fromDpInt(8)),
                LayoutDsl.marginEnd(PixelDimension.fromDpInt(8))};
        GroupNode promptInsetGroup = new GroupNode(promptInsetMargins);
        ChildNode[] promptFullWidthMargins = {LayoutDsl.marginTop(PADDING_SMALL), LayoutDsl.marginStart(PixelDimension.fromDpInt(0)),
                LayoutDsl.marginEnd(PixelDimension.fromDpInt(0))};
        GroupNode promptMargins = LayoutDsl.either(HEADER_STYLE, promptInsetGroup, new GroupNode(promptFullWidthMargins));
        // Binds FLOW_STATE; readReportCard has no case for index 1, so an incident card gives null
        // here.
        PropertyBinding promptParams = LayoutDsl.bind(TextSizeKey.UE3_PARAMS, PromptProperty.FLOW_STATE);
        // One day/night colour pair, white and black, passed as both colour arguments of the
        // panel's shadow drawable, with a 0dp first dimension and ShadowDimens.blurRadius.
        ColorValue promptColors = CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_white),
                Resource.getColorResource(R.color.mod_google_black));
        StaticProperty promptBackground = LayoutDsl.background(
                ResourceLoader.createShadowDrawable(promptColors, promptColors, PixelDimension.fromDpInt(0), ShadowDimens.blurRadius));
        StaticProperty promptElevation = LayoutDsl.elevation(ShadowDimens.elevation);
        ChildNode ambientShadow = Defaults.ambientShadow();
        ChildNode spotShadow = Defaults.spotShadow();
        StaticProperty promptFocusable = LayoutDsl.focusable();
        StaticProperty promptClipToPadding = LayoutDsl.disableClipToPadding();
        StaticProperty promptClipChildren = LayoutDsl.disableClipChildren();
        StaticProperty promptAnimateChanges = LayoutDsl.animateLayoutChanges();
        StaticProperty columnWidth = LayoutDsl.layoutWidth(-1);
        StaticProperty columnHeight = LayoutDsl.layoutHeight(-2);
        StaticProperty columnOrientation = LayoutDsl.orientation(1);
        StaticProperty columnMarginTop = LayoutDsl.marginTop(PADDING_MEDIUM);
        StaticProperty headerRowWidth = LayoutDsl.layoutWidth(-1);
        StaticProperty headerRowHeight = LayoutDsl.layoutHeight(-2);
        StaticProperty headerRowOrientation = LayoutDsl.orientation(0);
        StaticProperty headerRowGravity = LayoutDsl.gravity(8388629);
        // The title column's visibility reads ITEM_LIST, index 17, which readReportCard maps to
        // card.title just like TITLE_VIEW.
        ConditionalChild textColumnVisibility = LayoutDsl.visibleIf(new ConditionSwitch(1, PromptProperty.ITEM_LIST));
        // A 0dp width with weight 1 lets the text column take whatever row width the header
        // content and the result list leave over.
        StaticProperty textColumnWidth = LayoutDsl.fixedWidth(PixelDimension.fromDpInt(0));
        StaticProperty textColumnHeight = LayoutDsl.layoutHeight(-2);
        StaticProperty textColumnWeight = LayoutDsl.layoutWeight(1.0F);
        StaticProperty textColumnOrientation = LayoutDsl.orientation(1);
        StaticProperty titleWidth = LayoutDsl.layoutWidth(-1);
        StaticProperty titleHeight = LayoutDsl.layoutHeight(-2);
        StaticProperty titleMarginStart = LayoutDsl.marginStart(PADDING_LARGE);
        StaticProperty titleAppearance = LayoutDsl.textAppearance(2131821232);
        StaticProperty titleFont = TextStyles.titleStyle();
        StaticProperty titleSize = LayoutDsl.textSize(PixelDimension.fromSpInt(22));
        // Title is held to a single line and cut with an ellipsis at the end.
        StaticProperty titleMaxLines = LayoutDsl.maxLines(1);
        StaticProperty titleEllipsize = LayoutDsl.ellipsizeEnd();
        StaticProperty titleFontPadding = LayoutDsl.includeFontPadding(false);
        StaticProperty titleAlignment = LayoutDsl.textAlignment(5);
        ChildNode[] titleChildren = {titleWidth, titleHeight, titleMarginStart, titleAppearance, titleFont, titleSize, titleMaxLines,
                titleEllipsize, titleFontPadding, titleAlignment, LayoutDsl.bind(ViewAttribute.TEXT, PromptProperty.TITLE_VIEW)};
        ViewNode title = new ViewNode(TextView.class, titleChildren);
        // Subtitle inclusion reads SUBTITLE_VIEW and its text reads DESCRIPTION_VIEW; on an
        // incident card both give card.details.
        ChildNode[] subtitleChildren = {LayoutDsl.includedIf(new ConditionSwitch(1, PromptProperty.SUBTITLE_VIEW)), LayoutDsl.layoutWidth(-1),
                LayoutDsl.layoutHeight(-2), LayoutDsl.marginStart(PADDING_LARGE), LayoutDsl.marginTop(PixelDimension.fromDpInt(4)),
                LayoutDsl.textAppearance(2131821223), TextStyles.bodyStyle(), LayoutDsl.textSize(PixelDimension.fromSpInt(14)),
                LayoutDsl.maxLines(1), LayoutDsl.ellipsizeEnd(), LayoutDsl.includeFontPadding(false), LayoutDsl.textAlignment(5),
                LayoutDsl.bind(ViewAttribute.TEXT, PromptProperty.DESCRIPTION_VIEW)};
        ChildNode[] textColumnChildren = {textColumnVisibility, textColumnWidth, textColumnHeight, textColumnWeight, textColumnOrientation,
                title, new ViewNode(TextView.class, subtitleChildren)};
        // NO_DATA_VALUE is index 18, which yields null for every model, so HeaderContentLayout is
        // always bound to null; the ResultListLayout is gated by IS_READY, which readReportCard
        // answers with Boolean.FALSE.
        ChildNode[] headerRowChildren = {headerRowWidth, headerRowHeight, headerRowOrientation, headerRowGravity,
                new ViewNode(LinearLayout.class, textColumnChildren), LayoutDsl.include(new HeaderContentLayout(), PromptProperty.NO_DATA_VALUE),
                LayoutDsl.includeIf(new ResultListLayout(), PromptProperty.RESOLVED_RESULT, PromptProperty.IS_READY)};
        ViewNode headerRow = new ViewNode(LinearLayout.class, headerRowChildren);
        // List visibility reads LAST_ITEM, which on an incident card is card.getVisibleItems().
        ChildNode[] listVisibility = {LayoutDsl.visibleIf(new ConditionSwitch(1, PromptProperty.LAST_ITEM))};
        PixelDimension listVerticalMargin = PixelDimension.fromDpInt(8);
        ComponentNode listKey = new ComponentNode(PromptModel.RECYCLER_KEY);
        StaticProperty listWidth = LayoutDsl.layoutWidth(-1);
        StaticProperty listHeight = LayoutDsl.layoutHeight(-2);
        ChildNode[] listMargins = {LayoutDsl.marginTop(listVerticalMargin), LayoutDsl.marginBottom(listVerticalMargin)};
        GroupNode listMarginGroup = new GroupNode(listMargins);
        ChildNode[] listPaddings = {LayoutDsl.paddingStart(PADDING_TINY), LayoutDsl.paddingEnd(PADDING_TINY)};
        GroupNode listPaddingGroup = new GroupNode(listPaddings);
        // Grid layout manager factory built with the argument 2; the linear factory below gets 1.
        GridLayoutManagerFactory gridLayoutManager = new GridLayoutManagerFactory(new Object[]{2});
        ChildNode[] listProperties = {listKey, listWidth, listHeight, listMarginGroup, listPaddingGroup,
                LayoutDsl.setProperty(ViewProperty.LAYOUT_MANAGER, gridLayoutManager, TouchHandler.INSTANCE),
                LayoutDsl.bind(ViewAttribute.ON_TOUCH, PromptProperty.ON_TOUCH_LISTENER), LayoutDsl.disableClipChildren()};
        StaticProperty linearLayoutManager = LayoutDsl.setProperty(ViewProperty.LAYOUT_MANAGER,
                new LinearLayoutManagerFactory(new Object[]{1}), TouchHandler.INSTANCE);
        // Defaults given to the recycler resource: a linear layout manager and an adapter binding
        // fed by ItemListCollector(0).
        ChildNode[] listDefaults = {linearLayoutManager, new ListBinding(ViewAttribute.LIST_ADAPTER, new ItemListCollector(0))};
        ConfigurableViewNode list = new ResourceNode(R.layout.gmm_recycler_view, listDefaults);
        // listProperties holds exactly eight entries, so this copy passes every one of them,
        // including a second LAYOUT_MANAGER setting with the grid factory and the
        // ON_TOUCH_LISTENER binding.
        list.addNodes(Arrays.copyOf(listProperties, 8));
        list.addNodes(listVisibility);
        ChildNode[] columnChildren = {columnWidth, columnHeight, columnOrientation, columnMarginTop, headerRow, list};
        // Below the column, PrimaryContentLayout is bound to WAITING_ITEM and gated by IS_LOADING
        // (null and FALSE on a card), and ReportIncidentPromptLayout is bound to SELECTED_ITEM,
        // card.activeReporter, gated by IS_NOT_LOADING, which is TRUE.
        ChildNode[] promptChildren = {promptId, promptVisibility, promptWidth, promptHeight, promptMinHeight, promptBottomPadding,
                promptMargins, promptParams, promptBackground, promptElevation, ambientShadow, spotShadow, promptFocusable,
                promptClipToPadding, promptClipChildren, promptAnimateChanges, new ViewNode(LinearLayout.class, columnChildren),
                LayoutDsl.includeIf(new PrimaryContentLayout(), PromptProperty.WAITING_ITEM, PromptProperty.IS_LOADING),
                LayoutDsl.includeIf(new ReportIncidentPromptLayout(), PromptProperty.SELECTED_ITEM, PromptProperty.IS_NOT_LOADING)};
        // Children are listed shadow frame, card, prompt panel, so in this FrameLayout the panel
        // is laid over the card and the card over the shadow.
        ChildNode[] containerChildren = {containerWidth, containerHeight, containerGravity, shadowFrame, containerMarginTop,
                containerClipToPadding, containerClipChildren, containerTouch, card, new ViewNode(FrameLayout.class, promptChildren)};
        ViewNode container = new ViewNode(FrameLayout.class, containerChildren);
        // ON_SCROLL_LISTENER and BINDING_FACTORY have no case in readReportCard, so an incident
        // card gives null for the root touch handler and the accessibility delegate.
        PropertyBinding rootTouch = LayoutDsl.bind(ViewAttribute.ON_TOUCH, PromptProperty.ON_SCROLL_LISTENER);
        ChildNode[] rootChildren = {rootWidth, rootHeight, rootClick, scrim, container, rootTouch,
                LayoutDsl.bind(ViewAttribute.ACCESSIBILITY_DELEGATE, PromptProperty.BINDING_FACTORY)};
        return new ViewNode(FrameLayout.class, rootChildren);
    }

    @Override
    public final CacheLabel getKey() {
        // Always the same TAG instance.
        return TAG;
    }
}

/*
 * Builds the declarative view tree for the navigation prompt. The outer container takes its width
 * and side padding from the model. Inside it are a shadow image and an inner frame that stacks a
 * confirmation popup, a loading card with a spinner, and the prompt card. The prompt card holds an
 * icon, a text column and a button row. The column has a title, a subtitle, tertiary text and a
 * list of text items. The two lists are built by ListBuilderFactory, which receives this layout
 * and index 1 or 0; these match the two branches of the inherited Defaults.bindItem. Most sizes,
 * texts and visibility rules are StateFunction or IconAndStyleFunction values, evaluated against
 * the bound model.
 */
package app.prompt;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.adapter.ListBuilderFactory;
import app.adapter.NoOpFilter;
import app.adapter.TouchHandler;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;

import app.common.CommonUtils;

import app.delegate.MiscUtils;

import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

import app.ui.resources.ColorValue;

import drawables.ResourceLoader;

import app.cache.CacheLabel;

import app.nodes.ChildNode;
import nodes.ConfigurableViewNode;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import nodes.ListBinding;
import app.nodes.PairNode;
import app.nodes.ViewNode;

import shadows.ShadowDimens;

import ui.sheet.BottomSheetPeek;

import m00.TextSizeKey;

public final class DefaultPromptLayout
    extends Defaults<navigation.ActiveSession>
{
    /**
     * One cache key is shared by every instance, and getKey returns it.
     */
    public static final CacheLabel tag = new CacheLabel("DefaultPromptLayout");
    /**
     * createLayout uses this function over Mode.HORIZONTAL_PADDING to choose between 8dp and 0dp
     * start and end padding on the width-controlled container.
     */
    public static final ViewModelFunction topShadow = ViewPropertyFactory.withContext(Mode.HORIZONTAL_PADDING);
    /**
     * createLayout uses this function over Mode.TEXT_WEIGHT to size the icon-and-text frame. The
     * frame is either zero width with weight 1, sharing the row with the buttons, or full width
     * with weight 0.
     */
    public static final ViewModelFunction bottomShadow = ViewPropertyFactory.withContext(Mode.TEXT_WEIGHT);

    /**
     * The subtrees that need extra properties after construction are built first as locals. The
     * final return nests them into the full tree. Layout constants follow the platform values: -1
     * is MATCH_PARENT and -2 is WRAP_CONTENT.
     */
    @Override
    public final LayoutNode createLayout() {
        // Shadow drawn above the prompt card.
        final ConfigurableViewNode shadowImage = new ViewNode(ImageView.class, new ChildNode[]{
                ViewPropertyFactory.layoutWidth(-1),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.src(R.drawable.nav_prompt_above_shadow_rounded_corners)});
        // Visibility is added after construction and follows Mode.SHADOW_VISIBLE evaluated against
        // the model. Size and source stay fixed.
        shadowImage.addNode(ViewPropertyFactory.visibleWhen(ViewPropertyFactory.withContext(Mode.SHADOW_VISIBLE)));

        // Card with a progress bar.
        final ColorValue loadingBackground = CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_white), Resource.getColorResource(R.color.mod_google_black));
        // The same white/black dayNightPair value is passed as both colour arguments of the shadow
        // drawable, with a 0dp value and the shared blur radius. The card is 137dp tall and
        // centres (gravity 17, Gravity.CENTER) a 24dp by 24dp ProgressBar. Ambient and spot shadow
        // colours are only applied on API 28 and higher.
        final ConfigurableViewNode loadingCard = new ViewNode(FrameLayout.class, new ChildNode[]{
                ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(137)),
                ViewPropertyFactory.background(ResourceLoader.createShadowDrawable(loadingBackground, loadingBackground, PixelDimension.fromDpInt(0), ShadowDimens.blurRadius)),
                ViewPropertyFactory.elevation(ShadowDimens.elevation),
                Defaults.ambientShadow(),
                Defaults.spotShadow(),
                ViewPropertyFactory.createProperty(ViewAttribute.ON_TOUCH, TouchHandler.INSTANCE, NoOpFilter.INSTANCE),
                ViewPropertyFactory.clipToPadding(),
                ViewPropertyFactory.clipChildren(),
                new ViewNode(ProgressBar.class, new ChildNode[]{
                        ViewPropertyFactory.layoutGravity(17),
                        new GroupNode(new ChildNode[]{ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(24)), ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(24))})})});
        // The whole loading card depends on StateFunction.LOADING_CONDITION for the bound model.
        loadingCard.addNodes(ViewPropertyFactory.ifCondition(StateFunction.LOADING_CONDITION));

        // The prompt card's background is built the same way as the loading card's, using its own
        // copy of the white/black pair.
        final ColorValue promptBackground = CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_white), Resource.getColorResource(R.color.mod_google_black));

        // The icon's width and source come from StateFunction and its height from
        // IconAndStyleFunction. Its frame is switched on PromptValueSelector.OFFSET_SELECTOR,
        // which returns the MapFragment's sectionTitle. It has a 16dp start margin.
        final ConfigurableViewNode iconView = new ViewNode(ImageView.class, new ChildNode[]{
                ViewPropertyFactory.ifConditionFrame(new ConditionSwitch(1, PromptValueSelector.OFFSET_SELECTOR)),
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_WIDTH, StateFunction.ICON_WIDTH),
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_HEIGHT, IconAndStyleFunction.ICON_HEIGHT),
                ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(16)),
                ViewPropertyFactory.compoundProperty(ViewAttribute.SRC, StateFunction.ICON_SRC)});
        // 8388659 is Gravity.START | Gravity.TOP, which pins the icon to the top-start corner of
        // the icon-and-text frame.
        iconView.addNodes(ViewPropertyFactory.layoutGravity(8388659));

        // The tertiary line shows at most two ellipsized lines at 18sp. MIN_SCALE_X 0.5 and
        // DESIRED_TEXT_SIZE 18sp are passed as extra properties. PairNode picks one of two text
        // appearances by TERTIARY_STYLE. Text alignment 5 is View.TEXT_ALIGNMENT_VIEW_START.
        final ConfigurableViewNode tertiaryText = new ViewNode(TextView.class, new ChildNode[]{
                ViewPropertyFactory.ifConditionFrame(new ConditionSwitch(1, StateFunction.TERTIARY_CONDITION)),
                ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(6)),
                new PairNode(StateFunction.TERTIARY_STYLE,
                             ViewPropertyFactory.textAppearance(2131821240),
                             ViewPropertyFactory.textAppearance(R.style.NavQuTitle2TextAppearance)),
                ViewPropertyFactory.textColor(MiscUtils.getLightGreyScheme()),
                ViewPropertyFactory.createProperty(TextSizeKey.MIN_SCALE_X, Float.valueOf(0.5F), NoOpFilter.INSTANCE),
                ViewPropertyFactory.createProperty(TextSizeKey.DESIRED_TEXT_SIZE, PixelDimension.fromSpInt(18), NoOpFilter.INSTANCE),
                ViewPropertyFactory.textSize(PixelDimension.fromSpInt(18)),
                ViewPropertyFactory.maxLines(2),
                ViewPropertyFactory.ellipsize(),
                ViewPropertyFactory.includeFontPadding(false),
                ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, StateFunction.TERTIARY_TEXT),
                ViewPropertyFactory.textAlignment(5)});
        // Visibility is a second model check on top of the TERTIARY_CONDITION frame. Both
        // TERTIARY_CONDITION and TERTIARY_VISIBLE act on this view.
        tertiaryText.addNodes(ViewPropertyFactory.visibleWhen(StateFunction.TERTIARY_VISIBLE));

        // The vertical column (orientation 1) holds a title of up to four lines and a one-line
        // subtitle gated on SUBTITLE_CONDITION. Next comes tertiaryText. Last is a vertical list
        // gated on ITEM_LIST_CONDITION, whose rows come from ListBuilderFactory(this, 1). That
        // index matches the non-zero branch of Defaults.bindItem, which adds one
        // TertiaryTextItemLayout per TextKey.
        final ConfigurableViewNode textColumn = new ViewNode(LinearLayout.class, new ChildNode[]{
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(16)),
                ViewPropertyFactory.orientation(1),
                new ViewNode(TextView.class, new ChildNode[]{
                        ViewPropertyFactory.layoutHeight(-2),
                        ViewPropertyFactory.textAppearance(R.style.NavQuTitleTextAppearance),
                        ViewPropertyFactory.textColor(MiscUtils.getDarkGreyScheme()),
                        ViewPropertyFactory.maxLines(4),
                        ViewPropertyFactory.ellipsize(),
                        ViewPropertyFactory.includeFontPadding(false),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, StateFunction.TITLE_TEXT),
                        ViewPropertyFactory.textAlignment(5)}),
                new ViewNode(TextView.class, new ChildNode[]{
                        ViewPropertyFactory.ifConditionFrame(new ConditionSwitch(1, StateFunction.SUBTITLE_CONDITION)),
                        ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(6)),
                        new PairNode(StateFunction.SUBTITLE_STYLE,
                                     ViewPropertyFactory.textAppearance(2131821240),
                                     ViewPropertyFactory.textAppearance(R.style.NavQuTitle2TextAppearance)),
                        ViewPropertyFactory.textColor(MiscUtils.getLightGreyScheme()),
                        ViewPropertyFactory.textSize(PixelDimension.fromSpInt(18)),
                        ViewPropertyFactory.maxLines(1),
                        ViewPropertyFactory.ellipsize(),
                        ViewPropertyFactory.includeFontPadding(false),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, StateFunction.SUBTITLE_TEXT),
                        ViewPropertyFactory.textAlignment(5)}),
                tertiaryText,
                new ViewNode(LinearLayout.class, new ChildNode[]{
                        ViewPropertyFactory.orientation(1),
                        ViewPropertyFactory.ifConditionFrame(new ConditionSwitch(1, StateFunction.ITEM_LIST_CONDITION)),
                        new ListBinding(ViewAttribute.LIST_ADAPTER, new ListBuilderFactory(this, 1))})});
        // The start margin comes from StateFunction.TEXT_MARGIN_START rather than a constant. The
        // 4dp top margin, full width and wrapped height are appended after the children.
        textColumn.addNodes(ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_MARGIN_START, StateFunction.TEXT_MARGIN_START),
                            ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(4)),
                            ViewPropertyFactory.layoutHeight(-2),
                            ViewPropertyFactory.layoutWidth(-1));

        // The horizontal row (orientation 0) gets its children from ListBuilderFactory(this, 0).
        // That index matches the bindItem branch that adds a spacer when there are fewer than two
        // entries, then one button layout per entry.
        final ConfigurableViewNode buttonRow = new ViewNode(LinearLayout.class, new ChildNode[]{
                ViewPropertyFactory.clipChildren(),
                ViewPropertyFactory.orientation(0),
                new ListBinding(ViewAttribute.LIST_ADAPTER,
                                new ListBuilderFactory(this, 0))});
        // Width and top margin come from the model, and the bottom margin is a fixed 16dp. The row
        // is visible only under BUTTONS_CONDITION and is centred vertically in its parent (gravity
        // 16, Gravity.CENTER_VERTICAL).
        buttonRow.addNodes(
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_WIDTH, StateFunction.BUTTONS_WIDTH),
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_MARGIN_TOP, StateFunction.BUTTONS_MARGIN_TOP),
                ViewPropertyFactory.layoutMarginBottom(PixelDimension.fromDpInt(16)),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.visibleWhen(new ConditionSwitch(1, StateFunction.BUTTONS_CONDITION)),
                ViewPropertyFactory.layoutGravity(16));

        // The root is a full-width, wrap-height frame. Inside it, the container takes its width
        // from CONTAINER_WIDTH and its side padding from topShadow, and holds the shadow image and
        // an inner frame. The inner frame sits 5dp lower and carries the pre-draw callback and the
        // touch handler. Its children are the popup (gated on POPUP_CONDITION and bound to
        // POPUP_MODEL), then the loading card, then the prompt card. Because it is a FrameLayout,
        // later children draw over earlier ones. The prompt card is visible under cardInset, takes
        // its orientation from the model, and is padded at the bottom by the sheet's keyboard-free
        // inset. It holds the icon-and-text frame followed by the button row.
        return new ViewNode(FrameLayout.class, new ChildNode[]{
                ViewPropertyFactory.layoutWidth(-1),
                ViewPropertyFactory.layoutHeight(-2),
                new ViewNode(FrameLayout.class, new ChildNode[]{
                        ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_WIDTH, StateFunction.CONTAINER_WIDTH),
                        ViewPropertyFactory.layoutHeight(-2),
                        ViewPropertyFactory.ifThenElseGroup(DefaultPromptLayout.topShadow,
                                                        new GroupNode(new ChildNode[]{ViewPropertyFactory.paddingStart(PixelDimension.fromDpInt(8)), ViewPropertyFactory.paddingEnd(PixelDimension.fromDpInt(8))}),
                                                        new GroupNode(new ChildNode[]{ViewPropertyFactory.paddingStart(PixelDimension.fromDpInt(0)), ViewPropertyFactory.paddingEnd(PixelDimension.fromDpInt(0))})),
                        shadowImage,
                        ViewPropertyFactory.clipToPadding(),
                        ViewPropertyFactory.clipChildren(),
                        new ViewNode(FrameLayout.class, new ChildNode[]{
                                ViewPropertyFactory.layoutWidth(-1),
                                ViewPropertyFactory.layoutHeight(-2),
                                ViewPropertyFactory.clipToPadding(),
                                ViewPropertyFactory.clipChildren(),
                                ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(5)),
                                ViewPropertyFactory.compoundProperty(ViewAttribute.ON_PRE_DRAW_APPLY_CALLBACK, StateFunction.PRE_DRAW_CALLBACK),
                                ViewPropertyFactory.createProperty(ViewAttribute.ON_TOUCH, TouchHandler.INSTANCE, NoOpFilter.INSTANCE),
                                new ViewNode(FrameLayout.class, new ChildNode[]{
                                        ViewPropertyFactory.ifConditionFrame(new ConditionSwitch(1, StateFunction.POPUP_CONDITION)),
                                        ViewPropertyFactory.clipToPadding(),
                                        ViewPropertyFactory.clipChildren(),
                                        ViewPropertyFactory.conditional(
                                                new ConfirmationPopupLayout()
                                                , StateFunction.POPUP_MODEL)}),
                                loadingCard,
                                new ViewNode(LinearLayout.class, new ChildNode[]{
                                        ViewPropertyFactory.id(R.id.navigation_prompt),
                                        ViewPropertyFactory.layoutWidth(-1),
                                        ViewPropertyFactory.layoutHeight(-2),
                                        ViewPropertyFactory.paddingBottom(BottomSheetPeek.getBottomWithoutKeyboard()),
                                        ViewPropertyFactory.visibleWhen(Defaults.cardInset),
                                        ViewPropertyFactory.compoundProperty(ViewAttribute.ORIENTATION, StateFunction.PROMPT_ORIENTATION),
                                        ViewPropertyFactory.compoundProperty(TextSizeKey.UE3_PARAMS, StateFunction.PROMPT_UE3_PARAMS),
                                        ViewPropertyFactory.minHeight(Resource.getDrawableResource(R.dimen.navigation_header_with_grippy_height)),
                                        ViewPropertyFactory.background(ResourceLoader.createShadowDrawable(promptBackground, promptBackground, PixelDimension.fromDpInt(0), ShadowDimens.blurRadius)),
                                        ViewPropertyFactory.elevation(ShadowDimens.elevation),
                                        Defaults.ambientShadow(),
                                        Defaults.spotShadow(),
                                        ViewPropertyFactory.focusable(),
                                        ViewPropertyFactory.clipToPadding(),
                                        ViewPropertyFactory.clipChildren(),
                                        new ViewNode(FrameLayout.class, new ChildNode[]{
                                                ViewPropertyFactory.id(R.id.navigation_prompt_icon_and_text),
                                                ViewPropertyFactory.layoutHeight(-2),
                                                ViewPropertyFactory.layoutGravity(16),
                                                ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(8)),
                                                ViewPropertyFactory.layoutMarginBottom(PixelDimension.fromDpInt(8)),
                                                ViewPropertyFactory.ifThenElseGroup(DefaultPromptLayout.bottomShadow,
                                                                                new GroupNode(new ChildNode[]{ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(0)), ViewPropertyFactory.layoutWeight(1.0F)}),
                                                                                new GroupNode(new ChildNode[]{ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutWeight(0.0F)})),
                                                ViewPropertyFactory.compoundProperty(ViewAttribute.CONTENT_DESCRIPTION, StateFunction.PROMPT_CONTENT_DESCRIPTION),
                                                iconView,
                                                textColumn}),
                                        buttonRow})})})});
    }

    /**
     * Returns the shared static tag, so every instance has the same cache identity.
     */
    @Override
    public final CacheLabel getKey() {
        return tag;
    }

}

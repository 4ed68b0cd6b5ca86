/*
 * Builds the declarative view tree for a navigation screen. The tree has a RelativeLayout root
 * holding the turn card with its secondary and squeezed-label cards, a map-content layer with a
 * compass and lane steps, a bottom stack with trip progress, speed limit, watermark and a recenter
 * button, side and anchor frames, and a bottom bar. createLayout builds each part as a local node,
 * then returns one of two root variants chosen by AudioFlagsProvider.isEnabled(), which also
 * drives several inner choices. Visibility, widths, margins, padding and placement are mostly
 * bound through ViewPropertyFactory properties, accessor constants and PairNode alternatives
 * rather than fixed. Nodes refer to each other by element key, so a node whose key a rule reads
 * must be built before that rule.
 */
package app.camera4;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.libraries.geo.mapcore.internal.ui.CompassButtonView;

import cardprops.DefaultBinders;
import cardprops.TurnCardProperty;
import drawables.RoundedBackgrounds;
import flags2.AudioFlagsProvider;
import app.adapter.ElementKey;
import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.Rule;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;
import layouttree.AttributeBinding;
import app.layout.ElementKeyNode;
import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.PropertyBinding;
import app.nodes.ViewNode;
import app.ui.navhud.NavHudController;
import navstate.Condition2;
import navwidgets.RerouteCardLayout;
import app.navigation.SqueezedLabelLayout;
import app.navigation.TripProgressLayout;
import navwidgets.TurnCardStepLayout;
import navwidgets.ValueResolver;
import app.incident.callout.PromptPropertyAccessor;
import app.ui.resources.ColorResource;
import app.ui.resources.ContextualDimension;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import rounded.RoundedProperty;
import app.speedlimit.SpeedLimitContainerLayout;
import textstyle.TextStyleConstants;
import textstyle.TextStyles;
import app.common.CommonUtils;

/**
 * createLayout is the only overridden member; the static sizes, keys and helpers are public and
 * shared by every instance, since none of them holds per-instance state.
 */
public class TurnCardLayout extends ItemLayout {

    /**
     * Key of the empty cardAnchor node in createLayout; as a static field, the same key object is
     * used by every tree this class builds.
     */
    public static final ElementKey ROOT_KEY = new ElementKey();

    /**
     * A dp size becomes pixels by multiplying by the display density; for example CARD_WIDTH,
     * 552dp, at density 2.0 is 1104 px, and pxToDp divides that back to 552.
     */
    public static final PixelDimension CARD_HEIGHT_LARGE  = PixelDimension.fromDpInt(64);
    public static final PixelDimension CARD_HEIGHT  = PixelDimension.fromDpInt(60);
    public static final PixelDimension PADDING_MEDIUM = PixelDimension.fromDpInt(16);
    public static final PixelDimension PADDING_SMALL  = PixelDimension.fromDpInt(15);
    public static final PixelDimension PADDING_TINY  = PixelDimension.fromDpInt(12);
    public static final PixelDimension TOP_SPACING = PixelDimension.fromDpInt(40);
    public static final PixelDimension PADDING_ROW  = PixelDimension.fromDpInt(16);
    public static final PixelDimension CARD_WIDTH  = PixelDimension.fromDpInt(552);
    public static final PixelDimension PADDING_EDGE  = PixelDimension.fromDpInt(16);
    public static final PixelDimension ICON_SIZE_LARGE  = PixelDimension.fromSpInt(26);
    public static final PixelDimension ICON_SIZE_MEDIUM  = PixelDimension.fromSpInt(14);
    public static final PixelDimension ICON_SIZE_SMALL  = PixelDimension.fromSpInt(14);
    public static final PixelDimension BUTTON_SIZE  = PixelDimension.fromSpInt(24);
    public static final PixelDimension ICON_SIZE_ALT  = PixelDimension.fromSpInt(14);
    public static final PixelDimension SLIDER_SIZE = PixelDimension.fromSpInt(14);
    public static final PixelDimension BUTTON_SIZE_WIDE = PixelDimension.fromSpInt(24);
    public static final PixelDimension LABEL_SIZE  = PixelDimension.fromSpInt(22);
    /**
     * MARGIN_TINY, MARGIN_SMALL and STEP_MARGIN are all 8dp but are separate fields, so changing
     * one leaves the nodes that use the others unchanged.
     */
    public static final PixelDimension MARGIN_TINY  = PixelDimension.fromDpInt(8);
    public static final PixelDimension MARGIN_LARGE  = PixelDimension.fromDpInt(20);
    public static final PixelDimension MARGIN_SMALL  = PixelDimension.fromDpInt(8);
    public static final PixelDimension MARGIN_MICRO  = PixelDimension.fromDpInt(9);
    public static final PixelDimension MARGIN_HAIR  = PixelDimension.fromDpInt(7);
    public static final PixelDimension STEP_SIZE_30  = PixelDimension.fromSpInt(30);
    public static final PixelDimension STEP_HEIGHT  = PixelDimension.fromSpInt(30);
    public static final PixelDimension MINI_MAP_WIDTH  = PixelDimension.fromDpInt(96);
    public static final PixelDimension CARD_WIDTH_FULL = PixelDimension.fromDpInt(238);
    public static final PixelDimension CARD_WIDTH_NARROW = PixelDimension.fromDpInt(171);
    public static final PixelDimension STEP_ROW_PADDING  = PixelDimension.fromDpInt(24);
    public static final PixelDimension STEP_MARGIN  = PixelDimension.fromDpInt(8);
    public static final PixelDimension MARGIN_MEDIUM  = PixelDimension.fromDpInt(20);

    /**
     * Taken from a dimension resource rather than a fixed dp value, so it follows whatever
     * resource applies to the current configuration; it is the start and end margin of both
     * watermark frames and the speed limit frame.
     */
    public static final ContextualDimension WATERMARK_MARGIN_HORIZONTAL;

    static {
        WATERMARK_MARGIN_HORIZONTAL = Resource.getDrawableResource(R.dimen.layers_watermark_margin_phone_horizontal);
    }

    /**
     * Bottom margin of the watermark, side watermark and speed limit frames; it is resolved from a
     * dimension resource like the horizontal margin above.
     */
    public static final ContextualDimension WATERMARK_MARGIN;

    static {
        WATERMARK_MARGIN = Resource.getDrawableResource(R.dimen.layers_watermark_margin);
    }

    public static final PixelDimension COMPASS_SIZE = PixelDimension.fromDpInt(88);

    /**
     * Bound as the BACKGROUND attribute of the cardBackground frame that sits behind the turn
     * card's step layout.
     */
    public static final NavCardFactory ANCHOR_ELEMENT = NavCardFactory.TURN_CARD_ALT;
    /**
     * Created once during class initialisation and reused as the source of the
     * TURN_CARD_STEP_STYLE binding each time createLayout runs.
     */
    public static final ViewModelFunction NAV_ANCHOR;

    static {
        NAV_ANCHOR = ViewPropertyFactory.createProperty(NavCardFactory.TURN_CARD_COLOR);
    }
    /**
     * Created once like NAV_ANCHOR and reused as the source of the TURN_CARD_STEP_DIMENSIONS
     * binding of the turn card step layout.
     */
    public static final ViewModelFunction STEP_ANCHOR;

    static {
        STEP_ANCHOR = ViewPropertyFactory.createProperty(NavCardFactory.TURN_CARD_SIZE);
    }

    /**
     * The int cast truncates toward zero instead of rounding. For example, 100 px at density 2.625
     * gives 38.095, which becomes 38, and 38 dp converts back to 99.75 px, so the round trip loses
     * part of the value. Negative input truncates toward zero the same way, giving -38 for -100.
     */
    public static int pxToDp(final Context context, final int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * The cast throws ClassCastException when condition2 is not a NavHudController. The loop body
     * ends on its first pass through break or return, so it acts as a single test. The result is
     * true only when attached is true and isTablet returns false. A detached controller returns
     * false without calling isTablet, and an attached one on a tablet breaks out and also returns
     * false.
     */
    public static boolean isCompassHidden(
            final Condition2 condition2, final Context context) {
        final NavHudController navHudController = (NavHudController) condition2;
        while (navHudController.attached) {
            if (TabletLayoutUtils.isTablet(condition2, context)) {
                break;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the given node as the last child of a wrap-content LinearLayout keyed LANE_CONTAINER,
     * aligned to the parent top and shown under a CombinedCondition of three properties. Each call
     * builds a new wrapper and new properties, so each root variant in createLayout gets its own
     * copy.
     */
    public static final ViewNode withTurnCardSteps(final ViewNode root) {
        // Each of these three properties is one object passed to several PairNodes below, so a
        // single property controls every alternative that names it.
        final ViewModelFunction laneOnTop = ViewPropertyFactory.createProperty(NavCardFactory.LANE_ON_TOP);
        final ViewModelFunction laneHidden = ViewPropertyFactory.createProperty(NavCardFactory.LANE_HIDDEN);
        final ViewModelFunction reroutingCard = ViewPropertyFactory.createProperty(NavCardFactory.REROUTING_CARD);
        final Integer wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Each PairNode pairs a condition with two alternative bindings. The top margin is 171dp
        // or 238dp, the laneOnTop pair gives a left margin of 15dp or 0, and the reroutingCard
        // pair gives a right margin of 8dp or 0. The laneHidden pair gives 12dp or, through a
        // nested pair, 15dp or 0, so two pairs bind the left margin and a change to one should be
        // checked against the other. The last pair chooses start or end alignment through a
        // RouteStore built with laneOnTop and laneHidden in the reverse order of the top-margin
        // one.
        return new ViewNode(
                LinearLayout.class,
                new ElementKeyNode(NavLayoutKeys.LANE_CONTAINER),
                ViewPropertyFactory.ifCondition(new CombinedCondition(laneOnTop, reroutingCard, laneHidden, 0)),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_TOP)),
                ViewPropertyFactory.layoutWidth(wrapContent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                new PairNode(
                        new RouteStore(laneHidden, laneOnTop, 0),
                        ViewPropertyFactory.topMargin(CARD_WIDTH_NARROW),
                        ViewPropertyFactory.topMargin(CARD_WIDTH_FULL)),
                new PairNode(
                        laneOnTop,
                        ViewPropertyFactory.leftMargin(PADDING_SMALL),
                        ViewPropertyFactory.leftMargin(PixelDimension.fromDpInt(0))),
                new PairNode(
                        reroutingCard,
                        ViewPropertyFactory.rightMargin(STEP_MARGIN),
                        ViewPropertyFactory.rightMargin(PixelDimension.fromDpInt(0))),
                new PairNode(
                        laneHidden,
                        ViewPropertyFactory.leftMargin(PADDING_TINY),
                        new PairNode(
                                laneOnTop,
                                ViewPropertyFactory.leftMargin(PADDING_SMALL),
                                ViewPropertyFactory.leftMargin(PixelDimension.fromDpInt(0)))),
                new PairNode(
                        new RouteStore(laneOnTop, laneHidden, 1),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_START)),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_END))),
                root);
    }

    /**
     * The build order is required: secondaryCard reads labelCard's key, and stackLayout and
     * fallbackLayout read the keys of turnCard and secondaryCard, so those nodes must exist before
     * the nodes that read them.
     */
    @Override
    public final LayoutNode createLayout() {
        final Integer matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
        final Integer wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Listed as the first child of turnCard, so it is drawn beneath the step layout. Its 96dp
        // top margin (MINI_MAP_WIDTH) starts the background 96dp below the card's top edge. It is
        // hidden whenever the TURN_CARD_SHADOW property holds.
        final ViewNode cardBackground = new ViewNode(
                FrameLayout.class,
                new ElementKeyNode(CardBackgroundKeys.BACKGROUND),
                ViewPropertyFactory.layoutWidth(matchParent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.topMargin(MINI_MAP_WIDTH),
                ViewPropertyFactory.goneWhen(ViewPropertyFactory.createProperty(NavCardFactory.TURN_CARD_SHADOW)),
                new AttributeBinding(ViewAttribute.BACKGROUND, ANCHOR_ELEMENT));

        // The width is bound from a resolver, and the card has 8dp top, start and end margins. The
        // step layout is added through conditional on HAS_ICON_FLAG and gets three property
        // bindings plus a bound height. When the flag is off, ChildNode.NONE stands in the last
        // slot, so no layout-change listener is attached.
        final LayoutNode turnCard = new ViewNode(
                RelativeLayout.class,
                new ElementKeyNode(NavLayoutKeys.TURN_CARD),
                ViewPropertyFactory.compoundProperty(ViewAttribute.VISIBILITY, new ViewModelFunction(3, HeaderMessage.CARD_VISIBILITY)),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_TOP)),
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_WIDTH, ViewPropertyFactory.createProperty(TurnCardResolvers.ROUTE_CHECK_19)),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.layoutMarginTop(MARGIN_TINY),
                ViewPropertyFactory.layoutMarginStart(MARGIN_TINY),
                ViewPropertyFactory.layoutMarginEnd(MARGIN_TINY),
                cardBackground,
                ViewPropertyFactory.conditional(new TurnCardStepLayout(), PromptPropertyAccessor.HAS_ICON_FLAG,
                        new PropertyBinding(TurnCardProperty.TURN_CARD_STEP_STYLE, NAV_ANCHOR, DefaultBinders.DEFAULT),
                        new PropertyBinding(TurnCardProperty.TURN_CARD_VIEW_SETTINGS, ViewPropertyFactory.createProperty(NavCardFactory.TURN_CARD_STYLE), DefaultBinders.DEFAULT),
                        new PropertyBinding(TurnCardProperty.TURN_CARD_STEP_DIMENSIONS, STEP_ANCHOR, DefaultBinders.DEFAULT),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_HEIGHT, ViewPropertyFactory.createProperty(NavCardFactory.TURN_CARD_FONT))),
                AudioFlagsProvider.isEnabled()
                        ? ViewPropertyFactory.compoundProperty(ViewAttribute.ON_LAYOUT_CHANGE_LISTENER, ViewPropertyFactory.createProperty(NavCardFactory.TURN_CARD_PADDING))
                        : ChildNode.NONE);

        // An empty RelativeLayout aligned to the parent bottom, with a bound width and no
        // children; both root variants include it.
        final ViewNode cardAnchor = new ViewNode(
                RelativeLayout.class,
                new ElementKeyNode(ROOT_KEY),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_BOTTOM)),
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_WIDTH, ViewPropertyFactory.createProperty(NavCardFactory.TURN_CARD_MARGIN)),
                ViewPropertyFactory.layoutHeight(wrapContent));

        // Hidden when HAS_ACTION_FLAG holds. The inner RoundedFrameLayout rounds its top corners
        // with the 16dp PADDING_EDGE radius and holds the squeezed-label layout, which is added
        // only through conditional on SQUEEZED_LABEL.
        final LayoutNode labelCard = new ViewNode(
                RelativeLayout.class,
                new ElementKeyNode(NavLayoutKeys.SQUEEZED_LABEL_CONTAINER),
                ViewPropertyFactory.goneWhen(PromptPropertyAccessor.HAS_ACTION_FLAG),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_BOTTOM)),
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_WIDTH, ViewPropertyFactory.createProperty(NavCardFactory.TURN_CARD_ICON)),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.layoutMarginStart(MARGIN_SMALL),
                ViewPropertyFactory.layoutMarginEnd(MARGIN_SMALL),
                new ViewNode(
                        RoundedFrameLayout.class,
                        ViewPropertyFactory.layoutWidth(matchParent),
                        ViewPropertyFactory.layoutHeight(wrapContent),
                        ViewPropertyFactory.setProperty(RoundedProperty.TOP_CORNER_RADIUS, PADDING_EDGE, RoundedFrameLayout.c),
                        ViewPropertyFactory.conditional(new SqueezedLabelLayout(), PromptPropertyAccessor.SQUEEZED_LABEL)));

        // SECONDARY_BELOW_LABEL chooses between a rule tied to labelCard's key and plain bottom
        // alignment. This is why labelCard has to be built first. The layout-change listener is
        // attached only when the audio flag is on.
        final LayoutNode secondaryCard = new ViewNode(
                RelativeLayout.class,
                new ElementKeyNode(NavLayoutKeys.SECONDARY_CARD),
                new PairNode(
                        ViewPropertyFactory.createProperty(NavCardFactory.SECONDARY_BELOW_LABEL),
                        ViewPropertyFactory.relativeLayoutRules(Rule.withType3Token(labelCard.getKey())),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_BOTTOM))),
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_WIDTH, ViewPropertyFactory.createProperty(NavCardFactory.TURN_CARD_SPACING)),
                ViewPropertyFactory.layoutHeight(wrapContent),
                AudioFlagsProvider.isEnabled()
                        ? ViewPropertyFactory.compoundProperty(ViewAttribute.ON_LAYOUT_CHANGE_LISTENER, ViewPropertyFactory.createProperty(NavCardFactory.TURN_CARD_BORDER))
                        : ChildNode.NONE);

        // Shown only under REROUTING. This same node object is passed to laneSteps,
        // rerouteContainer and withTurnCardSteps, so any change to it reaches all three
        // placements.
        final ViewNode rerouteFrame = new ViewNode(
                FrameLayout.class,
                ViewPropertyFactory.layoutWidth(wrapContent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.ifCondition(RerouteConditions.REROUTING),
                ViewPropertyFactory.conditional(new RerouteCardLayout(), PromptPropertyAccessor.REROUTE_CARD));

        final PixelDimension compassDimension = CompassButtonView.a;
        // Hidden when COMPASS_HIDDEN holds. It is a 64dp square taken from CARD_HEIGHT_LARGE,
        // aligned to the parent end with a 15dp right margin and a bound top margin. Its COMPASS
        // key is what laneSteps positions itself against.
        final ViewNode compass = new ViewNode(
                CompassButtonView.class,
                new ElementKeyNode(NavLayoutKeys.COMPASS),
                ViewPropertyFactory.goneWhen(ViewPropertyFactory.createProperty(TurnCardResolvers.COMPASS_HIDDEN)),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_END)),
                ViewPropertyFactory.layoutWidthDimension(CARD_HEIGHT_LARGE),
                ViewPropertyFactory.layoutHeightDimension(CARD_HEIGHT_LARGE),
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_MARGIN_TOP, ViewPropertyFactory.createProperty(ValueResolver.COMPASS_MARGIN_TOP)),
                ViewPropertyFactory.rightMargin(PADDING_SMALL));

        // Placed by a rule naming the COMPASS key together with end alignment, so it must stay in
        // the same parent as the compass, mapContent. It is shown only when STEPS_VISIBLE holds
        // and has a 24dp top margin and an 8dp right margin.
        final ViewNode laneSteps = new ViewNode(
                LinearLayout.class,
                new ElementKeyNode(NavLayoutKeys.LANE_CONTAINER),
                rerouteFrame,
                ViewPropertyFactory.layoutWidth(wrapContent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.rightMargin(STEP_MARGIN),
                ViewPropertyFactory.ifCondition(ViewPropertyFactory.createProperty(ValueResolver.STEPS_VISIBLE)),
                ViewPropertyFactory.relativeLayoutRules(Rule.withType2Token(NavLayoutKeys.COMPASS), Rule.ofType(RelativeLayout.ALIGN_PARENT_END)),
                ViewPropertyFactory.layoutMarginTop(STEP_ROW_PADDING));

        // Fills its parent and is hidden by CONTENT_HIDDEN. Its translation Y is bound, which on
        // Android shifts the drawn layer without re-running layout. Each of the four padding edges
        // is bound to its own accessor.
        final ViewNode mapContent = new ViewNode(
                RelativeLayout.class,
                ViewPropertyFactory.goneWhen(ViewPropertyFactory.createProperty(TurnCardResolvers.CONTENT_HIDDEN)),
                ViewPropertyFactory.layoutWidth(matchParent),
                ViewPropertyFactory.layoutHeight(matchParent),
                ViewPropertyFactory.compoundProperty(ViewAttribute.TRANSLATION_Y, ViewPropertyFactory.createProperty(TurnCardResolvers.CONTENT_TRANSLATION_Y)),
                compass,
                laneSteps,
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_START, PromptPropertyAccessor.CONTENT_PADDING_START),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_TOP, PromptPropertyAccessor.CONTENT_PADDING_TOP),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_END, PromptPropertyAccessor.CONTENT_PADDING_END),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_BOTTOM, PromptPropertyAccessor.CONTENT_PADDING_BOTTOM));

        // The outer frame follows WATERMARK_VISIBLE and the inner logo follows LOGO_VISIBLE, so
        // the logo appears only when both allow it. The margins come from the resource-based
        // watermark dimensions.
        final ViewNode watermark = new ViewNode(
                FrameLayout.class,
                new ElementKeyNode(NavLayoutKeys.WATERMARK),
                ViewPropertyFactory.visibleWhen(PromptPropertyAccessor.WATERMARK_VISIBLE),
                ViewPropertyFactory.layoutWidth(wrapContent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.layoutMarginStart(WATERMARK_MARGIN_HORIZONTAL),
                ViewPropertyFactory.layoutMarginEnd(WATERMARK_MARGIN_HORIZONTAL),
                ViewPropertyFactory.layoutMarginBottom(WATERMARK_MARGIN),
                new ViewNode(
                        ImageView.class,
                        ViewPropertyFactory.visibleWhen(PromptPropertyAccessor.LOGO_VISIBLE),
                        ViewPropertyFactory.src(R.drawable.mapslogo_61x21_with_2_stroke_color_66x25),
                        ViewPropertyFactory.layoutWidth(wrapContent),
                        ViewPropertyFactory.layoutHeight(wrapContent)));

        // Hidden when TRIP_PROGRESS_ICON holds. It uses the same resource margins as the
        // watermark, so the two line up in the bottom stack, and it sets clipChildren and
        // clipToPadding.
        final ViewNode speedLimit = new ViewNode(
                FrameLayout.class,
                new ElementKeyNode(NavLayoutKeys.SPEED_LIMIT),
                ViewPropertyFactory.goneWhen(PromptPropertyAccessor.TRIP_PROGRESS_ICON),
                ViewPropertyFactory.layoutWidth(matchParent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.layoutMarginStart(WATERMARK_MARGIN_HORIZONTAL),
                ViewPropertyFactory.layoutMarginEnd(WATERMARK_MARGIN_HORIZONTAL),
                ViewPropertyFactory.layoutMarginBottom(WATERMARK_MARGIN),
                ViewPropertyFactory.clipChildren(),
                ViewPropertyFactory.clipToPadding(),
                ViewPropertyFactory.conditionalProperty(new SpeedLimitContainerLayout(), HeaderMessage.SPEED_LIMIT));

        // The button is four nested views. The outer frame has 12dp padding on every side and is
        // hidden by RECENTER_HIDDEN. The middle frame gets a day/night background pairing a plain
        // drawable with a copy tinted by the night white color. The inner frame has a transparent
        // background. The text view is 40dp tall (TOP_SPACING), has 6dp start and 14dp end
        // margins, an icon at its start, bound click handling, and day/night text and
        // rounded-background colors.
        final PixelDimension recenterPadding = PixelDimension.fromDpInt(12);
        final int textStyleValue = TextStyleConstants.DEFAULT_STYLE;
        final ViewNode recenterButton = new ViewNode(
                FrameLayout.class,
                ViewPropertyFactory.goneWhen(HeaderMessage.RECENTER_HIDDEN),
                new ElementKeyNode(NavLayoutKeys.RECENTER_BUTTON),
                ViewPropertyFactory.layoutWidth(wrapContent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.padding(recenterPadding, recenterPadding, recenterPadding, recenterPadding),
                new ViewNode(
                        FrameLayout.class,
                        ViewPropertyFactory.layoutWidth(wrapContent),
                        ViewPropertyFactory.layoutHeight(wrapContent),
                        ViewPropertyFactory.background(CommonUtils.dayNightDrawables(
                                Resource.getDrawableOnlyResource(R.drawable.qu_bt_white),
                                Resource.tintDrawable(
                                        R.drawable.qu_bt_white,
                                        Resource.getColorResource(R.color.qu_navigation_night_white)))),
                        new ViewNode(
                                FrameLayout.class,
                                ViewPropertyFactory.layoutWidth(wrapContent),
                                ViewPropertyFactory.layoutHeight(wrapContent),
                                ViewPropertyFactory.setProperty(ViewAttribute.BACKGROUND_COLOR,
                                        android.R.color.transparent,
                                        NoOpFilter.INSTANCE),
                                new ViewNode(
                                        TextView.class,
                                        new ElementKeyNode(NavLayoutKeys.RECENTER_TEXT),
                                        ViewPropertyFactory.layoutWidth(wrapContent),
                                        ViewPropertyFactory.layoutHeightDimension(TOP_SPACING),
                                        ViewPropertyFactory.layoutGravity(Gravity.START | Gravity.BOTTOM),
                                        ViewPropertyFactory.gravity(Gravity.CENTER_VERTICAL),
                                        ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(6)),
                                        ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(14)),
                                        ViewPropertyFactory.setProperty(ViewAttribute.TEXT,
                                                Resource.textOf(R.string.RECENTER_FOLLOW_MODE),
                                                NoOpFilter.INSTANCE),
                                        ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK,
                                                new ViewModelFunction(0, PromptPropertyAccessor.RECENTER_CLICK)),
                                        ViewPropertyFactory.setProperty(ViewAttribute.DRAWABLE_START,
                                                Resource.getDrawableOnlyResource(R.drawable.ic_resume),
                                                NoOpFilter.INSTANCE),
                                        TextStyles.defaultTextStyle(),
                                        ViewPropertyFactory.textColor(
                                                CommonUtils.dayNightPair(
                                                        Resource.getColorResource(R.color.mod_google_blue600),
                                                        Resource.getColorResource(R.color.mod_google_white))),
                                        ViewPropertyFactory.background(RoundedBackgrounds.create(
                                                CommonUtils.dayNightPair(
                                                        Resource.getColorResource(R.color.mod_google_grey200),
                                                        Resource.getColorResource(R.color.mod_google_grey800)),
                                                new ColorResource(0),
                                                RoundedBackgrounds.DEFAULT_STYLE))))));

        // Shown only under its ValueResolver condition. Layout gravity and gravity are bound to
        // the same accessor, so the container and its contents align together.
        final ViewNode tripProgress = new ViewNode(
                RelativeLayout.class,
                new ElementKeyNode(NavLayoutKeys.TRIP_PROGRESS),
                ViewPropertyFactory.ifCondition(ViewPropertyFactory.createProperty(new ValueResolver(26))),
                ViewPropertyFactory.layoutWidth(matchParent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_GRAVITY, PromptPropertyAccessor.TRIP_PROGRESS_GRAVITY),
                ViewPropertyFactory.compoundProperty(ViewAttribute.GRAVITY, PromptPropertyAccessor.TRIP_PROGRESS_GRAVITY),
                ViewPropertyFactory.conditional(new TripProgressLayout(), PromptPropertyAccessor.TRIP_PROGRESS));

        // An empty keyed frame; it is always the last child of the bottom stack in both shapes.
        final ViewNode bottomSlot = new ViewNode(
                FrameLayout.class,
                new ElementKeyNode(NavLayoutKeys.BOTTOM_SLOT),
                ViewPropertyFactory.layoutWidth(wrapContent),
                ViewPropertyFactory.layoutHeight(wrapContent));

        // The bottom stack has two shapes depending on the audio flag. The flag is read separately
        // at each use in this method, so the tree assumes it returns the same value on every call
        // within one createLayout.
        final ViewNode bottomStack;
        // With the flag on, a vertical LinearLayout keyed BOTTOM_STACK holds speed limit,
        // watermark, recenter button and slot in that top-to-bottom order. Trip progress moves out
        // of that order into its own frame, placed by a rule naming the BOTTOM_STACK key. The
        // outer top padding and the stack's layout-change listener are bound.
        if (AudioFlagsProvider.isEnabled()) {
            bottomStack = new ViewNode(
                    RelativeLayout.class,
                    ViewPropertyFactory.layoutWidth(matchParent),
                    ViewPropertyFactory.layoutHeight(wrapContent),
                    ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_TOP, ViewPropertyFactory.createProperty(ValueResolver.ENABLED_FLAG)),
                    ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_BOTTOM), Rule.ofType(RelativeLayout.ALIGN_PARENT_START)),
                    ViewPropertyFactory.clipChildren(),
                    new ViewNode(
                            LinearLayout.class,
                            new ElementKeyNode(NavLayoutKeys.BOTTOM_STACK),
                            ViewPropertyFactory.orientation(LinearLayout.VERTICAL),
                            ViewPropertyFactory.layoutWidth(matchParent),
                            ViewPropertyFactory.layoutHeight(wrapContent),
                            ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_BOTTOM)),
                            speedLimit,
                            watermark,
                            recenterButton,
                            bottomSlot,
                            ViewPropertyFactory.compoundProperty(ViewAttribute.ON_LAYOUT_CHANGE_LISTENER, ViewPropertyFactory.createProperty(ValueResolver.STACK_LAYOUT_LISTENER))),
                    new ViewNode(
                            FrameLayout.class,
                            ViewPropertyFactory.layoutWidth(matchParent),
                            ViewPropertyFactory.layoutHeight(wrapContent),
                            ViewPropertyFactory.relativeLayoutRules(Rule.withType3Token(NavLayoutKeys.BOTTOM_STACK), Rule.ofType(RelativeLayout.ALIGN_PARENT_START)),
                            tripProgress));
        } else {
            // With the flag off, there is a single vertical LinearLayout with tripProgress first,
            // so it is topmost, followed by speed limit, watermark, recenter button and slot. The
            // whole stack is shifted by a bound translation Y.
            bottomStack = new ViewNode(
                    LinearLayout.class,
                    ViewPropertyFactory.orientation(LinearLayout.VERTICAL),
                    ViewPropertyFactory.layoutWidth(matchParent),
                    ViewPropertyFactory.layoutHeight(wrapContent),
                    ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_BOTTOM), Rule.ofType(RelativeLayout.ALIGN_PARENT_START)),
                    ViewPropertyFactory.clipChildren(),
                    ViewPropertyFactory.compoundProperty(ViewAttribute.TRANSLATION_Y, ViewPropertyFactory.createProperty(ValueResolver.TRAFFIC_FLAG)),
                    tripProgress,
                    speedLimit,
                    watermark,
                    recenterButton,
                    bottomSlot);
        }

        // An empty frame at the bottom end. rerouteContainer and sideWatermark both have rules
        // naming its key, and in each root variant the three nodes share one parent,
        // fallbackLayout or sideLayout.
        final ViewNode bottomEndAnchor = new ViewNode(
                FrameLayout.class,
                new ElementKeyNode(NavLayoutKeys.BOTTOM_END_ANCHOR),
                ViewPropertyFactory.layoutWidth(wrapContent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_BOTTOM), Rule.ofType(RelativeLayout.ALIGN_PARENT_END)));

        // Wraps the shared rerouteFrame with a 20dp bottom margin (MARGIN_MEDIUM) and 8dp start
        // and end margins. It is placed against BOTTOM_END_ANCHOR at the parent end and shown only
        // when REROUTE_ANCHOR_VISIBLE holds.
        final ViewNode rerouteContainer = new ViewNode(
                RelativeLayout.class,
                ViewPropertyFactory.layoutWidth(wrapContent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.layoutMarginBottom(MARGIN_MEDIUM),
                ViewPropertyFactory.layoutMarginEnd(STEP_MARGIN),
                ViewPropertyFactory.layoutMarginStart(STEP_MARGIN),
                ViewPropertyFactory.relativeLayoutRules(Rule.withType3Token(NavLayoutKeys.BOTTOM_END_ANCHOR), Rule.ofType(RelativeLayout.ALIGN_PARENT_END)),
                ViewPropertyFactory.ifCondition(ViewPropertyFactory.createProperty(NavCardFactory.REROUTE_ANCHOR_VISIBLE)),
                rerouteFrame);

        // Uses the same logo drawable as the bottom watermark, but both the frame and the image
        // use goneWhen, so the logo is hidden when either of the two flags holds.
        final ViewNode sideWatermark = new ViewNode(
                RelativeLayout.class,
                new ElementKeyNode(NavLayoutKeys.SIDE_WATERMARK),
                ViewPropertyFactory.goneWhen(PromptPropertyAccessor.SIDE_WATERMARK_HIDDEN),
                ViewPropertyFactory.relativeLayoutRules(Rule.withType3Token(NavLayoutKeys.BOTTOM_END_ANCHOR), Rule.ofType(RelativeLayout.ALIGN_PARENT_END)),
                ViewPropertyFactory.layoutWidth(wrapContent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.layoutMarginEnd(WATERMARK_MARGIN_HORIZONTAL),
                ViewPropertyFactory.layoutMarginBottom(WATERMARK_MARGIN),
                ViewPropertyFactory.layoutMarginStart(WATERMARK_MARGIN_HORIZONTAL),
                new ViewNode(
                        ImageView.class,
                        ViewPropertyFactory.goneWhen(PromptPropertyAccessor.SIDE_LOGO_HIDDEN),
                        ViewPropertyFactory.src(R.drawable.mapslogo_61x21_with_2_stroke_color_66x25),
                        ViewPropertyFactory.layoutWidth(wrapContent),
                        ViewPropertyFactory.layoutHeight(wrapContent)));

        // A full-width empty frame at the parent bottom. It is listed last in both roots, and
        // since a RelativeLayout draws its children in order, it draws above all of its siblings.
        final ViewNode bottomBar = new ViewNode(
                RelativeLayout.class,
                new ElementKeyNode(NavLayoutKeys.BOTTOM_BAR),
                ViewPropertyFactory.goneWhen(PromptPropertyAccessor.BOTTOM_BAR_HIDDEN),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_BOTTOM)),
                ViewPropertyFactory.layoutWidth(matchParent),
                ViewPropertyFactory.layoutHeight(wrapContent));

        // Used only in the flag-on root. STACK_BELOW_CARD chooses between parent-top alignment and
        // a rule naming turnCard's key, and both alternatives also carry a rule naming
        // secondaryCard's key.
        final ViewNode stackLayout = new ViewNode(
                RelativeLayout.class,
                ViewPropertyFactory.layoutWidth(matchParent),
                ViewPropertyFactory.layoutHeight(matchParent),
                bottomStack,
                new PairNode(
                        ViewPropertyFactory.createProperty(NavCardFactory.STACK_BELOW_CARD),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_TOP), Rule.withType3Token(secondaryCard.getKey())),
                        ViewPropertyFactory.relativeLayoutRules(Rule.withType2Token(turnCard.getKey()), Rule.withType3Token(secondaryCard.getKey()))),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_START, PromptPropertyAccessor.STACK_PADDING_START),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_TOP, PromptPropertyAccessor.STACK_PADDING_TOP),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_END, PromptPropertyAccessor.STACK_PADDING_END),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_BOTTOM, PromptPropertyAccessor.STACK_PADDING_BOTTOM),
                ViewPropertyFactory.clipChildren(),
                ViewPropertyFactory.clipToPadding());

        // Used only in the flag-off root, where it stands in for both stackLayout and sideLayout.
        // One PairNode sets the top edge from turnCard's key or the parent top. The other PairNode
        // sets the bottom edge from the parent bottom or secondaryCard's key.
        final ViewNode fallbackLayout = new ViewNode(
                RelativeLayout.class,
                ViewPropertyFactory.layoutWidth(matchParent),
                ViewPropertyFactory.layoutHeight(matchParent),
                sideWatermark,
                rerouteContainer,
                bottomStack,
                bottomEndAnchor,
                new PairNode(
                        ViewPropertyFactory.createProperty(NavCardFactory.ALT_STACK_BELOW_CARD),
                        ViewPropertyFactory.relativeLayoutRules(Rule.withType2Token(turnCard.getKey())),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_TOP))),
                new PairNode(
                        ViewPropertyFactory.createProperty(NavCardFactory.ALT_STACK_ALIGN_BOTTOM),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_BOTTOM)),
                        ViewPropertyFactory.relativeLayoutRules(Rule.withType3Token(secondaryCard.getKey()))),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_START, PromptPropertyAccessor.ALT_PADDING_START),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_TOP, PromptPropertyAccessor.ALT_PADDING_TOP),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_END, PromptPropertyAccessor.ALT_PADDING_END),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_BOTTOM, PromptPropertyAccessor.ALT_PADDING_BOTTOM));

        // Used only in the flag-on root and sized to its content. SIDE_STACK_ALIGN chooses between
        // bottom-end alignment and a rule naming the SECONDARY_CARD key plus end alignment; that
        // rule works because secondaryCard is a sibling in the same root.
        final ViewNode sideLayout = new ViewNode(
                RelativeLayout.class,
                ViewPropertyFactory.layoutWidth(wrapContent),
                ViewPropertyFactory.layoutHeight(wrapContent),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_START, PromptPropertyAccessor.SIDE_PADDING_START),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_TOP, PromptPropertyAccessor.SIDE_PADDING_TOP),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_END, PromptPropertyAccessor.SIDE_PADDING_END),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_BOTTOM, PromptPropertyAccessor.SIDE_PADDING_BOTTOM),
                new PairNode(
                        ViewPropertyFactory.createProperty(NavCardFactory.SIDE_STACK_ALIGN),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(RelativeLayout.ALIGN_PARENT_BOTTOM), Rule.ofType(RelativeLayout.ALIGN_PARENT_END)),
                        ViewPropertyFactory.relativeLayoutRules(Rule.withType3Token(NavLayoutKeys.SECONDARY_CARD), Rule.ofType(RelativeLayout.ALIGN_PARENT_END))),
                rerouteContainer,
                sideWatermark,
                bottomEndAnchor);

        // Child order sets drawing order. The lane wrapper is drawn first, then stackLayout and
        // sideLayout, then the cards, mapContent, cardAnchor, and finally bottomBar on top.
        // mapContent fills the root and is drawn over the turn card.
        if (AudioFlagsProvider.isEnabled()) {
            return new ViewNode(
                    RelativeLayout.class,
                    ViewPropertyFactory.layoutWidth(matchParent),
                    ViewPropertyFactory.layoutHeight(matchParent),
                    ViewPropertyFactory.clipChildren(),
                    ViewPropertyFactory.clipToPadding(),
                    withTurnCardSteps(rerouteFrame),
                    stackLayout,
                    sideLayout,
                    secondaryCard,
                    labelCard,
                    turnCard,
                    mapContent,
                    cardAnchor,
                    bottomBar);
        }
        // Same order as the flag-on root, with fallbackLayout in place of stackLayout and
        // sideLayout. withTurnCardSteps is called in each branch, so only the returned tree gets a
        // lane wrapper.
        return new ViewNode(
                RelativeLayout.class,
                ViewPropertyFactory.layoutWidth(matchParent),
                ViewPropertyFactory.layoutHeight(matchParent),
                withTurnCardSteps(rerouteFrame),
                fallbackLayout,
                secondaryCard,
                labelCard,
                turnCard,
                mapContent,
                cardAnchor,
                bottomBar);
    }
}

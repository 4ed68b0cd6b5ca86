/*
 * Declares the element keys, generated view ids and dp sizes for a map screen, and builds from
 * them a declarative tree of ViewNode, PairNode and SwitchNode entries describing nested
 * RelativeLayout, LinearLayout and FrameLayout views. Layout params, paddings, visibility and
 * relative placement are bound to context functions and PropertyAccessor values rather than fixed
 * numbers. createLayout first creates every sub-node and then returns one of two root
 * RelativeLayouts, chosen by AudioFlagsProvider.isEnabled(). Both roots start with
 * buildSideControls, which wraps the shared controls frame. Nodes are positioned against each
 * other through the static ElementKey fields, so those keys are what tie siblings together. pxToDp
 * is a standalone conversion helper.
 */
package app.camera4;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import beyondHal2000.hanyan.R;

import com.google.android.libraries.geo.mapcore.internal.ui.CompassButtonView;

import app.adapter.ElementKey;
import app.adapter.ItemLayout;
import app.adapter.ItemListCollector;
import app.adapter.Rule;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;
import app.navigation.MapControlsLayout;
import app.navigation.SearchKeys;
import app.navigation.TripProgressLayout;
import app.navigation.WatermarkKeys;
import app.speedlimit.SpeedLimitContainerLayout;
import app.ui.resources.ContextualDimension;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import flags2.AudioFlagsProvider;
import app.nodes.ChildNode;
import app.layout.ElementKeyNode;
import app.nodes.SwitchNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;

/**
 * All fields are static and final, so each createLayout call builds a new node tree from the same
 * keys, ids and sizes.
 */
public class MapLayoutBuilder extends ItemLayout {
    /**
     * Keys the CompassButtonView inside topPanel; the search LinearLayout in that panel is placed
     * against it through Rule.withType3Token(spacerSpec).
     */
    public static final ElementKey spacerSpec = new ElementKey();
    /**
     * Assigned once at class load, so every tree built here gives the compass button the same id
     * for the life of the process; View.generateViewId avoids clashing with build-time R.id
     * values.
     */
    public static final int layerViewId = View.generateViewId();
    public static final ElementKey compassSpec = WatermarkLayoutProvider.EMPTY_PARAMS;
    /**
     * Same object as ColorSpec.DEFAULT; layerNode carries it, and flaggedContent and
     * standardContent anchor against layerNode's key.
     */
    public static final ElementKey layerSpec = ColorSpec.DEFAULT;
    /**
     * Same key object as SqueezedLabelSpec.factory, so overlayNode and the rule that places
     * markerNode beside it refer to one key.
     */
    public static final ElementKey mapOverlaySpec = SqueezedLabelSpec.factory;
    public static final ElementKey scaleBarSpec = new ElementKey();
    public static final int scaleBarViewId = View.generateViewId();
    /**
     * Keys the full-width container that holds TripProgressLayout.
     */
    public static final ElementKey indoorPickerSpec = new ElementKey();
    /**
     * Keys the vertical LinearLayout in the flag-enabled cornerNode; the FrameLayout holding
     * indoorPickerNode is placed against it.
     */
    public static final ElementKey levelPickerSpec = new ElementKey();
    public static final ElementKey floorSpec = RecenterButtonSpec.FOLLOW_BUTTON_END_STYLE;
    public static final ElementKey mapStyleSpec = RecenterButtonSpec.FOLLOW_BUTTON_START_STYLE;
    public static final ElementKey logoSpec = new ElementKey();
    public static final int logoViewId = View.generateViewId();
    /**
     * sideColumnNode and myLocationNode both anchor against the node carrying this key, and every
     * parent that holds them also holds controlsNode.
     */
    public static final ElementKey controlsSpec = new ElementKey();
    public static final int controlsViewId = View.generateViewId();
    /**
     * bottomControls names this key directly, while flaggedContent and standardContent reach it
     * through markerNode.getKey().
     */
    public static final ElementKey markerSpec = new ElementKey();
    public static final int markerViewId = View.generateViewId();
    /**
     * Shares WatermarkKeys.KEY with the navigation package.
     */
    public static final ElementKey watermarkSpec = WatermarkKeys.KEY;
    public static final ElementKey myLocationSpec = new ElementKey();
    public static final ElementKey searchSpec = SearchKeys.KEY;
    /**
     * Fixed sizes in dp; largeSpacing is used as both the width and the height of the compass
     * button in topPanel.
     */
    public static final PixelDimension largeSpacing = PixelDimension.fromDpInt(64);
    public static final PixelDimension iconSizeLarge = PixelDimension.fromDpInt(60);
    public static final PixelDimension smallSpacing = PixelDimension.fromDpInt(16);
    public static final PixelDimension insetSmall = PixelDimension.fromDpInt(15);
    public static final PixelDimension insetTiny = PixelDimension.fromDpInt(12);
    public static final PixelDimension buttonMargin = PixelDimension.fromDpInt(24);
    public static final PixelDimension gapSmall = PixelDimension.fromDpInt(8);
    public static final PixelDimension gapMedium = PixelDimension.fromDpInt(20);
    /**
     * Used as a top margin, not a width: buildSideControls chooses between panelHeight (171 dp)
     * and this value (238 dp).
     */
    public static final PixelDimension panelWidth = PixelDimension.fromDpInt(238);
    public static final PixelDimension panelHeight = PixelDimension.fromDpInt(171);
    public static final PixelDimension maxPanelWidth = PixelDimension.fromDpInt(552);
    /**
     * Read from R.dimen entries through Resource.getDrawableResource, so unlike the fixed dp
     * values above it can vary with configuration. watermarkNode and myLocationNode share this
     * padding and watermarkMargin, which keeps their edges aligned.
     */
    public static final ContextualDimension watermarkHorizontalMargin = Resource.getDrawableResource(R.dimen.layers_watermark_margin_phone_horizontal);
    public static final ContextualDimension watermarkMargin = Resource.getDrawableResource(R.dimen.layers_watermark_margin);
    public static final PixelDimension compassSize = PixelDimension.fromDpInt(88);
    /**
     * Converts a pixel count to dp by dividing by the display density and truncating toward zero.
     * For example, 300 px at density 2.0 gives 150, 100 px at density 3.0 gives 33, and -5 px at
     * 2.0 gives -2.
     */
    public static int pxToDp(Context context, int pixels) {
        // density is the scale factor relative to a 160 dpi screen, so it is 1.0 there and larger
        // on denser displays.
        float density = context.getResources().getDisplayMetrics().density;
        // The division is done in float before the cast, so fractions are dropped only at the end.
        // A density of zero gives Infinity, and the cast then turns it into Integer.MAX_VALUE for
        // positive pixels.
        return (int) (pixels / density);
    }
    /**
     * The three functions are created once and shared by the condition and PairNodes below. The
     * routeCheck0 PairNode nests a second PairNode on turnCardFloat, so the start margin there
     * depends on both values. This LinearLayout carries the same searchSpec key as the
     * LinearLayout inside topPanel, and both are placed in either root. -2 is WRAP_CONTENT.
     */
    // ValueResolver's constants by code: 7 is ROUTE_CHECK_7, the others are named by role (0
    // FITS_SIX_ROWS ... 10 WIDE_LAYOUT_FLAG); 3 is the width, 6 the inset for TRANSLATION_Y, 5/7/9/10
    // booleans.
    public static final ViewNode buildSideControls(ViewNode controls) {
        ViewModelFunction turnCardFloat = ViewPropertyFactory.withContext(NavCardFactory.TURN_CARD_FLOAT);
        // routeCheck1 alone picks the end margin (gapSmall, 8 dp, or 0). routeCheck0 together with
        // turnCardFloat picks the top margin (171 or 238 dp). routeCheck0 also picks the start
        // margin: insetTiny (12 dp), or a turnCardFloat-dependent 15 or 0 dp.
        ViewModelFunction routeCheck0 = ViewPropertyFactory.withContext(ValueResolver.FITS_SIX_ROWS);
        ViewModelFunction routeCheck1 = ViewPropertyFactory.withContext(ValueResolver.FITS_FOUR_ROWS);
        // The caller's node becomes the only child. createLayout passes controlsFrame, which also
        // sits in topPanel and sideColumnNode, so one node instance gets three parents, each
        // behind its own ifCondition. layoutMarginStart is set by both the turnCardFloat and
        // routeCheck0 PairNodes, so keep those values in step when editing.
        return new ViewNode(LinearLayout.class,
                new ElementKeyNode(searchSpec),
                ViewPropertyFactory.ifCondition(
                        new TripleFunctionCombiner(turnCardFloat, routeCheck1, routeCheck0, 1)),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(10)),
                ViewPropertyFactory.layoutWidth(-2),
                ViewPropertyFactory.layoutHeight(-2),
                new PairNode(new PairFunctionCombiner(routeCheck0, turnCardFloat, 2),
                        ViewPropertyFactory.layoutMarginTop(panelHeight),
                        ViewPropertyFactory.layoutMarginTop(panelWidth)),
                new PairNode(turnCardFloat,
                        ViewPropertyFactory.layoutMarginStart(insetSmall),
                        ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(0))),
                new PairNode(routeCheck1,
                        ViewPropertyFactory.layoutMarginEnd(gapSmall),
                        ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(0))),
                new PairNode(routeCheck0,
                        ViewPropertyFactory.layoutMarginStart(insetTiny),
                        new PairNode(turnCardFloat,
                                ViewPropertyFactory.layoutMarginStart(insetSmall),
                                ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(0)))),
                new PairNode(new PairFunctionCombiner(turnCardFloat, routeCheck0, 3),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(20)),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(21))),
                controls
        );
    }

    /**
     * Returns a new tree on each call. Nodes are created in dependency order: anything passed as a
     * child, or read through getKey(), exists before its user. Here -1 is MATCH_PARENT, matching
     * the -2 WRAP_CONTENT noted above.
     */
    @Override
    public final LayoutNode createLayout() {
        // Gone while NavStateReader.stateTrip holds, and its contents come from a ColorSpec
        // selected through ACCESSOR_6. When the flag is off, ChildNode.EMPTY takes the listener's
        // place, so the argument list keeps the same shape.
        LayoutNode layerNode = new ViewNode(RelativeLayout.class,
                new ElementKeyNode(layerSpec),
                ViewPropertyFactory.goneWhen(NavStateReader.stateTrip),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(10)),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.conditional(new ColorSpec(), PropertyAccessor.ACCESSOR_6),
                AudioFlagsProvider.isEnabled()
                        ? ViewPropertyFactory.compoundProperty(ViewAttribute.ON_LAYOUT_CHANGE_LISTENER,
                        ViewPropertyFactory.withContext(NavCardFactory.TURN_CARD_INSET))
                        : ChildNode.EMPTY
        );
        // Wraps a SqueezedLabelSpec selected through ACCESSOR_3. It is shown only when ACCESSOR_7
        // holds and is keyed with mapOverlaySpec, which markerNode's SUMMARY rule refers to.
        SwitchNode overlayNode = ViewPropertyFactory.conditional(new SqueezedLabelSpec(),
                PropertyAccessor.ACCESSOR_3,
                new ElementKeyNode(mapOverlaySpec),
                ViewPropertyFactory.ifCondition(PropertyAccessor.ACCESSOR_7),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(12))
        );
        // SUMMARY picks between placing this node against the mapOverlaySpec node and a fixed
        // Rule.ofType(12). Its width comes from HEADER_WIDTH at bind time, not from a constant.
        LayoutNode markerNode = new ViewNode(RelativeLayout.class,
                new ElementKeyNode(markerSpec),
                ViewPropertyFactory.id(markerViewId),
                new PairNode(ViewPropertyFactory.withContext(ValueResolver.SUMMARY),
                        ViewPropertyFactory.relativeLayoutRules(
                                Rule.withType2Token(mapOverlaySpec)),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(12))
                ),
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_WIDTH,
                        ViewPropertyFactory.withContext(ValueResolver.HEADER_WIDTH)),
                ViewPropertyFactory.layoutHeight(-2),
                AudioFlagsProvider.isEnabled()
                        ? ViewPropertyFactory.compoundProperty(ViewAttribute.ON_LAYOUT_CHANGE_LISTENER,
                        ViewPropertyFactory.withContext(ValueResolver.STATE_VALUE))
                        : ChildNode.EMPTY
        );
        // Holds a MapControlsLayout chosen through ACCESSOR_18 and shows only when ACCESSOR_5
        // holds. The same instance is reused under three parents, so an edit here moves all three
        // placements.
        ViewNode controlsFrame = new ViewNode(FrameLayout.class,
                ViewPropertyFactory.layoutWidth(-2),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.ifCondition(PropertyAccessor.ACCESSOR_5),
                ViewPropertyFactory.conditional(new MapControlsLayout(), PropertyAccessor.ACCESSOR_18)
        );
        PixelDimension compassButtonSize = CompassButtonView.a;
        // Full-size panel shifted vertically by HEADER_INSET, with padding from ACCESSOR_23 to
        // ACCESSOR_26. The compass button (64 dp square, 15 dp end margin, top margin from
        // HEADER_LAYOUT) and the search LinearLayout must stay siblings here, because the second
        // is placed against the first's spacerSpec key.
        ViewNode topPanel = new ViewNode(RelativeLayout.class,
                ViewPropertyFactory.goneWhen(ViewPropertyFactory.withContext(ValueResolver.HEADER_VISIBLE)),
                ViewPropertyFactory.layoutWidth(-1),
                ViewPropertyFactory.layoutHeight(-1),
                ViewPropertyFactory.compoundProperty(ViewAttribute.TRANSLATION_Y, ViewPropertyFactory.withContext(ValueResolver.HEADER_INSET)),
                new ViewNode(CompassButtonView.class,
                        new ElementKeyNode(spacerSpec),
                        ViewPropertyFactory.id(layerViewId),
                        ViewPropertyFactory.goneWhen(ViewPropertyFactory.withContext(ValueResolver.ROUTE_CHECK_7)),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(21)),
                        ViewPropertyFactory.layoutWidth(largeSpacing),
                        ViewPropertyFactory.layoutHeight(largeSpacing),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_MARGIN_TOP, ViewPropertyFactory.withContext(ValueResolver.HEADER_LAYOUT)),
                        ViewPropertyFactory.layoutMarginEnd(insetSmall)
                ),
                new ViewNode(LinearLayout.class,
                        new ElementKeyNode(searchSpec),
                        controlsFrame,
                        ViewPropertyFactory.layoutWidth(-2),
                        ViewPropertyFactory.layoutHeight(-2),
                        ViewPropertyFactory.layoutMarginEnd(gapSmall),
                        ViewPropertyFactory.ifCondition(ViewPropertyFactory.withContext(NavCardFactory.TURN_CARD_WIDTH)),
                        ViewPropertyFactory.relativeLayoutRules(Rule.withType3Token(spacerSpec), Rule.ofType(21)),
                        ViewPropertyFactory.paddingTop(buttonMargin)
                ),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_START, PropertyAccessor.ACCESSOR_23),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_TOP, PropertyAccessor.ACCESSOR_24),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_END, PropertyAccessor.ACCESSOR_25),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_BOTTOM, PropertyAccessor.ACCESSOR_26)
        );
        // Full-width strip padded by the dimen-based margins, with clipChildren and clipToPadding
        // set. It holds a SpeedLimitContainerLayout through conditionalProperty and ACCESSOR_28.
        // Only one cornerNode variant is built per call, so this instance always ends up with one
        // parent.
        ViewNode watermarkNode = new ViewNode(FrameLayout.class,
                new ElementKeyNode(watermarkSpec),
                ViewPropertyFactory.ifCondition(PropertyAccessor.ACCESSOR_27),
                ViewPropertyFactory.layoutWidth(-1),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.paddingStart(watermarkHorizontalMargin),
                ViewPropertyFactory.paddingEnd(watermarkHorizontalMargin),
                ViewPropertyFactory.paddingBottom(watermarkMargin),
                ViewPropertyFactory.clipChildren(),
                ViewPropertyFactory.clipToPadding(),
                ViewPropertyFactory.conditionalProperty(new SpeedLimitContainerLayout(),
                        PropertyAccessor.ACCESSOR_28)
        );
        // The same ACCESSOR_4 feeds both LAYOUT_GRAVITY and GRAVITY, so the container's position
        // and the alignment of its TripProgressLayout content move together.
        ViewNode indoorPickerNode = new ViewNode(RelativeLayout.class,
                new ElementKeyNode(indoorPickerSpec),
                ViewPropertyFactory.ifCondition(ViewPropertyFactory.withContext(new NavCardFactory(22))),
                ViewPropertyFactory.layoutWidth(-1),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_GRAVITY, PropertyAccessor.ACCESSOR_4),
                ViewPropertyFactory.compoundProperty(ViewAttribute.GRAVITY, PropertyAccessor.ACCESSOR_4),
                ViewPropertyFactory.conditional(new TripProgressLayout(), PropertyAccessor.ACCESSOR_29)
        );
        // Declared with no children; it is identified by logoSpec and the fixed logoViewId.
        ViewNode logoNode = new ViewNode(FrameLayout.class,
                new ElementKeyNode(logoSpec),
                ViewPropertyFactory.id(logoViewId),
                ViewPropertyFactory.layoutWidth(-2),
                ViewPropertyFactory.layoutHeight(-2)
        );
        // Both variants hold the same watermark, WatermarkLayoutProvider, RecenterButtonSpec and
        // logo entries in that order. They differ in where indoorPickerNode goes and in how the
        // block is offset.
        ViewNode cornerNode;
        if (AudioFlagsProvider.isEnabled()) {
            // Padding on top comes from TURN_CARD_GAP. indoorPickerNode sits in its own
            // FrameLayout, placed against the levelPickerSpec list, and that list reports layout
            // changes through TURN_CARD_ROW. Orientation 1 matches LinearLayout.VERTICAL.
            cornerNode = new ViewNode(RelativeLayout.class,
                    ViewPropertyFactory.layoutWidth(-1),
                    ViewPropertyFactory.layoutHeight(-2),
                    ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_TOP, ViewPropertyFactory.withContext(NavCardFactory.TURN_CARD_GAP)),
                    ViewPropertyFactory.relativeLayoutRules(Rule.ofType(12), Rule.ofType(20)),
                    ViewPropertyFactory.clipChildren(),
                    new ViewNode(LinearLayout.class,
                            new ElementKeyNode(levelPickerSpec),
                            ViewPropertyFactory.orientation(1),
                            ViewPropertyFactory.layoutWidth(-1),
                            ViewPropertyFactory.layoutHeight(-2),
                            ViewPropertyFactory.relativeLayoutRules(Rule.ofType(12)),
                            watermarkNode,
                            new SwitchNode(new WatermarkLayoutProvider(), ItemListCollector.IDENTITY, new ChildNode[0]),
                            new SwitchNode(new RecenterButtonSpec(), ItemListCollector.IDENTITY, new ChildNode[0]),
                            logoNode,
                            ViewPropertyFactory.compoundProperty(ViewAttribute.ON_LAYOUT_CHANGE_LISTENER,
                                    ViewPropertyFactory.withContext(NavCardFactory.TURN_CARD_ROW))
                    ),
                    new ViewNode(FrameLayout.class,
                            ViewPropertyFactory.layoutWidth(-1),
                            ViewPropertyFactory.layoutHeight(-2),
                            ViewPropertyFactory.relativeLayoutRules(
                                    Rule.withType2Token(levelPickerSpec),
                                    Rule.ofType(20)),
                            indoorPickerNode
                    )
            );
        } else {
            // A single vertical list with indoorPickerNode first, so it stacks above the
            // watermark. The whole block is shifted by TRANSLATION_Y from TURN_CARD_HEIGHT instead
            // of being padded.
            cornerNode = new ViewNode(LinearLayout.class,
                    ViewPropertyFactory.orientation(1),
                    ViewPropertyFactory.layoutWidth(-1),
                    ViewPropertyFactory.layoutHeight(-2),
                    ViewPropertyFactory.relativeLayoutRules(Rule.ofType(12), Rule.ofType(20)),
                    ViewPropertyFactory.clipChildren(),
                    ViewPropertyFactory.compoundProperty(ViewAttribute.TRANSLATION_Y, ViewPropertyFactory.withContext(NavCardFactory.TURN_CARD_HEIGHT)),
                    indoorPickerNode,
                    watermarkNode,
                    new SwitchNode(new WatermarkLayoutProvider(), ItemListCollector.IDENTITY, new ChildNode[0]),
                    new SwitchNode(new RecenterButtonSpec(), ItemListCollector.IDENTITY, new ChildNode[0]),
                    logoNode
            );
        }
        // Empty anchor carrying controlsSpec and controlsViewId. sideColumnNode and myLocationNode
        // are positioned relative to it.
        ViewNode controlsNode = new ViewNode(FrameLayout.class,
                new ElementKeyNode(controlsSpec),
                ViewPropertyFactory.id(controlsViewId),
                ViewPropertyFactory.layoutWidth(-2),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(12), Rule.ofType(21))
        );
        // Second parent of controlsFrame, shown only when TURN_CARD_COLUMN holds. It has 8 dp of
        // padding at start and end and 20 dp at the bottom.
        ViewNode sideColumnNode = new ViewNode(RelativeLayout.class,
                ViewPropertyFactory.layoutWidth(-2),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.paddingBottom(gapMedium),
                ViewPropertyFactory.paddingEnd(gapSmall),
                ViewPropertyFactory.paddingStart(gapSmall),
                ViewPropertyFactory.relativeLayoutRules(Rule.withType2Token(controlsSpec), Rule.ofType(21)),
                ViewPropertyFactory.ifCondition(ViewPropertyFactory.withContext(NavCardFactory.TURN_CARD_COLUMN)),
                controlsFrame
        );
        // Gone while NavStateReader.flagAttached holds. Its ImageView has its own visibility, tied
        // to ACCESSOR_8, so the image can hide while the container stays.
        ViewNode myLocationNode = new ViewNode(RelativeLayout.class,
                new ElementKeyNode(myLocationSpec),
                ViewPropertyFactory.goneWhen(NavStateReader.flagAttached),
                ViewPropertyFactory.relativeLayoutRules(Rule.withType2Token(controlsSpec), Rule.ofType(21)),
                ViewPropertyFactory.layoutWidth(-2),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.paddingEnd(watermarkHorizontalMargin),
                ViewPropertyFactory.paddingBottom(watermarkMargin),
                ViewPropertyFactory.paddingStart(watermarkHorizontalMargin),
                new ViewNode(ImageView.class,
                        ViewPropertyFactory.goneWhen(PropertyAccessor.ACCESSOR_8),
                        ViewPropertyFactory.src(R.drawable.mapslogo_61x21_with_2_stroke_color_66x25),
                        ViewPropertyFactory.layoutWidth(-2),
                        ViewPropertyFactory.layoutHeight(-2)
                )
        );
        // Full-width node carrying scaleBarViewId, hidden while ACCESSOR_9 holds.
        ViewNode scaleBarNode = new ViewNode(RelativeLayout.class,
                new ElementKeyNode(scaleBarSpec),
                ViewPropertyFactory.id(scaleBarViewId),
                ViewPropertyFactory.goneWhen(PropertyAccessor.ACCESSOR_9),
                ViewPropertyFactory.relativeLayoutRules(Rule.ofType(12)),
                ViewPropertyFactory.layoutWidth(-1),
                ViewPropertyFactory.layoutHeight(-2)
        );
        // Used only in the flag-enabled root. Each TURN_CARD_HIDDEN branch places it against
        // markerNode's key, and one also places it against layerNode's key. Both of those nodes
        // are added to the same root as this one.
        ViewNode flaggedContent = new ViewNode(RelativeLayout.class,
                ViewPropertyFactory.layoutWidth(-1),
                ViewPropertyFactory.layoutHeight(-1),
                cornerNode,
                new PairNode(ViewPropertyFactory.withContext(NavCardFactory.TURN_CARD_HIDDEN),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(10), Rule.withType2Token(markerNode.getKey())),
                        ViewPropertyFactory.relativeLayoutRules(
                                Rule.withType3Token(layerNode.getKey()),
                                Rule.withType2Token(markerNode.getKey()))
                ),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_START, PropertyAccessor.ACCESSOR_10),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_TOP, PropertyAccessor.ACCESSOR_11),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_END, PropertyAccessor.ACCESSOR_12),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_BOTTOM, PropertyAccessor.ACCESSOR_13),
                ViewPropertyFactory.clipChildren(),
                ViewPropertyFactory.clipToPadding()
        );
        // Used only in the flag-off root. Two independent PairNodes, on TURN_CARD_PINNED and
        // WIDE_LAYOUT_FLAG, each choose a rule set, so four combinations of anchoring are
        // possible. Paddings come from ACCESSOR_14 to ACCESSOR_17.
        ViewNode standardContent = new ViewNode(RelativeLayout.class,
                ViewPropertyFactory.layoutWidth(-1),
                ViewPropertyFactory.layoutHeight(-1),
                myLocationNode,
                sideColumnNode,
                cornerNode,
                controlsNode,
                new PairNode(ViewPropertyFactory.withContext(NavCardFactory.TURN_CARD_PINNED),
                        ViewPropertyFactory.relativeLayoutRules(Rule.withType3Token(layerNode.getKey())),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(10))
                ),
                new PairNode(ViewPropertyFactory.withContext(ValueResolver.WIDE_LAYOUT_FLAG),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(12)),
                        ViewPropertyFactory.relativeLayoutRules(Rule.withType2Token(markerNode.getKey()))
                ),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_START, PropertyAccessor.ACCESSOR_14),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_TOP, PropertyAccessor.ACCESSOR_15),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_END, PropertyAccessor.ACCESSOR_16),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_BOTTOM, PropertyAccessor.ACCESSOR_17)
        );
        // Holds the same sideColumnNode, myLocationNode and controlsNode instances as
        // standardContent. Only one of the two containers reaches a root, so each of those nodes
        // still has a single parent per tree.
        ViewNode bottomControls = new ViewNode(RelativeLayout.class,
                ViewPropertyFactory.layoutWidth(-2),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_START, PropertyAccessor.ACCESSOR_19),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_TOP, PropertyAccessor.ACCESSOR_20),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_END, PropertyAccessor.ACCESSOR_21),
                ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_BOTTOM, PropertyAccessor.ACCESSOR_22),
                new PairNode(ViewPropertyFactory.withContext(ValueResolver.WIDE_LAYOUT),
                        ViewPropertyFactory.relativeLayoutRules(Rule.ofType(12), Rule.ofType(21)),
                        ViewPropertyFactory.relativeLayoutRules(Rule.withType2Token(markerSpec), Rule.ofType(21))
                ),
                sideColumnNode,
                myLocationNode,
                controlsNode
        );
        // Both variants are built above; the flag picks which one forms the root
        if (AudioFlagsProvider.isEnabled()) {
            // Flag-enabled root: flaggedContent and bottomControls replace standardContent, and
            // clipping is turned off at this level too. The remaining siblings keep the same order
            // as in the other root.
            return new ViewNode(RelativeLayout.class,
                    ViewPropertyFactory.layoutWidth(-1),
                    ViewPropertyFactory.layoutHeight(-1),
                    ViewPropertyFactory.clipChildren(),
                    ViewPropertyFactory.clipToPadding(),
                    buildSideControls(controlsFrame),
                    flaggedContent,
                    bottomControls,
                    markerNode,
                    overlayNode,
                    layerNode,
                    topPanel,
                    scaleBarNode
            );
        }
        // Flag-off root: standardContent alone carries the lower controls, and markerNode and
        // layerNode remain siblings so its key-based rules can refer to them.
        return new ViewNode(RelativeLayout.class,
                ViewPropertyFactory.layoutWidth(-1),
                ViewPropertyFactory.layoutHeight(-1),
                buildSideControls(controlsFrame),
                standardContent,
                markerNode,
                overlayNode,
                layerNode,
                topPanel,
                scaleBarNode
        );
    }
}

/*
 * Describes, as a declarative node tree, an item layout for reporting an incident. It has a prompt
 * card with an icon, a headline and two equal-width buttons, and a confirmation card with a badge
 * that scales in beside a headline and a label. createLayout builds both cards under one
 * FrameLayout root, and each card is gated by its own value function and fades in through
 * fadeGroup. innerNode gives the prompt title and the confirmation title the same headline
 * TextView styling. Sizes and the accessibility spec are static fields built once at class
 * initialisation, and getKey returns the CacheLabel as this layout's SpanKeyed key.
 */
package app.incident.ui;

import logging.NativeLoader;

import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.AnimationSpec;
import app.adapter.ChildMessage;
import app.adapter.ConditionSwitch;
import app.adapter.ElementKey;
import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.Rule;
import app.adapter.ValueFunction;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;

import app.navigation.AvoidSpec;
import app.tracing.SpanKeyed;
import app.impression.ImpressionUtil;
import navigation.keys.KeyConstants;
import mapstyle.MapStyleAliases;
import app.cache.CacheLabel;
import repository.RouteRepository;
import m00.TextSizeKey;
import app.loader.ResourceLoader;
import app.widgets.IconHelper;
import app.widgets.IncidentLayouts;

import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.layout.ElementKeyNode;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;

import app.ui.resources.DrawableFactory;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import app.ui.resources.ResponsiveValue;

/**
 * Extends ItemLayout by overriding createLayout and implements SpanKeyed through getKey. The class
 * declares no instance fields, so each createLayout call builds a new node tree from the shared
 * static fields.
 */
public final class ReportIncidentPromptLayout extends ItemLayout implements SpanKeyed {
    /**
     * Label returned by getKey. It is created once in the static block from a fixed string, so
     * every instance reports the same key.
     */
    public static final CacheLabel logger;
    /**
     * Used only as the four paddings of the prompt card and the confirmation card. It wraps two
     * candidates, 20 dp and 27 dp, and ResponsiveValue decides which one applies.
     */
    public static final ResponsiveValue cornerRadii;
    /**
     * A 32 dp square shared by the prompt's leading ImageView and the confirmation badge.
     */
    public static final PixelDimension iconSize;
    /**
     * Passed to accessibilityDelegate on both the undo and done buttons, so the two buttons share
     * one accessibility setup.
     */
    public static final AvoidSpec dividerStyle;
    /**
     * A 28 dp value passed to the background and foreground drawable loaders of both buttons. It
     * is not a view size, because each button frame is 56 dp tall.
     */
    public static final PixelDimension buttonSize;

    static {
        // Runs first in class initialisation, so the native load happens before any static field
        // below is built and before any instance can exist.
        NativeLoader.load("com.google.android.libraries.navigation.internal.fk.v");
        logger = new CacheLabel("ReportIncidentPromptConfirmationLayoutV2");
        cornerRadii = new ResponsiveValue(PixelDimension.fromDp(20.0d), PixelDimension.fromDp(27.0d));
        iconSize = PixelDimension.fromDpInt(32);
        // Only the constructor argument 3 is set here; any meaning it has is defined inside
        // AvoidSpec.
        dividerStyle = new AvoidSpec(3);
        buttonSize = PixelDimension.fromDpInt(28);
    }

    /**
     * Builds the shared headline TextView with -2 width and height, 16 dp start and end margins,
     * the headline-large text appearance attribute and IncidentLayouts.headlineStyle. It then
     * appends the caller's nodes, so each caller supplies its own text binding, element key or
     * layout rules. With no arguments the varargs array is empty and only the defaults remain.
     */
    public static ViewNode innerNode(ChildNode... childNodeArr) {
        // The defaults go into the constructor array first. The caller's nodes are added
        // afterwards through addChildren, so anything the caller passes comes after the defaults
        // in child order.
        ChildNode[] childNodeArr2 = {ViewPropertyFactory.layoutWidth(-2), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(16)), ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(16)), ViewPropertyFactory.createProperty(ViewAttribute.TEXT_APPEARANCE, new ChildMessage(R.attr.textAppearanceHeadlineLarge), NoOpFilter.INSTANCE), IncidentLayouts.headlineStyle()};
        ViewNode viewNode = new ViewNode(TextView.class, childNodeArr2);
        viewNode.addChildren(childNodeArr);
        return viewNode;
    }

    /**
     * Gives a card a starting alpha of 0 and a PairNode that ties valueFunction to two animations.
     * The first fades to alpha 1 with duration 300 and SHOW_END as its end action. The second
     * drops straight back to alpha 0 with duration 0. The prompt card calls it with MODE_CHECKER
     * and the confirmation card with PARKING_FADE_READER.
     */
    public static GroupNode fadeGroup(ValueFunction valueFunction) {
        // Starting alpha of 0 keeps the card invisible until the fade-in animation raises it.
        ChildBinding alpha = ViewPropertyFactory.alpha(0);
        // Each newEvent call returns its own AnimationSpec, so setting fields on the fade-in here
        // does not touch the hide spec built below.
        AnimationSpec newEvent = ImpressionUtil.newEvent();
        newEvent.alpha = Float.valueOf(1.0f);
        newEvent.setDuration(300);
        // The badge's scale-in in createLayout uses this same end action, so both show animations
        // finish the same way.
        newEvent.endAction = ViewBinder.SHOW_END;
        // Built before the second spec is configured. The PairNode only receives the built
        // bindings, not the mutable specs.
        ChildBinding build = newEvent.build();
        AnimationSpec newEvent2 = ImpressionUtil.newEvent();
        newEvent2.alpha = Float.valueOf(0.0f);
        // Zero duration makes the hide step apply at once instead of fading out.
        newEvent2.setDuration(0);
        return new GroupNode(alpha, new PairNode(valueFunction, build, newEvent2.build()));
    }

    /**
     * Builds two sibling cards and wraps them in one root. In child order, the prompt card holds a
     * header row followed by a button row. The header row has an icon gated on EMPTY_CHECKER and
     * an innerNode headline bound to INCIDENT_PARAMS_BUILDER. Each button is a FrameLayout with
     * width 0 and weight 1, so the two split the row evenly, and their 6 dp margins leave a 12 dp
     * gap between them. The undo button is gated on TRAFFIC_FEED_READER and clicks through
     * ALERT_READER. The done button clicks through ROAD_CLOSURE_READER, takes clickability from
     * REROUTE_CHECKER, and overlays a 32 dp ProgressBar gated on HAZARD_READER.
     */
    @Override // app.adapter.ItemLayout
    public final LayoutNode createLayout() {
        // Prompt card with the undo and done buttons
        ViewNode viewnode = new ViewNode(LinearLayout.class,
                ViewPropertyFactory.ifConditionFrame(NavigationValueFunction.INCIDENT_READER),
                ViewPropertyFactory.orientation(1),
                ViewPropertyFactory.layoutWidth(-1),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.gravity(17),
                ViewPropertyFactory.padding(cornerRadii, cornerRadii, cornerRadii, cornerRadii),
                ViewPropertyFactory.focusable(),
                ViewPropertyFactory.animateLayoutChanges(),
                ViewPropertyFactory.clipChildren(),
                fadeGroup(BooleanPredicateFunction.MODE_CHECKER),
                new ViewNode(LinearLayout.class,
                        ViewPropertyFactory.orientation(0),
                        ViewPropertyFactory.layoutWidth(-1),
                        ViewPropertyFactory.layoutHeight(-2),
                        ViewPropertyFactory.gravity(16),
                        ViewPropertyFactory.layoutMarginBottom(PixelDimension.fromDpInt(12)),
                        new ViewNode(ImageView.class,
                                ViewPropertyFactory.layoutWidth(iconSize),
                                ViewPropertyFactory.layoutHeight(iconSize),
                                ViewPropertyFactory.layoutGravity(1),
                                ViewPropertyFactory.compoundProperty(ViewAttribute.SRC, NavigationValueFunction.DELAY_READER),
                                ViewPropertyFactory.ifConditionFrame(BooleanPredicateFunction.EMPTY_CHECKER)),
                        innerNode(ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, NavigationValueFunction.INCIDENT_PARAMS_BUILDER))),
                new ViewNode(LinearLayout.class,
                        ViewPropertyFactory.animateLayoutChanges(),
                        ViewPropertyFactory.orientation(0),
                        ViewPropertyFactory.layoutWidth(-1),
                        ViewPropertyFactory.layoutHeight(-2),
                        new ViewNode(FrameLayout.class,
                                ViewPropertyFactory.ifConditionFrame(NavigationValueFunction.TRAFFIC_FEED_READER),
                                ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(0)),
                                ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(56)),
                                ViewPropertyFactory.layoutWeight(Float.valueOf(1.0f)),
                                ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(6)),
                                ViewPropertyFactory.background(ResourceLoader.load(MapStyleAliases.FRAME_STYLE, buttonSize)),
                                ViewPropertyFactory.createProperty(ViewAttribute.FOREGROUND, IconHelper.foregroundIcon(buttonSize), NoOpFilter.INSTANCE),
                                new ViewNode(TextView.class,
                                        ViewPropertyFactory.layoutWidth(-1),
                                        ViewPropertyFactory.layoutHeight(-2),
                                        ViewPropertyFactory.minHeight(PixelDimension.fromDpInt(48)),
                                        ViewPropertyFactory.gravity(17),
                                        ViewPropertyFactory.layoutGravity(16),
                                        ViewPropertyFactory.paddingEnd(PixelDimension.fromDpInt(4)),
                                        IncidentLayouts.buttonTextGroup(),
                                        IncidentLayouts.buttonTextProperty(),
                                        ViewPropertyFactory.textSize(PixelDimension.fromDpInt(18)),
                                        ViewPropertyFactory.includeFontPadding(false),
                                        ViewPropertyFactory.textColor(MapStyleAliases.ON_SURFACE_STYLE),
                                        ViewPropertyFactory.createProperty(ViewAttribute.TEXT, Integer.valueOf(R.string.REPORT_INCIDENT_PROMPT_UNDO), NoOpFilter.INSTANCE)),
                                ViewPropertyFactory.compoundProperty(TextSizeKey.UE3_PARAMS, NavigationValueFunction.TRAFFIC_INFO_READER),
                                ViewPropertyFactory.accessibilityDelegate(dividerStyle),
                                ViewPropertyFactory.createProperty(ViewAttribute.CONTENT_DESCRIPTION, Integer.valueOf(R.string.REPORT_INCIDENT_PROMPT_UNDO), NoOpFilter.INSTANCE),
                                ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK, new ViewModelFunction(0, NavigationValueFunction.ALERT_READER))),
                        new ViewNode(FrameLayout.class,
                                ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(0)),
                                ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(56)),
                                ViewPropertyFactory.layoutWeight(Float.valueOf(1.0f)),
                                ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(6)),
                                ViewPropertyFactory.animateLayoutChanges(),
                                ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK, new ViewModelFunction(0, NavigationValueFunction.ROAD_CLOSURE_READER)),
                                ViewPropertyFactory.createProperty(ViewAttribute.FOREGROUND, IconHelper.foregroundIcon(buttonSize), NoOpFilter.INSTANCE),
                                ViewPropertyFactory.background(ResourceLoader.load(MapStyleAliases.ACTION_STYLE, buttonSize)),
                                ViewPropertyFactory.ifElseFrameProperty(new ProgressBarLayout(), NavigationValueFunction.CONSTRUCTION_READER, NavigationValueFunction.MAP_STYLE_READER),
                                new ViewNode(TextView.class,
                                        ViewPropertyFactory.ifConditionFrame(NavigationValueFunction.LOCATION_FILTER),
                                        ViewPropertyFactory.layoutWidth(-1),
                                        ViewPropertyFactory.layoutHeight(-2),
                                        ViewPropertyFactory.minHeight(PixelDimension.fromDpInt(48)),
                                        ViewPropertyFactory.gravity(17),
                                        ViewPropertyFactory.layoutGravity(16),
                                        ViewPropertyFactory.paddingEnd(PixelDimension.fromDpInt(4)),
                                        IncidentLayouts.buttonTextGroup(),
                                        IncidentLayouts.buttonTextProperty(),
                                        ViewPropertyFactory.textSize(PixelDimension.fromDpInt(18)),
                                        ViewPropertyFactory.includeFontPadding(false),
                                        ViewPropertyFactory.textColor(MapStyleAliases.ON_ACTION_STYLE),
                                        ViewPropertyFactory.createProperty(ViewAttribute.TEXT, Integer.valueOf(R.string.DONE), NoOpFilter.INSTANCE)),
                                new ViewNode(FrameLayout.class,
                                        ViewPropertyFactory.layoutWidth(-1),
                                        ViewPropertyFactory.layoutHeight(-1),
                                        ViewPropertyFactory.ifCondition(NavigationValueFunction.HAZARD_READER),
                                        new ViewNode(ProgressBar.class,
                                                ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(32)),
                                                ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(32)),
                                                ViewPropertyFactory.gravity(17),
                                                ViewPropertyFactory.layoutGravity(17),
                                                ViewPropertyFactory.createProperty(ViewAttribute.INDETERMINATE_TINT_LIST, MapStyleAliases.dark_TEXT_STYLE, NoOpFilter.INSTANCE))),
                                ViewPropertyFactory.compoundProperty(TextSizeKey.UE3_PARAMS, NavigationValueFunction.SNOW_READER),
                                ViewPropertyFactory.accessibilityDelegate(dividerStyle),
                                ViewPropertyFactory.createProperty(ViewAttribute.CONTENT_DESCRIPTION, Integer.valueOf(R.string.DONE), NoOpFilter.INSTANCE),
                                ViewPropertyFactory.compoundProperty(ViewAttribute.CLICKABLE, NavigationValueFunction.REROUTE_CHECKER))));
        // The keys are created before the confirmation tree so nodes can refer to each other in
        // both directions. The badge frame is tagged with elementKey and placed by two rules
        // against elementKey2. The title is tagged with elementKey2 and has a rule against
        // elementKey. elementKey3 tags the label, whose rules refer to both other keys.
        ElementKey elementKey = new ElementKey();
        ElementKey elementKey2 = new ElementKey();
        ElementKey elementKey3 = new ElementKey();
        // Applied on every side of the 32 dp badge ImageView, which leaves 32 - 2 × 8 = 16 dp for
        // the image inside the green oval background.
        PixelDimension badgePadding = PixelDimension.fromDpInt(8);
        // Badge scales in with an overshoot after a short delay
        AnimationSpec showSpec = new AnimationSpec();
        // Scale targets of 1 grow the badge to full size from the scale of 0 that its ImageView
        // starts with.
        showSpec.scaleX = Float.valueOf(1.0f);
        showSpec.scaleY = Float.valueOf(1.0f);
        // The delay is a ConditionSwitch built from 0 and 400 rather than a plain number;
        // ConditionSwitch decides which value applies.
        showSpec.delay = new ConditionSwitch(0, 400L);
        showSpec.setDuration(300);
        // OvershootInterpolator lets the scale pass 1 briefly and then settle back to it.
        showSpec.interpolator = new OvershootInterpolator();
        showSpec.endAction = ViewBinder.SHOW_END;
        // The hide spec sets both scales back to 0 with duration 0, so the badge collapses at
        // once. Both specs are paired with CAMERA_READER in the badge's PairNode.
        AnimationSpec hideSpec = ImpressionUtil.newEvent();
        hideSpec.scaleX = Float.valueOf(0.0f);
        hideSpec.scaleY = Float.valueOf(0.0f);
        hideSpec.setDuration(0);
        // Used as both the start and end margin of the label, matching the 16 dp margins innerNode
        // gives the title.
        PixelDimension titleMargin = PixelDimension.fromDpInt(16);
        // Confirmation card with the green badge
        ViewNode viewnode2 = new ViewNode(RelativeLayout.class,
                ViewPropertyFactory.ifCondition(NavigationValueFunction.PARKING_READER),
                ViewPropertyFactory.layoutWidth(-1),
                ViewPropertyFactory.layoutHeight(-2),
                ViewPropertyFactory.padding(cornerRadii, cornerRadii, cornerRadii, cornerRadii),
                ViewPropertyFactory.focusable(),
                ViewPropertyFactory.clipChildren(),
                ViewPropertyFactory.clipToPadding(),
                fadeGroup(NavigationValueFunction.PARKING_FADE_READER),
                new ViewNode(FrameLayout.class,
                        new ElementKeyNode(elementKey),
                        ViewPropertyFactory.layoutWidth(-2),
                        ViewPropertyFactory.layoutHeight(-2),
                        ViewPropertyFactory.relativeLayoutRules(new Rule(6, elementKey2), new Rule(8, elementKey2)),
                        new ViewNode(ImageView.class,
                                ViewPropertyFactory.layoutHeight(iconSize),
                                ViewPropertyFactory.layoutWidth(iconSize),
                                ViewPropertyFactory.layoutGravity(16),
                                ViewPropertyFactory.padding(badgePadding, badgePadding, badgePadding, badgePadding),
                                new GroupNode(ViewPropertyFactory.createProperty(ViewAttribute.SCALE_X, Float.valueOf(0.0f), NoOpFilter.INSTANCE), ViewPropertyFactory.createProperty(ViewAttribute.SCALE_Y, Float.valueOf(0.0f), NoOpFilter.INSTANCE), new PairNode(NavigationValueFunction.CAMERA_READER, showSpec.build(), hideSpec.build())),
                                ViewPropertyFactory.background(DrawableFactory.oval(Resource.getColorResource(R.color.mod_google_green600))))),
                innerNode(new ElementKeyNode(elementKey2), ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, NavigationValueFunction.FLOOD_READER), ViewPropertyFactory.relativeLayoutRules(new Rule(17, elementKey))),
                new ViewNode(TextView.class,
                        new ElementKeyNode(elementKey3),
                        ViewPropertyFactory.relativeLayoutRules(new Rule(17, elementKey), Rule.withType3Token(elementKey2)),
                        ViewPropertyFactory.layoutWidth(-2),
                        ViewPropertyFactory.layoutHeight(-2),
                        new GroupNode(ViewPropertyFactory.layoutMarginStart(titleMargin), ViewPropertyFactory.layoutMarginEnd(titleMargin)),
                        ViewPropertyFactory.textAppearance(2131821223),
                        IncidentLayouts.labelStyle(),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, NavigationValueFunction.FLOOD_LABEL_READER)));
        // The root FrameLayout holds the prompt card and then the confirmation card, each gated by
        // its own value function, INCIDENT_READER and PARKING_READER. animateLayoutChanges is also
        // set on the root, as it is on the prompt card and its button row. UE3_PARAMS is fed here
        // from RouteRepository.of(KEY_31), while each button takes the same key from
        // TRAFFIC_INFO_READER or SNOW_READER.
        return new ViewNode(FrameLayout.class, ViewPropertyFactory.layoutWidth(-1), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.createProperty(TextSizeKey.UE3_PARAMS, RouteRepository.of(KeyConstants.KEY_31), NoOpFilter.INSTANCE), ViewPropertyFactory.animateLayoutChanges(), viewnode, viewnode2);
    }

    /**
     * Returns the static label, so the key is the same for every instance and every call.
     */
    @Override // app.tracing.SpanKeyed
    public final CacheLabel getKey() {
        return logger;
    }
}

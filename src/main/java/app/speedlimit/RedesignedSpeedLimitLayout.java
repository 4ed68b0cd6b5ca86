/*
 * Builds the redesigned speed-limit item as a declarative view tree. createLayout returns a root
 * FrameLayout whose children are property bindings plus two child frames: one holds the
 * speed-limit sign, the other wraps the speedometer's speed and unit text views. Each binding
 * pairs a view attribute with a mapper or NavStateReader value, so createLayout fixes only the
 * structure and the mappers supply the values. SpeedLimitPropertyMapper reads the static
 * dimensions back when it computes paddings, margins and widths.
 */
package app.speedlimit;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import java.util.Locale;

import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;

import m00.TextSizeKey;

import app.cache.CacheLabel;

import app.common.CommonUtils;

import app.camera4.NavStateReader;
import app.camera4.ValueResolver;

import app.phenotype2.EnumMappings;

import app.tracing.SpanKeyed;

import app.transit.model.TransitItem;
import app.transit.model.TransitStyle;

import app.ui.resources.ColorResource;
import app.ui.resources.DrawableFactory;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.PropertyBinding;
import app.viewtree.ResourceRef;
import app.nodes.ViewNode;

public final class RedesignedSpeedLimitLayout extends ItemLayout implements SpanKeyed {
    /**
     * One label shared by every instance; getKey returns it, so all RedesignedSpeedLimitLayout
     * objects report the same key.
     */
    public static final CacheLabel logger = new CacheLabel("RedesignedSpeedLimitLayout");
    public static final PixelDimension dp60 = PixelDimension.fromSpInt(60);
    public static final PixelDimension dp55 = PixelDimension.fromSpInt(55);
    public static final PixelDimension dp2 = PixelDimension.fromSpInt(2);
    public static final PixelDimension dp3 = PixelDimension.fromSpInt(3);
    public static final PixelDimension dp10 = PixelDimension.fromSpInt(10);
    public static final PixelDimension dp27Point5 = PixelDimension.fromSp(27.5d);
    public static final ColorResource backgroundColor = DrawableFactory.opaqueColor(1120284);

    static {
        // Created for their side effects only; the results are not kept
        DrawableFactory.opaqueColor(14906368);
        DrawableFactory.opaqueColor(15898880);
        DrawableFactory.opaqueColor(14233637);
    }

    public static final PixelDimension minWidthDefault = PixelDimension.fromSpInt(50);
    public static final PixelDimension minWidthHighlighted = PixelDimension.fromSpInt(55);
    public static final PixelDimension dp13 = PixelDimension.fromSpInt(13);
    public static final PixelDimension dp11 = PixelDimension.fromSpInt(11);
    public static final PixelDimension dp26 = PixelDimension.fromSpInt(26);
    public static final PixelDimension dp25 = PixelDimension.fromSpInt(25);
    public static final PixelDimension dp9 = PixelDimension.fromSpInt(9);
    /**
     * dp0 and dpZero both hold fromSpInt(0); kind 24 of SpeedLimitPropertyMapper scales dp0 and
     * kind 29 returns dpZero.
     */
    public static final PixelDimension dp0 = PixelDimension.fromSpInt(0);
    public static final PixelDimension dp7 = PixelDimension.fromSpInt(7);
    public static final PixelDimension dpZero = PixelDimension.fromSpInt(0);
    /**
     * Bottom padding of the speed text, chosen by mapper kind 26: 14 when the item is enabled, 10
     * when it is not.
     */
    public static final PixelDimension paddingBottomEnabled = PixelDimension.fromSpInt(14);
    public static final PixelDimension paddingBottomDisabled = PixelDimension.fromSpInt(10);
    public static final PixelDimension dp8 = PixelDimension.fromSpInt(8);
    public static final PixelDimension dp6 = PixelDimension.fromSpInt(6);

    /**
     * getQuantityString takes the resource id first and the count second, so getDistance supplies
     * the plurals id and getCode the quantity that selects the plural form. The builder passed to
     * joinThree is presized for the two strings plus one separator; with an 11-character title and
     * a 6-character plural that is 11 + 1 + 6 = 18.
     */
    public static String speedometerDescription(TransitItem state, Context context) {
        String string = context.getResources().getString(R.string.SPEEDOMETER_CONTENT_DESCRIPTION);
        String quantityString = context.getResources().getQuantityString(state.getDistance().intValue(), state.getCode().intValue());
        // The joined text is used as a String.format pattern with getName as its one argument, and
        // Locale.US keeps numeric conversions independent of the device locale. A '%' in either
        // resource that is not a valid specifier makes format throw.
        return String.format(Locale.US, EnumMappings.joinThree(string, " ", quantityString, new StringBuilder(String.valueOf(string).length() + 1 + String.valueOf(quantityString).length())), state.getName());
    }

    @Override // app.adapter.ItemLayout
    public final LayoutNode createLayout() {
        // The root is gone while mapper kind 2 (isHidden) is true, and its width is
        // TransitStyle.ACTIVE_ICON, the same value kind 28 falls back to for the speed text's
        // minimum width.
        PropertyBinding goneWhen = ViewPropertyFactory.goneWhen(SpeedLimitPropertyMapper.iconVisibility);
        ChildBinding layoutMarginTop = ViewPropertyFactory.layoutMarginTop(PixelDimension.fromSpInt(4));
        ChildBinding layoutWidth = ViewPropertyFactory.layoutWidth(TransitStyle.ACTIVE_ICON);
        PropertyBinding compoundProperty = ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_HEIGHT, SpeedLimitSignValueMapper.layoutHeight);
        ViewAttribute viewAttribute = ViewAttribute.ON_ATTACH_STATE_CHANGE_LISTENER;
        SpeedLimitSignValueMapper speedLimitSignValueMapper = SpeedLimitSignValueMapper.attachListener;
        PropertyBinding compoundProperty2 = ViewPropertyFactory.compoundProperty(viewAttribute, speedLimitSignValueMapper);
        PropertyBinding compoundProperty3 = ViewPropertyFactory.compoundProperty(ViewAttribute.ON_PRE_DRAW_CALLBACK, NavStateReader.preDrawCallback);
        // The two ResourceRef backgrounds use ValueResolver instances made here with 23 and 25,
        // and mapper kinds 21 and 22 give the computed alternatives. All four target BACKGROUND,
        // so the PairNode tree decides which one applies.
        ValueResolver valueResolver = new ValueResolver(23);
        ViewAttribute viewAttribute2 = ViewAttribute.BACKGROUND;
        ResourceRef resourceRef = new ResourceRef(viewAttribute2, valueResolver);
        ResourceRef resourceRef2 = new ResourceRef(viewAttribute2, new ValueResolver(25));
        PropertyBinding compoundProperty4 = ViewPropertyFactory.compoundProperty(viewAttribute2, new SpeedLimitPropertyMapper(21));
        PropertyBinding compoundProperty5 = ViewPropertyFactory.compoundProperty(viewAttribute2, new SpeedLimitPropertyMapper(22));
        // Background picked through nested conditions: two fixed resources, a shadow or a rounded fill
        PairNode pairNode = new PairNode(SpeedLimitPropertyMapper.layoutWeight, new PairNode(NavStateReader.usesResourceBackground, new PairNode(NavStateReader.usesFirstResourceBackground, resourceRef, new PairNode(NavStateReader.usesSecondResourceBackground, resourceRef2, compoundProperty4)), compoundProperty5), compoundProperty4);
        ChildBinding disableClipChildren = ViewPropertyFactory.clipChildren();
        ChildBinding disableClipToPadding = ViewPropertyFactory.clipToPadding();
        // The sign frame takes its end padding from kind 27. Its content is the
        // SpeedLimitSignLayoutSpec subtree, passed to conditional together with the
        // speedLimitSignModel reader.
        ViewNode speedLimitNode = new ViewNode(FrameLayout.class, new ChildNode[]{ViewPropertyFactory.id(R.id.speed_limit), ViewPropertyFactory.visibleWhen(SpeedLimitSignValueMapper.speedLimitVisibility), ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_END, SpeedLimitPropertyMapper.paddingEnd), ViewPropertyFactory.compoundProperty(ViewAttribute.FOCUSABLE, NavStateReader.speedLimitFocusable), ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK, new ViewModelFunction(0, NavStateReader.speedLimitClick)), ViewPropertyFactory.compoundProperty(ViewAttribute.CLICKABLE, NavStateReader.speedLimitClickable), ViewPropertyFactory.compoundProperty(TextSizeKey.UE3_PARAMS, NavStateReader.speedLimitUe3Params), ViewPropertyFactory.clipChildren(), ViewPropertyFactory.clipToPadding(), ViewPropertyFactory.conditional(new SpeedLimitSignLayoutSpec(), NavStateReader.speedLimitSignModel)});
        PropertyBinding containerFocusable = ViewPropertyFactory.compoundProperty(ViewAttribute.FOCUSABLE, NavStateReader.speedometerContainerFocusable);
        PropertyBinding containerAccessibility = ViewPropertyFactory.compoundProperty(ViewAttribute.IMPORTANT_FOR_ACCESSIBILITY, NavStateReader.speedometerContainerAccessibility);
        ResourceRef containerDescription = new ResourceRef(ViewAttribute.CONTENT_DESCRIPTION, ValueResolver.containerContentDescription);
        // Gravity 17 equals Android's Gravity.CENTER, and height -1 equals MATCH_PARENT.
        // importantForAccessibility 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the digits are not
        // announced by themselves. PADDING_END is bound to kind 29, which gives 7 for an open,
        // enabled item and 0 otherwise.
        ViewNode speedTextNode = new ViewNode(TextView.class, new ChildNode[]{ViewPropertyFactory.layoutHeight(-1), ViewPropertyFactory.layoutGravity(17), ViewPropertyFactory.gravity(17), ViewPropertyFactory.compoundProperty(ViewAttribute.MIN_WIDTH, SpeedLimitPropertyMapper.minWidth), ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_START, SpeedLimitPropertyMapper.paddingStart), ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_END, SpeedLimitPropertyMapper.marginEnd), ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_BOTTOM, SpeedLimitPropertyMapper.paddingBottom), ViewPropertyFactory.textAppearance(R.style.NavSpeedometerTextAppearance), ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT_SIZE, SpeedLimitSignValueMapper.speedTextSize), ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT_COLOR, SpeedLimitSignValueMapper.speedTextColor), ViewPropertyFactory.importantForAccessibility(2), ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, NavStateReader.speedText)});
        // Gravity 81 is Gravity.BOTTOM (80) plus CENTER_HORIZONTAL (1), placing the unit label at
        // the bottom centre of the speedometer. When unitColorCondition holds, its colour comes
        // from the ValueResolver; otherwise it uses a day/night pair of grey900 and grey200.
        ViewNode unitTextNode = new ViewNode(TextView.class, new ChildNode[]{ViewPropertyFactory.layoutWidth(-2), ViewPropertyFactory.layoutHeight(-2), ViewPropertyFactory.layoutGravity(81), ViewPropertyFactory.gravity(17), ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_START, SpeedLimitPropertyMapper.paddingStart), ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_END, SpeedLimitPropertyMapper.marginEnd), ViewPropertyFactory.compoundProperty(ViewAttribute.PADDING_BOTTOM, SpeedLimitSignValueMapper.unitPaddingBottom), ViewPropertyFactory.textAppearance(R.style.NavBoldTextAppearance), ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT_SIZE, SpeedLimitSignValueMapper.unitTextSize), ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT_STYLE, SpeedLimitSignValueMapper.unitTextStyle), new PairNode(SpeedLimitSignValueMapper.unitColorCondition, new ResourceRef(ViewAttribute.TEXT_COLOR, ValueResolver.unitTextColor), ViewPropertyFactory.textColor(CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_grey900), Resource.getColorResource(R.color.mod_google_grey200)))), ViewPropertyFactory.importantForAccessibility(2), ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, NavStateReader.unitText)});
        // The speedometer is visible while kind 0 reports the item closed, and a click runs kind
        // 1. Gravity 8388613 is Gravity.END, with width WRAP_CONTENT (-2) and height MATCH_PARENT
        // (-1). Kind 24 sets its start margin.
        ViewNode speedometerNode = new ViewNode(FrameLayout.class, new ChildNode[]{ViewPropertyFactory.id(R.id.speedometer), ViewPropertyFactory.visibleWhen(SpeedLimitPropertyMapper.visibilityFlag), ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK, new ViewModelFunction(0, SpeedLimitPropertyMapper.labelVisibility)), ViewPropertyFactory.compoundProperty(ViewAttribute.CLICKABLE, NavStateReader.speedometerClickable), ViewPropertyFactory.compoundProperty(ViewAttribute.IMPORTANT_FOR_ACCESSIBILITY, SpeedLimitSignValueMapper.speedometerAccessibility), new ResourceRef(ViewAttribute.CONTENT_DESCRIPTION, ValueResolver.speedometerContentDescription), ViewPropertyFactory.compoundProperty(TextSizeKey.UE3_PARAMS, NavStateReader.speedometerUe3Params), ViewPropertyFactory.layoutWidth(-2), ViewPropertyFactory.layoutHeight(-1), ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_MARGIN_START, SpeedLimitPropertyMapper.layoutGravity), ViewPropertyFactory.layoutGravity(8388613), speedTextNode, unitTextNode});
        ViewNode containerNode = new ViewNode(FrameLayout.class, new ChildNode[]{containerFocusable, containerAccessibility, containerDescription, speedometerNode});
        return new ViewNode(FrameLayout.class, new ChildNode[]{goneWhen, layoutMarginTop, layoutWidth, compoundProperty, compoundProperty2, compoundProperty3, pairNode, disableClipChildren, disableClipToPadding, speedLimitNode, containerNode});
    }

    @Override
    public final CacheLabel getKey() {
        return logger;
    }
}

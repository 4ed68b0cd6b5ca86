/*
 * Builds the declarative view tree for a recenter button. An outer FrameLayout carries the id, a
 * start style key, a visibility binding and 12 dp padding. It wraps a frame with a day/night
 * background, which holds a transparent FrameLayout around a TextView. The TextView shows the
 * recenter label with a resume icon, a click binding, day/night text colours and a ripple
 * background. createLayout builds a fresh tree on each call, from the innermost properties
 * outward.
 */
package app.camera4;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ElementKey;
import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;
import backgrounds.RippleBackground;
import checks.Preconditions;
import app.common.CommonUtils;
import app.layout.ElementKeyNode;
import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.nodes.PropertyBinding;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;
import app.ui.resources.CharSequenceProvider;
import app.ui.resources.ColorResource;
import app.ui.resources.ColorValue;
import app.ui.resources.DrawableFactory;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import styles.TextStyles;
import styles.Typography;

public final class RecenterButtonSpec extends ItemLayout {
    /**
     * Two separate keys: the first is the first node of the outer frame, the second the first node
     * of the text view.
     */
    public static final ElementKey FOLLOW_BUTTON_START_STYLE;
    public static final ElementKey FOLLOW_BUTTON_END_STYLE;
    public static final int FOLLOW_BUTTON_ID;
    public static final PixelDimension BUTTON_PADDING;
    public static final PixelDimension BUTTON_ICON_PADDING;

    static {
        ElementKey elementKey = new ElementKey();
        FOLLOW_BUTTON_START_STYLE = elementKey;
        ElementKey elementKey2 = new ElementKey();
        FOLLOW_BUTTON_END_STYLE = elementKey2;
        // Generated once at class load, so every tree built here gives the outer frame the same
        // id.
        FOLLOW_BUTTON_ID = View.generateViewId();
        // Despite its name, the 40 dp value is used as the text view's height. The 12 dp value
        // pads all four sides of the outer frame.
        BUTTON_PADDING = PixelDimension.fromDpInt(40);
        BUTTON_ICON_PADDING = PixelDimension.fromDpInt(12);
    }

    @Override // app.adapter.ItemLayout
    public final LayoutNode createLayout() {
        ChildBinding idProperty = ViewPropertyFactory.id(FOLLOW_BUTTON_ID);
        ElementKeyNode startStyle = new ElementKeyNode(FOLLOW_BUTTON_START_STYLE);
        PropertyBinding visibility = ViewPropertyFactory.goneWhen(Stopwatch.VISIBILITY_BINDING);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for every width and for all heights
        // except the text view's.
        Integer wrapContent = -2;
        ChildBinding outerWidth = ViewPropertyFactory.layoutWidth(wrapContent);
        ChildBinding outerHeight = ViewPropertyFactory.layoutHeight(wrapContent);
        PixelDimension iconPadding = BUTTON_ICON_PADDING;
        ChildBinding outerPadding = ViewPropertyFactory.padding(iconPadding, iconPadding, iconPadding, iconPadding);
        ChildBinding frameWidth = ViewPropertyFactory.layoutWidth(wrapContent);
        ChildBinding frameHeight = ViewPropertyFactory.layoutHeight(wrapContent);
        // The same drawable is used for day and night. The night copy is tinted with the night
        // white colour in SRC_ATOP mode, so the tint only covers the drawable's opaque pixels.
        DrawableResource dayBackground = Resource.getDrawableOnlyResource(R.drawable.qu_bt_white);
        DrawableResource nightBackground = Resource.getDrawableOnlyResource(R.drawable.qu_bt_white);
        ColorValue nightTint = Resource.getColorResource(R.color.qu_navigation_night_white);
        // Both the drawable and the colour are checked for null before the tint is built from
        // them.
        Preconditions.checkNotNull("drawable", nightBackground);
        Preconditions.checkNotNull("color", nightTint);
        ChildBinding frameBackground = ViewPropertyFactory.background(CommonUtils.dayNightDrawable(dayBackground, DrawableFactory.tint(nightBackground, nightTint, PorterDuff.Mode.SRC_ATOP)));
        ChildBinding innerWidth = ViewPropertyFactory.layoutWidth(wrapContent);
        ChildBinding innerHeight = ViewPropertyFactory.layoutHeight(wrapContent);
        ChildBinding innerBackground = ViewPropertyFactory.backgroundColor(Resource.getColorResource(android.R.color.transparent));
        ElementKeyNode endStyle = new ElementKeyNode(FOLLOW_BUTTON_END_STYLE);
        ChildBinding textWidth = ViewPropertyFactory.layoutWidth(wrapContent);
        ChildBinding textHeight = ViewPropertyFactory.layoutHeight(BUTTON_PADDING);
        // 8388691 is Gravity.START | Gravity.BOTTOM, and 16 below is Gravity.CENTER_VERTICAL, so
        // the label sits vertically centred within its 40 dp height.
        ChildBinding textLayoutGravity = ViewPropertyFactory.layoutGravity(8388691);
        ChildBinding textGravity = ViewPropertyFactory.gravity(16);
        // The start padding (6 dp) is smaller than the end padding (14 dp), leaving less room on
        // the icon side.
        ChildBinding textPaddingStart = ViewPropertyFactory.paddingStart(PixelDimension.fromDpInt(6));
        ChildBinding textPaddingEnd = ViewPropertyFactory.paddingEnd(PixelDimension.fromDpInt(14));
        CharSequenceProvider label = Resource.getTextResource(R.string.RECENTER_FOLLOW_MODE);
        ViewAttribute textAttribute = ViewAttribute.TEXT;
        NoOpFilter filter = NoOpFilter.INSTANCE;
        ChildBinding text = ViewPropertyFactory.createProperty(textAttribute, label, filter);
        Stopwatch clickAction = Stopwatch.ON_CLICK_ACTION;
        // The click binding wraps Stopwatch.ON_CLICK_ACTION in a ViewModelFunction. Visibility
        // above also comes from Stopwatch, through goneWhen.
        ViewModelFunction clickFunction = new ViewModelFunction(0, clickAction);
        PropertyBinding onClick = ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK, clickFunction);
        DrawableResource resumeIcon = Resource.getDrawableOnlyResource(R.drawable.ic_resume);
        ChildBinding drawableStart = ViewPropertyFactory.createProperty(ViewAttribute.DRAWABLE_START, resumeIcon, filter);
        ChildBinding textStyle = TextStyles.defaultStyle();
        ChildBinding textColor = ViewPropertyFactory.textColor(CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_blue600), Resource.getColorResource(R.color.mod_google_white)));
        int typography = Typography.BODY;
        // The ripple uses grey200 by day and grey800 by night, while the label colour pairs
        // blue600 by day with white by night.
        ChildNode[] textElements = {endStyle, textWidth, textHeight, textLayoutGravity, textGravity, textPaddingStart, textPaddingEnd, text, onClick, drawableStart, textStyle, textColor,
                ViewPropertyFactory.background(RippleBackground.create(CommonUtils.dayNightPair(Resource.getColorResource(R.color.mod_google_grey200),
                Resource.getColorResource(R.color.mod_google_grey800)), new ColorResource(0), RippleBackground.DEFAULT_STYLE))};
        // Each array ends with a ViewNode made from the array before it: the TextView inside the
        // transparent frame, inside the background frame, inside the outer frame.
        ChildNode[] innerElements = {innerWidth, innerHeight, innerBackground, new ViewNode(TextView.class, textElements)};
        ChildNode[] frameElements = {frameWidth, frameHeight, frameBackground, new ViewNode(FrameLayout.class, innerElements)};
        ChildNode[] outerElements = {idProperty, startStyle, visibility, outerWidth, outerHeight, outerPadding, new ViewNode(FrameLayout.class, frameElements)};
        return new ViewNode(FrameLayout.class, outerElements);
    }
}

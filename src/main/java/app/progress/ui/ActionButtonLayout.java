/*
 * Declares an action button as a tree of view nodes: a FrameLayout whose background, click handler
 * and parameters are bound through getters on PropertyGetterRef. It holds a centred label TextView
 * and a centred spinner frame. While the progress-timer getter applies, ProgressBarLayout is
 * attached as a conditional sub-layout. One loading value, read through three getter references,
 * decides the background, the label and the spinner.
 */
package app.progress.ui;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.ChildMessage;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;
import app.navigation.AvoidSpec;
import app.ui.resources.DrawableFactory;
import app.ui.resources.PixelDimension;
import m00.TextSizeKey;
import mapstyle.MapStyleAliases;
import mapstyle.MapStyleResources;
import app.loader.ResourceLoader;
import app.ui.background.Backgrounds;

import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;

/**
 * Only createLayout is overridden, and each call returns a freshly built node tree.
 */
public final class ActionButtonLayout extends ItemLayout {
    /**
     * These are shared dimensions built through DrawableFactory.ofNumber. ICON_SIZE is the
     * spinner's width and height, ICON_INSET is passed with each of the three background styles,
     * and MIN_WIDTH and BUTTON_HEIGHT are the root's minimum width and height.
     */
    public static final PixelDimension ICON_SIZE = DrawableFactory.ofNumber(32);
    public static final PixelDimension ICON_INSET = DrawableFactory.ofNumber(28);
    public static final PixelDimension MIN_WIDTH = DrawableFactory.ofNumber(140);
    public static final PixelDimension BUTTON_HEIGHT = DrawableFactory.ofNumber(56);
    /**
     * Within this layout it is only passed to accessibilityDelegate on the root.
     */
    public static final AvoidSpec BUTTON_SHAPE = new AvoidSpec(8);

    /**
     * The background resolves through nested PairNodes. The loading getter picks boldTextStyle;
     * otherwise the secondary-style getter picks disabledTextStyle; otherwise pressedTextStyle is
     * used, each loaded with ICON_INSET. A button that is both loading and secondary therefore
     * shows the boldTextStyle background. CLIP_TO_OUTLINE clips content, such as the
     * ProgressBarLayout attached while progressTimerGetter applies, to the view's outline, which
     * Android takes from the background by default.
     */
    @Override
    public final LayoutNode createLayout() {
        // Width -1 and height -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the button spans
        // its parent and grows with its label, but never below BUTTON_HEIGHT or MIN_WIDTH. The
        // label fills the button inside an 8 margin and is centred as a child and within itself
        // (17 is Android's CENTER). It takes its colour from Descriptors.TEXT_COLOR_FN and stops
        // at two lines with an ellipsis. The last FrameLayout centres an ICON_SIZE ProgressBar
        // tinted with darkTextStyle. Changing the loading getter on PropertyGetterRef therefore
        // shifts background, label and spinner together.
        return new ViewNode(FrameLayout.class, new ChildNode[]{
                ViewPropertyFactory.layoutWidth(Integer.valueOf(-1)),
                ViewPropertyFactory.layoutHeight(Integer.valueOf(-2)),
                ViewPropertyFactory.minHeight(BUTTON_HEIGHT),
                ViewPropertyFactory.createProperty(ViewAttribute.MIN_WIDTH, MIN_WIDTH, NoOpFilter.INSTANCE),
                ViewPropertyFactory.layoutWeight(1.0F),
                // The buttons' default ripple, as FeedbackButtonLayout's.
                ViewPropertyFactory.createProperty(ViewAttribute.FOREGROUND, Backgrounds.defaultBackground(), NoOpFilter.INSTANCE),
                // Background depends on the button state: first matching condition wins.
                new PairNode(PropertyGetterRef.loadingGetter,
                        ViewPropertyFactory.background(ResourceLoader.load(MapStyleAliases.boldTextStyle, ICON_INSET)),
                        new PairNode(PropertyGetterRef.secondaryStyleGetter,
                                ViewPropertyFactory.background(ResourceLoader.load(MapStyleAliases.disabledTextStyle, ICON_INSET)),
                                ViewPropertyFactory.background(ResourceLoader.load(MapStyleAliases.pressedTextStyle, ICON_INSET)))),
                // The sub-layout over the progress-timer model.
                ViewPropertyFactory.conditional(new ProgressBarLayout(), PropertyGetterRef.progressTimerGetter),
                ViewPropertyFactory.createProperty(ViewAttribute.CLIP_TO_OUTLINE, Boolean.TRUE, NoOpFilter.INSTANCE),
                ViewPropertyFactory.animateLayoutChanges(),
                ViewPropertyFactory.compoundProperty(TextSizeKey.UE3_PARAMS, PropertyGetterRef.ue3ParamsGetter),
                ViewPropertyFactory.accessibilityDelegate(BUTTON_SHAPE),
                ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK, new ViewModelFunction(0, PropertyGetterRef.onClickGetter)),
                new ViewNode(TextView.class, new ChildNode[]{
                        ViewPropertyFactory.ifConditionFrame(PropertyGetterRef.loadingGetterAlt),
                        ViewPropertyFactory.layoutWidth(Integer.valueOf(-1)),
                        ViewPropertyFactory.layoutHeight(Integer.valueOf(-1)),
                        ViewPropertyFactory.createProperty(ViewAttribute.LAYOUT_MARGIN, DrawableFactory.ofNumber(8), NoOpFilter.INSTANCE),
                        ViewPropertyFactory.layoutGravity(Integer.valueOf(17)),
                        ViewPropertyFactory.gravity(Integer.valueOf(17)),
                        ViewPropertyFactory.createProperty(ViewAttribute.TEXT_APPEARANCE, new ChildMessage(R.attr.textAppearanceButton), NoOpFilter.INSTANCE),
                        ViewPropertyFactory.textSize(PixelDimension.fromSp(Integer.valueOf(20).doubleValue())),
                        ViewPropertyFactory.ellipsize(),
                        ViewPropertyFactory.maxLines(2),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT_COLOR, Descriptors.TEXT_COLOR_FN),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, PropertyGetterRef.textGetter)}),
                new ViewNode(FrameLayout.class, new ChildNode[]{
                        // Kinds 0, 5 and 7 are the same "isLoading" getter; 0 and 5 are read above.
                        ViewPropertyFactory.ifCondition(PropertyGetterRef.loadingGetterLast),
                        ViewPropertyFactory.layoutWidth(Integer.valueOf(-1)),
                        ViewPropertyFactory.layoutHeight(Integer.valueOf(-1)),
                        ViewPropertyFactory.layoutGravity(Integer.valueOf(17)),
                        new ViewNode(ProgressBar.class, new ChildNode[]{
                                ViewPropertyFactory.layoutWidth(ICON_SIZE),
                                ViewPropertyFactory.layoutHeight(ICON_SIZE),
                                ViewPropertyFactory.gravity(Integer.valueOf(17)),
                                ViewPropertyFactory.layoutGravity(Integer.valueOf(17)),
                                ViewPropertyFactory.createProperty(ViewAttribute.INDETERMINATE_TINT_LIST, MapStyleAliases.darkTextStyle, NoOpFilter.INSTANCE)})})});
    }
}

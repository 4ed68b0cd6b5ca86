/*
 * Builds a vertical confirmation prompt. The first row holds an oval icon that scales in and a
 * bold headline; below it is a secondary line, conditioned on Descriptors.VISIBILITY, that is
 * indented to sit under the headline. Text and visibility come from Descriptors, and the icon
 * animation ends with LoadingDrawableBinder.instance. The layout reports LOGGER as its key through
 * getKey.
 */
package app.progress.ui;

import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.AnimationSpec;
import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;
import app.tracing.SpanKeyed;
import app.ui.resources.DrawableFactory;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import app.cache.CacheLabel;
import logging.NativeLoader;
import textstyles.TextStyles;

import app.nodes.ChildNode;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;

/**
 * SpanKeyed is satisfied by getKey alone, which returns LOGGER.
 */
public final class UgcConfirmationPromptLayout extends ItemLayout implements SpanKeyed {
    /**
     * This label is built from the class's own name and shared by every instance as the layout
     * key.
     */
    public static final CacheLabel LOGGER = new CacheLabel("UgcConfirmationPromptLayout");

    static {
        // Runs once, when the class is first initialized, so it happens before any layout is
        // built.
        NativeLoader.load("com.google.android.libraries.navigation.internal.xf.u");
    }

    @Override
    public final LayoutNode createLayout() {
        // horizontalMargin becomes both the start and end margin of the root, grouped in one
        // GroupNode. iconPadding pads all four sides of the 32 dp icon, which leaves a 24 dp area
        // inside it (32 − 4 − 4).
        PixelDimension horizontalMargin = PixelDimension.fromDpInt(20);
        PixelDimension iconPadding = PixelDimension.fromDpInt(4);
        // The icon starts at scale 0 and grows to full size with an overshoot.
        AnimationSpec iconAnimation = new AnimationSpec();
        // A single chained assignment sets both scale targets to 1. The starting scales of 0 are
        // set on the icon itself, in the same GroupNode as iconAnimation.build().
        iconAnimation.scaleY = iconAnimation.scaleX = 1.0F;
        iconAnimation.delay = Descriptors.ICON_ANIMATION_DELAY;
        iconAnimation.duration = Descriptors.ICON_ANIMATION_DURATION;
        iconAnimation.interpolator = new OvershootInterpolator();
        // The spec is fully configured here, before build() runs inside the returned tree.
        iconAnimation.endAction = LoadingDrawableBinder.instance;
        // Orientation 1 stacks the icon row above the secondary line, and gravity 16 centres the
        // children vertically. The row sets no orientation, so it lays out horizontally, Android's
        // default. The 32 dp icon plus its 12 dp end margin puts the headline 44 dp in, which
        // matches the 44 dp start margin of the secondary line. The headline is bold (TEXT_STYLE
        // 1), focusable, important for accessibility and capped at three lines. The secondary line
        // is capped at two, and both are start-aligned.
        return new ViewNode(LinearLayout.class, new ChildNode[]{
                ViewPropertyFactory.layoutWidth(Integer.valueOf(-1)),
                ViewPropertyFactory.layoutHeight(Integer.valueOf(-2)),
                ViewPropertyFactory.orientation(Integer.valueOf(1)),
                ViewPropertyFactory.gravity(Integer.valueOf(16)),
                new GroupNode(new ChildNode[]{
                        ViewPropertyFactory.layoutMarginStart(horizontalMargin),
                        ViewPropertyFactory.layoutMarginEnd(horizontalMargin)}),
                ViewPropertyFactory.clipChildren(),
                ViewPropertyFactory.clipToPadding(),
                new ViewNode(LinearLayout.class, new ChildNode[]{
                        ViewPropertyFactory.layoutWidth(Integer.valueOf(-1)),
                        ViewPropertyFactory.layoutHeight(Integer.valueOf(-2)),
                        ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(6)),
                        ViewPropertyFactory.layoutGravity(Integer.valueOf(1)),
                        ViewPropertyFactory.clipChildren(),
                        ViewPropertyFactory.clipToPadding(),
                        new ViewNode(ImageView.class, new ChildNode[]{
                                ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(32)),
                                ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(32)),
                                ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(12)),
                                ViewPropertyFactory.padding(iconPadding, iconPadding, iconPadding, iconPadding),
                                ViewPropertyFactory.clipToPadding(),
                                new GroupNode(new ChildNode[]{
                                        ViewPropertyFactory.createProperty(ViewAttribute.SCALE_X, Float.valueOf(0.0F), NoOpFilter.INSTANCE),
                                        ViewPropertyFactory.createProperty(ViewAttribute.SCALE_Y, Float.valueOf(0.0F), NoOpFilter.INSTANCE),
                                        iconAnimation.build()}),
                                ViewPropertyFactory.background(DrawableFactory.oval(Resource.getColorResource(R.color.mod_google_green600)))}),
                        new ViewNode(TextView.class, new ChildNode[]{
                                ViewPropertyFactory.layoutWidth(Integer.valueOf(-1)),
                                ViewPropertyFactory.layoutHeight(Integer.valueOf(-2)),
                                TextStyles.retrySecondaryButton(),
                                ViewPropertyFactory.textAppearance(2131821238),
                                ViewPropertyFactory.focusable(),
                                ViewPropertyFactory.importantForAccessibility(Integer.valueOf(1)),
                                ViewPropertyFactory.createProperty(ViewAttribute.ON_ATTACH_STATE_CHANGE_LISTENER, new AccessibilityAttachListener(), NoOpFilter.INSTANCE),
                                ViewPropertyFactory.createProperty(ViewAttribute.TEXT_STYLE, Integer.valueOf(1), NoOpFilter.INSTANCE),
                                ViewPropertyFactory.maxLines(3),
                                ViewPropertyFactory.ellipsize(),
                                ViewPropertyFactory.includeFontPadding(Boolean.FALSE),
                                ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, Descriptors.TEXT_VALUE),
                                ViewPropertyFactory.textAlignment(Integer.valueOf(5))})}),
                new ViewNode(TextView.class, new ChildNode[]{
                        ViewPropertyFactory.ifConditionFrame(Descriptors.VISIBILITY),
                        ViewPropertyFactory.layoutWidth(Integer.valueOf(-1)),
                        ViewPropertyFactory.layoutHeight(Integer.valueOf(-2)),
                        ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(44)),
                        ViewPropertyFactory.textAppearance(2131821223),
                        TextStyles.secondaryTextStyle(),
                        ViewPropertyFactory.maxLines(2),
                        ViewPropertyFactory.ellipsize(),
                        ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, Descriptors.TEXT_SOURCE),
                        ViewPropertyFactory.textAlignment(Integer.valueOf(5))})});
    }

    @Override
    public final CacheLabel getKey() {
        // Returns the shared static label, so every instance reports the same key.
        return LOGGER;
    }
}

/*
 * Builds a vertical trip progress bar: an icon at the top, a track whose background is a stack of
 * colored segments, and a marker that sits below the track and is shifted back up along it. Each
 * size and offset that depends on the screen, on the AudioFlagsProvider flag or on the route is a
 * ValueResolver, evaluated with the model and the Context when the tree is bound. Two pieces of
 * state are shared with ValueResolver. The static progressLayer is replaced on each background
 * build and read by createSegment to reuse segment drawables. NavSettings.gestureMode holds the
 * measured track height, and segmentOffset scales by it.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import beyondHal2000.hanyan.R;

import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.Rule;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;

import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.PropertyBinding;
import app.nodes.ViewNode;

import loader.ResourceLoader;

import app.ui.navhud.NavSettings;

import app.ui.resources.ColorResource;
import app.ui.resources.DrawableResource;
import app.ui.resources.PixelDimension;
import app.ui.resources.ShadowDrawable;

public class TripProgressLayout extends ItemLayout {

    /**
     * Holds the most recent segment stack built by ValueResolver kind 5. It starts null because
     * nothing initializes it here.
     */
    public static LayerDrawable progressLayer;

    /**
     * Forty dp, the fixed width of the bar's root LinearLayout.
     */
    public static final PixelDimension LEFT_INSET = PixelDimension.fromDpInt(40);
    /**
     * Stroke width of the border, which is the last layer of the segment stack.
     */
    public static final PixelDimension SEGMENT_WIDTH = PixelDimension.fromDpInt(2);
    public static final PixelDimension SEGMENT_RADIUS = PixelDimension.fromDpInt(6);

    public static final DrawableResource progressIcon =
            ResourceLoader.load(R.raw.ic_trip_progress_bar_final_destination);

    /**
     * The marker image, built once from its icon, a 4dp size and a color; each is passed both in
     * an array and as a separate argument.
     */
    public static final ShadowDrawable markerStyle;

    /**
     * A single outline provider instance is shared by every track built from this layout.
     */
    public static final ModeState outlineProvider;

    static {
        Object[] markerArgs = new Object[3];
        PixelDimension markerSize = PixelDimension.fromDpInt(4);
        ColorResource markerColor = new ColorResource(-12216321);
        DrawableResource markerIcon = ResourceLoader.load(R.raw.ic_trip_progress_bar_current_position);
        markerArgs[0] = markerIcon;
        markerArgs[1] = markerSize;
        markerArgs[2] = markerColor;
        markerStyle = new ShadowDrawable(markerArgs, markerIcon, markerSize, markerColor);
        outlineProvider = new ModeState();
    }

    @Override
    public final LayoutNode createLayout() {
        ChildBinding rootWidth = ViewPropertyFactory.layoutWidth(LEFT_INSET);
        // ROOT_VISIBILITY resolves to the AudioFlagsProvider flag. It is the condition given to
        // rootHeightPair along with two heights: the screen-based pair and the height from
        // SEGMENT_INSET_START.
        ValueResolver rootVisibility = ValueResolver.ROOT_VISIBILITY;
        // TALL_SCREEN_CHECK is true at 740dp of screen height or more, the same cut that
        // getBarHeight uses; the matching heights are 400dp and match-parent (-1).
        ViewModelFunction tallScreenCheck = ViewPropertyFactory.withContext(ValueResolver.TALL_SCREEN_CHECK);
        ChildBinding tallHeight = ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(400));
        ChildBinding matchParentHeight = ViewPropertyFactory.layoutHeight(-1);
        PairNode heightPair = new PairNode(tallScreenCheck, tallHeight, matchParentHeight);
        ViewModelFunction segmentInsetStart = ViewPropertyFactory.withContext(ValueResolver.SEGMENT_INSET_START);
        ViewAttribute layoutHeightAttr = ViewAttribute.LAYOUT_HEIGHT;
        // SEGMENT_INSET_START gives 20dp more than the bar height: 150dp on a short screen and
        // 310dp on a tall one.
        PropertyBinding insetHeight = ViewPropertyFactory.compoundProperty(layoutHeightAttr, segmentInsetStart);
        ViewModelFunction conditionCheck = ViewPropertyFactory.withContext(rootVisibility);
        PairNode rootHeightPair = new PairNode(conditionCheck, heightPair, insetHeight);

        ChildBinding gravityStart = ViewPropertyFactory.gravity(8388611);
        Rule[] rootRules = new Rule[]{Rule.ofType(20), Rule.ofType(15)};
        ChildBinding rootRulesBinding = ViewPropertyFactory.relativeLayoutRules(rootRules);
        ChildBinding rootOrientation = ViewPropertyFactory.orientation(1);

        ChildBinding progressIconSrc = ViewPropertyFactory.src(progressIcon);
        // The top icon is 20dp square. MARKER_OFFSET shifts it 23dp toward the end, negated for
        // right-to-left, which puts its center 33dp from the start.
        ChildBinding progressIconLayoutWidth = ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(20));
        ChildBinding progressIconLayoutHeight = ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(20));
        ViewModelFunction markerOffsetCheck = ViewPropertyFactory.withContext(ValueResolver.MARKER_OFFSET);
        ViewAttribute translationX = ViewAttribute.TRANSLATION_X;
        PropertyBinding progressIconTranslationX = ViewPropertyFactory.compoundProperty(translationX, markerOffsetCheck);
        // A translationZ of 20 makes the icon draw above the track, which is shifted 10dp up into
        // it.
        Integer elevation = 20;
        ViewAttribute translationZ = ViewAttribute.TRANSLATION_Z;
        NoOpFilter noOpFilter = NoOpFilter.INSTANCE;
        ChildNode[] progressIconChildren = new ChildNode[]{progressIconSrc, progressIconLayoutWidth, progressIconLayoutHeight,
                progressIconTranslationX, ViewPropertyFactory.createProperty(translationZ, elevation, noOpFilter)};
        ViewNode progressIconView = new ViewNode(ImageView.class, progressIconChildren);

        ChildBinding trackWidth = ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(12));
        // With the flag on, TRACK_WIDTH gives a height of 0dp and SEGMENT_GAP a weight of 1, so
        // the track takes the height the LinearLayout has left. With the flag off, the track gets
        // the fixed bar height and a weight of 0.
        PropertyBinding trackHeight = ViewPropertyFactory.compoundProperty(layoutHeightAttr, ViewPropertyFactory.withContext(ValueResolver.TRACK_WIDTH));
        ViewModelFunction segmentGap = ViewPropertyFactory.withContext(ValueResolver.SEGMENT_GAP);
        PropertyBinding trackWeight = ViewPropertyFactory.compoundProperty(ViewAttribute.LAYOUT_WEIGHT, segmentGap);
        PixelDimension trackShift = PixelDimension.fromDpInt(-10);
        ViewAttribute translationY = ViewAttribute.TRANSLATION_Y;
        ChildBinding trackTranslationY = ViewPropertyFactory.createProperty(translationY, trackShift, noOpFilter);
        // A 27dp start margin plus half of the 12dp width puts the track's center at 33dp, the
        // same line the icon and marker translations center on.
        ChildBinding trackMarginStart = ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(27));
        Boolean clipEnabled = Boolean.TRUE;
        ChildBinding clipToOutline = ViewPropertyFactory.createProperty(ViewAttribute.CLIP_TO_OUTLINE, clipEnabled, noOpFilter);
        ModeState provider = outlineProvider;
        ChildNode[] innerChildren = new ChildNode[]{clipToOutline,
                ViewPropertyFactory.createProperty(ViewAttribute.OUTLINE_PROVIDER, provider, noOpFilter)};
        GroupNode innerView = new GroupNode(innerChildren);
        ViewModelFunction barDrawable = ViewPropertyFactory.withContext(ValueResolver.BAR_HEIGHT);
        // BAR_HEIGHT builds the layered segment drawable from the model on each binding, and each
        // build replaces progressLayer.
        PropertyBinding trackBackground = ViewPropertyFactory.compoundProperty(ViewAttribute.BACKGROUND, barDrawable);
        // DESTINATION_MARKER attaches a LayoutChangeListener. While the flag is on, it writes the
        // track's laid-out height into gestureMode, and the segment insets and the marker position
        // then scale by that height.
        ViewModelFunction layoutListener = ViewPropertyFactory.withContext(ValueResolver.DESTINATION_MARKER);
        ChildNode[] trackChildren = new ChildNode[]{trackWidth, trackHeight, trackWeight, trackTranslationY, trackMarginStart,
                innerView, trackBackground, ViewPropertyFactory.compoundProperty(ViewAttribute.ON_LAYOUT_CHANGE_LISTENER, layoutListener)};
        ViewNode trackView = new ViewNode(FrameLayout.class, trackChildren);

        ChildBinding markerSrc = ViewPropertyFactory.src(markerStyle);
        // The marker is 32dp square, and SPINNER_INSET shifts it 17dp so it also centers on the
        // 33dp line.
        ChildBinding markerLayoutWidth = ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(32));
        ChildBinding markerLayoutHeight = ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(32));
        PropertyBinding markerTranslationX = ViewPropertyFactory.compoundProperty(translationX, ViewPropertyFactory.withContext(ValueResolver.SPINNER_INSET));
        ValueResolver headerLeftInset = ValueResolver.HEADER_LEFT_INSET;
        // The pair below holds two vertical offsets under the HEADER_LEFT_INSET flag.
        // ICON_TOP_INSET works in pixels from the measured gestureMode, and SEGMENT_INSET_END
        // works in dp from the fixed bar height. Each moves the marker up by its own 32dp plus the
        // remaining share of the bar.
        PropertyBinding markerTranslationYEnabled = ViewPropertyFactory.compoundProperty(translationY, ViewPropertyFactory.withContext(ValueResolver.ICON_TOP_INSET));
        PropertyBinding markerTranslationYDisabled = ViewPropertyFactory.compoundProperty(translationY, ViewPropertyFactory.withContext(ValueResolver.SEGMENT_INSET_END));
        ViewModelFunction markerCondition = ViewPropertyFactory.withContext(headerLeftInset);
        ChildNode[] markerChildren = new ChildNode[]{markerSrc, markerLayoutWidth, markerLayoutHeight, markerTranslationX,
                new PairNode(markerCondition, markerTranslationYEnabled, markerTranslationYDisabled)};

        ChildNode[] rootChildren = new ChildNode[]{rootWidth, rootHeightPair, gravityStart, rootRulesBinding, rootOrientation,
                progressIconView, trackView, new ViewNode(ImageView.class, markerChildren)};
        return new ViewNode(LinearLayout.class, rootChildren);
    }

    /**
     * Returns a rectangle drawable painted in color for layer i. It reuses and recolors the
     * ShapeDrawable already at index i of the previous progressLayer when there is one. The last
     * index is excluded because in the stack kind 5 builds that layer is the GradientDrawable
     * border, which the cast would reject; every earlier layer comes from this method.
     */
    public static ShapeDrawable createSegment(int i, int color) {
        LayerDrawable layer = progressLayer;
        ShapeDrawable drawable;
        // With a previous stack of 5 layers, indices 0 to 3 are reused, and index 4 or higher gets
        // a new RectShape.
        if (layer != null && i < layer.getNumberOfLayers() - 1) {
            drawable = (ShapeDrawable) progressLayer.getDrawable(i);
        } else {
            drawable = new ShapeDrawable(new RectShape());
        }
        drawable.getPaint().setColor(color);
        return drawable;
    }

    /**
     * Scales a distance to pixels along the measured track as meters / zoomMode of gestureMode.
     * For example, 500 of 2000 meters on a 400px track gives 0.25 * 400 = 100.0. A zoomMode of 0
     * returns 0.0 instead of dividing a double by zero.
     */
    public static double segmentOffset(int meters, int zoomMode, NavSettings state) {
        if (zoomMode == 0) {
            return 0.0;
        }
        return (double) meters / zoomMode * (double) state.gestureMode;
    }

    /**
     * Returns the bar height as a count of dp: 290 when the screen is at least 740dp tall, and 130
     * otherwise.
     */
    public static int getBarHeight(Context context) {
        Configuration config = context.getResources().getConfiguration();
        if (config.screenHeightDp >= 740) {
            return 290;
        }
        return 130;
    }
}

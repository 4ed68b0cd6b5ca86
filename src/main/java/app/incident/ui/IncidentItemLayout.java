/*
 * Describes a tappable incident card as a node tree: a FrameLayout whose click, background,
 * accessibility text and UE3_PARAMS are bound, holding two overlapping icon-and-text columns and
 * an end-aligned column. createIcon and createTextView build the shared pieces and are called
 * afresh for each copy, so no node has two parents. One copy is invisible with its text fixed at
 * two lines, which reserves height, while the other shows the content. getKey returns one static
 * label for the class.
 */
package app.incident.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;

import m00.TextSizeKey;

import app.cache.CacheLabel;

import app.tracing.SpanKeyed;

import app.ui.fonts.FontDefaults;
import app.ui.resources.FontResource;
import app.ui.resources.PixelDimension;

import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.PropertyBinding;
import app.nodes.ViewNode;

import mapstyle.MapStyleAliases;

final class IncidentItemLayout extends ItemLayout implements SpanKeyed {
    public static final CacheLabel KEY = new CacheLabel("IncidentItemLayout");
    /**
     * The same 48dp value is used for both the width and the height of each icon.
     */
    public static final PixelDimension ICON_SIZE = PixelDimension.fromDpInt(48);
    public static final PixelDimension SMALL_SPACING = PixelDimension.fromDpInt(10);
    public static final PixelDimension TINY_SPACING = PixelDimension.fromDpInt(6);
    public static final PixelDimension MEDIUM_SPACING = PixelDimension.fromDpInt(8);
    public static final PixelDimension PADDING = PixelDimension.fromDpInt(16);

    public IncidentItemLayout() {}

    public static ViewNode createIcon() {
        Class<ImageView> viewClass = ImageView.class;
        PixelDimension iconSize = ICON_SIZE;
        ChildBinding width = ViewPropertyFactory.layoutWidth(iconSize);
        ChildBinding height = ViewPropertyFactory.layoutHeight(iconSize);
        ChildBinding gravity = ViewPropertyFactory.layoutGravity(1);
        // The icon image is read through MAX_READER, so both copies of the icon show the same
        // bound image.
        NavigationValueFunction maxReader = NavigationValueFunction.MAX_READER;
        ChildNode[] children = {width, height, gravity, ViewPropertyFactory.compoundProperty(ViewAttribute.SRC, maxReader)};
        return new ViewNode(viewClass, children);
    }

    /**
     * Builds the standard label and then appends whatever bindings the caller passes; called with
     * no arguments it yields just the standard label.
     */
    public static ViewNode createTextView(ChildNode... extraChildren) {
        // -2 is used as wrap-content for both dimensions, so the label sizes itself to its text.
        Integer wrapContent = -2;
        ChildBinding width = ViewPropertyFactory.layoutWidth(wrapContent);
        ChildBinding height = ViewPropertyFactory.layoutHeight(wrapContent);
        Integer one = 1;
        ChildBinding layoutGravity = ViewPropertyFactory.layoutGravity(one);
        ChildBinding gravity = ViewPropertyFactory.gravity(one);
        // The text sits 6dp from the start side, with 4dp above and 4dp below.
        ChildBinding marginStart = ViewPropertyFactory.layoutMarginStart(TINY_SPACING);
        ChildBinding marginTop = ViewPropertyFactory.layoutMarginTop(PixelDimension.fromDpInt(4));
        ChildBinding marginBottom = ViewPropertyFactory.layoutMarginBottom(PixelDimension.fromDpInt(4));
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        ChildBinding ellipsize = ViewPropertyFactory.ellipsize();
        FontResource defaultFont = FontDefaults.DEFAULT;
        Class<TextView> viewClass = TextView.class;
        ChildBinding textAppearance = ViewPropertyFactory.textAppearance(2131821223);
        // At most two lines are shown, and the ellipsize binding shortens text that runs past
        // them.
        ChildBinding maxLines = ViewPropertyFactory.maxLines(2);
        Boolean scrollbarsEnabled = Boolean.FALSE;
        ViewAttribute scrollbars = ViewAttribute.SCROLLBARS;
        NoOpFilter filter = NoOpFilter.INSTANCE;
        ChildBinding noScrollbars = ViewPropertyFactory.createProperty(scrollbars, scrollbarsEnabled, filter);
        FontResource typeface = FontDefaults.DEFAULT;
        // Typeface, colour, text appearance and scrollbars are fixed constants; only the text
        // itself is read from the item, through DEFAULT_READER.
        ChildBinding textTypeface = ViewPropertyFactory.createProperty(ViewAttribute.TEXT_TYPEFACE, typeface, filter);
        ChildBinding textColor = ViewPropertyFactory.textColor(MapStyleAliases.defaultTextStyle);
        NavigationValueFunction defaultReader = NavigationValueFunction.DEFAULT_READER;
        ChildNode[] children = {width, height, layoutGravity, gravity, marginStart, marginTop, marginBottom, ellipsize,
                textAppearance, maxLines, noScrollbars, textTypeface, textColor,
                ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, defaultReader)};
        ViewNode textView = new ViewNode(viewClass, children);
        // Extras are added after construction, so they follow the text binding in the node's child
        // list.
        textView.addChildren(extraChildren);
        return textView;
    }

    /**
     * Builds a new tree on each call, so a caller can add bindings to the returned root without
     * affecting other trees.
     */
    @Override
    public final LayoutNode createLayout() {
        Class<FrameLayout> frameClass = FrameLayout.class;
        // -1 makes the card fill its parent's width, while the -2 below lets its height follow its
        // tallest child.
        Integer matchParent = -1;
        ChildBinding width = ViewPropertyFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        ChildBinding height = ViewPropertyFactory.layoutHeight(wrapContent);
        PixelDimension smallSpacing = SMALL_SPACING;
        // 10dp of inner padding on every side, plus an 8dp LAYOUT_MARGIN value set below.
        ChildBinding padding = ViewPropertyFactory.padding(smallSpacing, smallSpacing, smallSpacing, smallSpacing);
        ViewAttribute layoutMargin = ViewAttribute.LAYOUT_MARGIN;
        PixelDimension mediumSpacing = MEDIUM_SPACING;
        NoOpFilter filter = NoOpFilter.INSTANCE;
        ChildBinding margin = ViewPropertyFactory.createProperty(layoutMargin, mediumSpacing, filter);
        PromptProperty closeAction = PromptProperty.CLOSE_ACTION;
        // A tap on the card is bound to the CLOSE_ACTION prompt property, unlike the feedback
        // button, whose click is read from the item.
        ViewModelFunction onClickFunction = new ViewModelFunction(0, closeAction);
        PropertyBinding onClick = ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK, onClickFunction);
        NavigationValueFunction backgroundBuilder = NavigationValueFunction.ROUTE_OPTIONS_BUILDER;
        // The background is read per item through ROUTE_OPTIONS_BUILDER, while the foreground is
        // the fixed SPACING_STYLE from ReportIncidentPrompt.
        PropertyBinding background = ViewPropertyFactory.compoundProperty(ViewAttribute.BACKGROUND, backgroundBuilder);
        ChildBinding foreground = ViewPropertyFactory.foreground(ReportIncidentPrompt.SPACING_STYLE);
        NavigationValueFunction speedCameraReader = NavigationValueFunction.SPEED_CAMERA_READER;
        PropertyBinding contentDescription =
                ViewPropertyFactory.compoundProperty(ViewAttribute.CONTENT_DESCRIPTION, speedCameraReader);
        NavigationValueFunction hazardReader = NavigationValueFunction.HAZARD_READER;
        PropertyBinding ue3Params = ViewPropertyFactory.compoundProperty(TextSizeKey.UE3_PARAMS, hazardReader);
        Class<LinearLayout> hiddenRowClass = LinearLayout.class;
        ChildBinding rowWidth = ViewPropertyFactory.layoutWidth(matchParent);
        ChildBinding rowHeight = ViewPropertyFactory.layoutHeight(wrapContent);
        Integer vertical = 1;
        ChildBinding rowOrientation = ViewPropertyFactory.orientation(vertical);
        // 4 marks the row invisible: it is still measured but not drawn, so with its text fixed at
        // two lines it keeps the card tall enough for an icon plus two text lines even when the
        // shown text needs only one.
        Integer invisible = 4;
        ChildBinding rowVisibility = ViewPropertyFactory.createProperty(ViewAttribute.VISIBILITY, invisible, filter);
        // Each row calls createIcon and createTextView afresh, so the two rows never share node
        // objects.
        ViewNode rowIcon = createIcon();
        Integer twoLines = 2;
        ChildNode[] rowChildren = {rowWidth, rowHeight, rowOrientation, rowVisibility, rowIcon,
                createTextView(ViewPropertyFactory.createProperty(ViewAttribute.LINES, twoLines, filter))};
        ViewNode hiddenRow = new ViewNode(hiddenRowClass, rowChildren);
        Class<LinearLayout> centeredRowClass = LinearLayout.class;
        // This visible row overlaps the hidden one inside the FrameLayout and shows the same bound
        // icon and text, capped at two lines instead of fixed at two.
        ChildNode[] centeredChildren = {ViewPropertyFactory.layoutWidth(matchParent),
                ViewPropertyFactory.layoutHeight(wrapContent), ViewPropertyFactory.orientation(vertical),
                ViewPropertyFactory.layoutGravity(16), createIcon(), createTextView()};
        ViewNode centeredRow = new ViewNode(centeredRowClass, centeredChildren);
        Class<LinearLayout> endColumnClass = LinearLayout.class;
        ChildBinding endWidth = ViewPropertyFactory.layoutWidth(wrapContent);
        ChildBinding endHeight = ViewPropertyFactory.layoutHeight(wrapContent);
        // The end column holds only an empty wrap-content View and no bound values.
        ChildBinding endGravity = ViewPropertyFactory.layoutGravity(8388629);
        Class<View> spacerClass = View.class;
        ChildNode[] spacerChildren = {ViewPropertyFactory.layoutWidth(wrapContent),
                ViewPropertyFactory.layoutHeight(wrapContent)};
        ChildNode[] endChildren = {endWidth, endHeight, endGravity, new ViewNode(spacerClass, spacerChildren)};
        // The frame's own bindings come first, then its three child views: the hidden row, the
        // visible row and the end column.
        ChildNode[] children = {width, height, padding, margin, onClick, background, foreground, contentDescription,
                ue3Params, hiddenRow, centeredRow, new ViewNode(endColumnClass, endChildren)};
        return new ViewNode(frameClass, children);
    }

    /**
     * This label differs from InvisibleIncidentItemLayout's, even though that class builds the
     * same tree with one extra binding.
     */
    @Override
    public final CacheLabel getKey() {
        return KEY;
    }
}

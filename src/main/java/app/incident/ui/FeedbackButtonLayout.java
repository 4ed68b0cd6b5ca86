/*
 * Describes, as a node tree, one ImageButton of fixed 56dp size whose UE3_PARAMS value,
 * accessibility text, image and click handler are read from the bound item through
 * NavigationValueFunction readers. Size, end margin, background, scale type and padding are
 * constants. createLayout builds a fresh tree on every call, and getKey returns one shared label
 * for the class.
 */
package app.incident.ui;

import android.widget.ImageButton;
import android.widget.ImageView;

import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.adapter.ViewPropertyFactory;

import m00.TextSizeKey;

import app.ui.background.Backgrounds;

import app.cache.CacheLabel;

import app.tracing.SpanKeyed;

import app.ui.resources.PixelDimension;

import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.PropertyBinding;
import app.nodes.ViewNode;

import mapstyle.MapStyleResources;

final class FeedbackButtonLayout extends ItemLayout implements SpanKeyed {
    /**
     * getKey hands out this one static label for every instance of the class.
     */
    public static final CacheLabel KEY = new CacheLabel("FeedbackButtonLayout");

    public FeedbackButtonLayout() {}

    @Override
    public final LayoutNode createLayout() {
        Class<ImageButton> viewClass = ImageButton.class;
        ChildBinding width = ViewPropertyFactory.layoutWidth(PixelDimension.fromDpInt(56));
        ChildBinding height = ViewPropertyFactory.layoutHeight(PixelDimension.fromDpInt(56));
        ChildBinding marginEnd = ViewPropertyFactory.layoutMarginEnd(PixelDimension.fromDpInt(16));
        NavigationValueFunction policeReader = NavigationValueFunction.POLICE_READER;
        // compoundProperty pairs an attribute with a reader function, so the value comes from the
        // bound item; createProperty further down pairs an attribute with a fixed constant
        // instead.
        PropertyBinding ue3Params = ViewPropertyFactory.compoundProperty(TextSizeKey.UE3_PARAMS, policeReader);
        NavigationValueFunction etaReader = NavigationValueFunction.ETA_READER;
        PropertyBinding contentDescription =
                ViewPropertyFactory.compoundProperty(ViewAttribute.CONTENT_DESCRIPTION, etaReader);
        // The buttons' default ripple (that colour, no content, the default shape), as ActionButtonLayout's.
        ChildBinding background = ViewPropertyFactory.background(Backgrounds.defaultBackground());
        NavigationValueFunction stallReader = NavigationValueFunction.STALL_READER;
        PropertyBinding src = ViewPropertyFactory.compoundProperty(ViewAttribute.SRC, stallReader);
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        // FIT_CENTER scales the image to fit inside the button while keeping its aspect ratio.
        ChildBinding scale =
                ViewPropertyFactory.createProperty(ViewAttribute.SCALE_TYPE, scaleType, NoOpFilter.INSTANCE);
        PixelDimension noPadding = PixelDimension.fromDpInt(0);
        // Zero on all four sides, so the image can use the whole 56dp by 56dp area.
        ChildBinding padding = ViewPropertyFactory.padding(noPadding, noPadding, noPadding, noPadding);
        NavigationValueFunction objectReader = NavigationValueFunction.OBJECT_READER;
        // The click handler is itself read from the item through OBJECT_READER, wrapped in a
        // ViewModelFunction.
        ViewModelFunction onClick = new ViewModelFunction(0, objectReader);
        // Only property bindings are listed and no child views, so the button is a leaf in the
        // tree.
        ChildNode[] children = {width, height, marginEnd, ue3Params, contentDescription, background, src, scale,
                padding, ViewPropertyFactory.compoundProperty(ViewAttribute.ON_CLICK, onClick)};
        return new ViewNode(viewClass, children);
    }

    @Override
    public final CacheLabel getKey() {
        return KEY;
    }
}

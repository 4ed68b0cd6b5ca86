/*
 * Describes a clickable header as a tree of view nodes: a large title stacked over a smaller
 * subtitle. createLayout nests a full-width RelativeLayout root, a header RelativeLayout whose
 * height comes from a dimension resource, and a content LinearLayout placed by relative-layout
 * rules with a 20dp start margin. The content LinearLayout holds the title, wrapped in its own
 * LinearLayout, followed by the subtitle. Both labels come from createLabel, so they share
 * typeface, color and sizing and differ only in their text descriptor and their 26sp or 18sp
 * desired size.
 */
package app.navigation;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import beyondHal2000.hanyan.R;

import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;

import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.Rule;
import app.adapter.Typefaces;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;

import app.common.CommonUtils;

import app.delegate.MiscUtils;

import app.nodes.ChildBinding;
import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.PropertyBinding;
import app.nodes.ViewNode;

import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import app.ui.resources.TypefaceValue;

import m00.TextSizeKey;

public class SqueezedLabelLayout extends ItemLayout {

    /**
     * Builds one SqueezedLabelView node with wrap-content width and height, a sans-serif typeface
     * and the light grey color scheme, then appends the caller's nodes after those defaults;
     * called with no arguments, the label keeps only the defaults.
     */
    public static ViewNode createLabel(ChildNode... children) {
        // -2 is the platform's wrap-content value, and the same boxed Integer feeds both the width
        // and the height binding.
        Integer wrapContent = -2;
        ChildBinding layoutWidthWrapContent = ViewPropertyFactory.layoutWidth(wrapContent);
        ChildBinding layoutHeightWrapContent = ViewPropertyFactory.layoutHeight(wrapContent);
        TypefaceValue typeface = new TypefaceValue(Typefaces.SANS_SERIF);
        // NoOpFilter.INSTANCE is the filter that every createProperty call in these layouts
        // passes.
        ChildBinding textTypeface = ViewPropertyFactory.createProperty(ViewAttribute.TEXT_TYPEFACE, typeface, NoOpFilter.INSTANCE);
        ChildBinding textColor = ViewPropertyFactory.textColor(MiscUtils.getLightGreyScheme());
        ChildNode[] labelChildren = new ChildNode[]{layoutWidthWrapContent, layoutHeightWrapContent, textTypeface, textColor};
        ViewNode labelView = new ViewNode(SqueezedLabelView.class, labelChildren);
        labelView.addChildren(children);
        return labelView;
    }

    @Override
    public final LayoutNode createLayout() {
        Integer matchParent = -1;
        ChildBinding layoutWidthMatchParent = ViewPropertyFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        ChildBinding layoutHeightWrapContent = ViewPropertyFactory.layoutHeight(wrapContent);
        // Only the header has a fixed height, taken from navigation_uniform_header_height; the
        // outer root wraps it.
        ChildBinding headerHeight = ViewPropertyFactory.layoutHeight(
                Resource.getDrawableResource(R.dimen.navigation_uniform_header_height));
        ChildBinding iconHeight = ViewPropertyFactory.layoutHeight(wrapContent);
        ChildBinding iconWidth = ViewPropertyFactory.layoutWidth(wrapContent);
        // Rule types 20 and 15 both go to relativeLayoutRules, which places the content
        // LinearLayout inside the header RelativeLayout that contains it.
        Rule ruleStart = Rule.ofType(20);
        Rule ruleBottom = Rule.ofType(15);
        ChildBinding relativeLayoutRules = ViewPropertyFactory.relativeLayoutRules(ruleStart, ruleBottom);
        ChildBinding layoutMarginStart = ViewPropertyFactory.layoutMarginStart(PixelDimension.fromDpInt(20));
        ChildBinding innerLayoutOrientation = ViewPropertyFactory.orientation(1);
        ChildBinding innerIconHeight = ViewPropertyFactory.layoutHeight(wrapContent);
        ChildBinding innerIconWidth = ViewPropertyFactory.layoutWidth(wrapContent);
        // The title text is not fixed here: compoundProperty ties TEXT to
        // Descriptors.TEXT_DESCRIPTOR, and the subtitle and the content description are bound the
        // same way.
        PropertyBinding textProperty = ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, Descriptors.TEXT_DESCRIPTOR);
        ChildBinding textSizeProperty = ViewPropertyFactory.createProperty(TextSizeKey.DESIRED_TEXT_SIZE, PixelDimension.fromSpInt(26), NoOpFilter.INSTANCE);
        ChildNode[] label1Children = new ChildNode[]{textProperty, textSizeProperty};

        // label1 is the title; createLabel appends its text binding and 26sp size after the shared
        // defaults.
        ViewNode label1 = createLabel(label1Children);
        ChildNode[] innerInnerLayoutChildren = new ChildNode[]{innerIconHeight, innerIconWidth, label1};
        // Wrapping the title in its own LinearLayout puts it ahead of the subtitle in the content
        // LinearLayout's children.
        ViewNode innerInnerContentLayout = new ViewNode(LinearLayout.class, innerInnerLayoutChildren);
        PropertyBinding subtitleTextProperty = ViewPropertyFactory.compoundProperty(ViewAttribute.TEXT, Descriptors.SUBTITLE_DESCRIPTOR);
        ChildBinding subtitleTextSize = ViewPropertyFactory.createProperty(TextSizeKey.DESIRED_TEXT_SIZE, PixelDimension.fromSpInt(18), NoOpFilter.INSTANCE);
        ChildNode[] label2Children = new ChildNode[]{subtitleTextProperty, subtitleTextSize};

        ViewNode label2 = createLabel(label2Children);
        ChildNode[] rootInnerLayoutChildren = new ChildNode[]{
                iconHeight, iconWidth, relativeLayoutRules,
                layoutMarginStart, innerLayoutOrientation,
                innerInnerContentLayout, label2
        };
        ViewNode innerContentLayout = new ViewNode(LinearLayout.class, rootInnerLayoutChildren);
        PropertyBinding contentDescription = ViewPropertyFactory.compoundProperty(ViewAttribute.CONTENT_DESCRIPTION, Descriptors.CONTENT_DESCRIPTOR);
        // dayNightPair receives the white color resource first and the black one second, and the
        // result becomes the header's background.
        ChildBinding background = ViewPropertyFactory.backgroundColor(CommonUtils.dayNightPair(
                Resource.getColorResource(R.color.mod_google_white), Resource.getColorResource(R.color.mod_google_black)));
        ChildBinding rootLayoutWidth = ViewPropertyFactory.layoutWidth(matchParent);
        // The header is made clickable, although no click handler is bound in this layout.
        ChildBinding clickable = ViewPropertyFactory.createProperty(ViewAttribute.CLICKABLE, Boolean.TRUE, NoOpFilter.INSTANCE);
        ChildNode[] relativeLayoutChildren = new ChildNode[]{
                headerHeight, innerContentLayout, contentDescription,
                background, rootLayoutWidth, clickable
        };
        ViewNode relativeLayout = new ViewNode(RelativeLayout.class, relativeLayoutChildren);
        ChildNode[] rootLayoutChildren = new ChildNode[]{layoutWidthMatchParent, layoutHeightWrapContent, relativeLayout};
        // The outer RelativeLayout is match-parent wide and wraps its content, so the header's
        // dimension resource sets the total height.
        return new ViewNode(RelativeLayout.class, rootLayoutChildren);
    }
}

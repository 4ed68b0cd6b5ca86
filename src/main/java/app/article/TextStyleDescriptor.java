/*
 * Builds the layout tree for an italic caption row. A TextView with 16 dp of bottom padding gets
 * the italic caption text appearance, paired with ModelAccessor.OP_22 and the base typography,
 * plus the secondary text color. Its text comes from SharedAccessors.CAPTION_TEXT, and the whole
 * view is wrapped by ArticleLayout.buildBody between two copies of ArticleLayout.viewTemplate.
 */
package app.article;

import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;

import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;

import app.ui.resources.PixelDimension;

import shared.SharedAccessors;

import mapstyle.MapStyleAliases;

import typography.TypographyStyles;

final class TextStyleDescriptor extends ItemLayout {
    public TextStyleDescriptor() {}

    @Override
    public final LayoutNode createLayout() {
        // Unlike the caption row, no visibility condition is added, so the buildBody result is
        // returned directly. Both layout sizes are -2, Android's WRAP_CONTENT, and the padding is
        // converted from dp to pixels before it is set.
        return ArticleLayout.buildBody(
                ArticleLayout.viewTemplate,
                new ViewNode(
                        TextView.class,
                        new ChildNode[] {
                            ViewPropertyFactory.layoutHeight(-2),
                            ViewPropertyFactory.layoutWidth(-2),
                            ViewPropertyFactory.paddingBottom(
                                    PixelDimension.fromDpInt(16)),
                            new PairNode(
                                    ModelAccessor.OP_22,
                                    TypographyStyles.base(),
                                    ViewPropertyFactory.textAppearance(
                                            R.style.NavQuSansSerifItalicCaptionTextAppearance)),
                            ViewPropertyFactory.textColor(
                                    MapStyleAliases.SECONDARY_TEXT),
                            ViewPropertyFactory.compoundProperty(
                                    ViewAttribute.TEXT,
                                    SharedAccessors.CAPTION_TEXT)
                        }),
                ArticleLayout.viewTemplate);
    }
}

/*
 * Builds the layout tree for a caption row. A TextView is wrapped by ArticleLayout.buildBody
 * between two copies of ArticleLayout.viewTemplate and given the caption text appearance and the
 * secondary text color. Its text is bound through VisibilityAccessor.OP_5, and its visibility is
 * switched on VisibilityAccessor.OP_6.
 */
package app.article;

import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;

import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;

import mapstyle.MapStyleAliases;

import typography.TypographyStyles;

/**
 * Has no state of its own; each createLayout call creates a new TextView node.
 */
final class CaptionDescriptor extends ItemLayout {
    public CaptionDescriptor() {}

    @Override
    public final LayoutNode createLayout() {
        // The width of -2 matches Android's ViewGroup.LayoutParams.WRAP_CONTENT. The same static
        // template object is passed on both sides of the TextView. The result is kept in a local
        // so that a visibility binding can be added before it is returned.
        ViewNode node =
                ArticleLayout.buildBody(
                        ArticleLayout.viewTemplate,
                        new ViewNode(
                                TextView.class,
                                new ChildNode[] {
                                    ViewPropertyFactory.layoutWidth(-2),
                                    new PairNode(
                                            VisibilityAccessor.OP_7,
                                            TypographyStyles.base(),
                                            ViewPropertyFactory.textAppearance(
                                                    R.style.NavQuSansSerifCaptionTextAppearance)),
                                    ViewPropertyFactory.textColor(
                                            MapStyleAliases.SECONDARY_TEXT),
                                    ViewPropertyFactory.compoundProperty(
                                            ViewAttribute.TEXT,
                                            VisibilityAccessor.OP_5)
                                }),
                        ArticleLayout.viewTemplate);
        // ConditionSwitch(1, OP_6) is added to the node that buildBody returned, not to the inner
        // TextView's property array.
        node.addChildren(
                ViewPropertyFactory.visibleWhen(
                        new ConditionSwitch(
                                1, VisibilityAccessor.OP_6)));
        return node;
    }
}

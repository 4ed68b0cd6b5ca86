/*
 * Builds the caption row: a wrap-width TextView with 16dp top and bottom padding and grey text
 * bound to CAPTION_TEXT, wrapped by ArticleLayout.buildBody with the shared view template passed
 * on both sides, and shown through a condition on CAPTION_VISIBLE.
 */
package app.article;

import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;
import mapstyle.MapStyleAliases;
import theme.ThemeDefaults;

import static app.adapter.ViewPropertyFactory.*;
import static app.ui.resources.PixelDimension.fromDpInt;

final class CaptionTextFactory extends ItemLayout {
  public CaptionTextFactory() {}

  @Override
  public final LayoutNode createLayout() {
    ViewNode root = ArticleLayout.viewTemplate;
    ViewNode body = new ViewNode(TextView.class,
      layoutWidth(LayoutParams.WRAP_CONTENT),
      paddingTop(fromDpInt(16)),
      paddingBottom(fromDpInt(16)),
      new PairNode(CaptionAccessors.CAPTION_STYLE,
        ThemeDefaults.defaultTextAppearance(),
        textAppearance(R.style.NavQuSansSerifItalicCaptionTextAppearance)
      ),
      textColor(MapStyleAliases.SEMANTIC_TEXT_GREY),
      compoundProperty(ViewAttribute.TEXT, CaptionAccessors.CAPTION_TEXT)
    );

    // The same template node goes in as both first and third argument, and the visibility
    // condition is appended to the node buildBody returns, so it applies to the whole returned row
    // rather than to the TextView alone.
    ViewNode layout = ArticleLayout.buildBody(root, body, root);
    layout.addChildren(
      visibleWhen(new ConditionSwitch(1, CaptionAccessors.CAPTION_VISIBLE))
    );
    return layout;
  }
}

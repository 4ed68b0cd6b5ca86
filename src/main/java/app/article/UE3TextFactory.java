/*
 * Builds the UE3 text row: a wrap-width grey TextView with 16dp top and bottom padding, whose
 * text, style and UE3 params come from CaptionAccessors. ArticleLayout.buildBody wraps it with the
 * shared template passed on both sides.
 */
package app.article;

import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import m00.TextSizeKey;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;
import mapstyle.MapStyleAliases;
import theme.ThemeDefaults;

import static app.adapter.ViewPropertyFactory.*;
import static app.ui.resources.PixelDimension.fromDpInt;

final class UE3TextFactory extends ItemLayout {
  public UE3TextFactory() {}

  @Override
  public final LayoutNode createLayout() {
    ViewNode root = ArticleLayout.viewTemplate;
    ViewNode body = new ViewNode(TextView.class,
      compoundProperty(TextSizeKey.UE3_PARAMS, CaptionAccessors.UE3_PARAMS),
      layoutWidth(LayoutParams.WRAP_CONTENT),
      paddingTop(fromDpInt(16)),
      paddingBottom(fromDpInt(16)),
      new PairNode(CaptionAccessors.UE3_STYLE,
        ThemeDefaults.defaultTextAppearance(),
        textAppearance(R.style.NavQuSansSerifItalicCaptionTextAppearance)
      ),
      textColor(MapStyleAliases.SEMANTIC_TEXT_GREY),
      compoundProperty(ViewAttribute.TEXT, CaptionAccessors.UE3_TEXT)
    );

    // This wraps the text the same way as the caption row. The condition on UE3_VISIBLE is
    // appended to the wrapper node, so the whole returned row follows that flag, not just the
    // text.
    ViewNode layout = ArticleLayout.buildBody(root, body, root);
    layout.addChildren(visibleWhen(
      new ConditionSwitch(1, CaptionAccessors.UE3_VISIBLE)
    ));
    return layout;
  }
}

package app.article;

import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import app.common.CommonUtils;
import app.shadow.ShadowStyles;
import app.ui.resources.Resource;
import app.nodes.LayoutNode;
import app.nodes.PairNode;
import app.nodes.ViewNode;
import mapstyle.MapStyleAliases;

import static app.adapter.ViewPropertyFactory.*;

/**
 * Header text row for the vote section, sharing its background and minimum height with
 * VotePanelFactory.
 */
// VisibilityAccessor.OP_17 hides the overlay's callout; ModelAccessor.OP_29 is true while LOADING and
// VisibilityAccessor.OP_16 is its inverse (the spinner and the content swap).
final class VoteHeaderFactory extends ItemLayout {
  public VoteHeaderFactory() {}

  @Override
  public final LayoutNode createLayout() {
    ViewNode root = ArticleLayout.viewTemplate;
    // minHeight uses ArticleLayout.tagKey, the same minimum as the vote panel, and the text is
    // centered vertically within it.
    ViewNode body = new ViewNode(TextView.class,
      layoutWidth(LayoutParams.WRAP_CONTENT),
      minHeight(ArticleLayout.tagKey),
      gravity(Gravity.CENTER_VERTICAL),
      new PairNode(PanelAccessors.HEADER_STYLE,
        textAppearance(2131821250),
        textAppearance(R.style.NavQuSansSerifBody2TextAppearance)
      ),
      textColor(MapStyleAliases.SEMANTIC_TEXT_GREY),
      compoundProperty(ViewAttribute.TEXT, PanelAccessors.HEADER_TEXT)
    );

    ViewNode layout = ArticleLayout.buildBody(root, body, root);
    // Bound to CONTENT_VISIBLE like the other content and also to HEADER_GONE. The background is
    // the shared shadow plus day and night grey50 colors.
    layout.addChildren(
      visibleWhen(VisibilityAccessor.OP_16),
      focusable(),
      background(ShadowStyles.SHADOW_NORMAL),
      backgroundColor(CommonUtils.dayNightPair(
        Resource.getColorResource(R.color.mod_google_grey50),
        Resource.getColorResource(R.color.mod_night_grey50)
      )),
      goneWhen(PanelAccessors.HEADER_GONE)
    );
    return layout;
  }
}

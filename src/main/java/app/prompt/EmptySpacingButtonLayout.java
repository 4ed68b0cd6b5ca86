/*
 * Builds an invisible spacer that takes a share of the leftover space in a weighted row and is
 * shown only while its session condition holds.
 */
package app.prompt;

import static app.adapter.ViewPropertyFactory.layoutHeight;
import static app.adapter.ViewPropertyFactory.layoutWeight;
import static app.adapter.ViewPropertyFactory.layoutWidth;
import static app.adapter.ViewPropertyFactory.visibleWhen;
import static app.adapter.ViewPropertyFactory.withContext;

import android.view.View;

import app.adapter.ItemLayout;
import app.cache.CacheLabel;
import app.nodes.LayoutNode;
import app.nodes.ChildNode;
import app.nodes.ViewNode;
import app.tracing.SpanKeyed;
import app.ui.resources.PixelDimension;

final class EmptySpacingButtonLayout extends ItemLayout implements SpanKeyed {
  public static final CacheLabel TAG = new CacheLabel("EmptySpacingButtonLayout");

  public EmptySpacingButtonLayout() {}

  @Override
  public final CacheLabel getKey() {
    return TAG;
  }

  @Override
  public final LayoutNode createLayout() {
    // Zero width and height with weight 1 let the view absorb the free space. SESSION_VISIBLE is
    // true only in landscape without an active route: landscape with routeActive false shows the
    // spacer, while portrait or an active route hides it.
    return
        new ViewNode(
            View.class,
            new ChildNode[] {
              layoutWidth(PixelDimension.fromDpInt(0)),
              layoutHeight(PixelDimension.fromDpInt(0)),
              layoutWeight(1.0F),
              visibleWhen(withContext(PromptConditionFunction.SESSION_VISIBLE))
            });
  }
}

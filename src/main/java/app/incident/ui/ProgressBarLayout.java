/*
 * Builds a description of a view tree rather than real views. The root is a FrameLayout that fills
 * its parent and has a themed background. Inside it is one horizontal ProgressBar that also fills
 * the parent. The bar's drawable, progress and maximum are each bound through compoundProperty to
 * a BooleanPredicateFunction value, and getKey returns the shared LOG label.
 */
package app.incident.ui;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import beyondHal2000.hanyan.R;

import app.adapter.ItemLayout;
import app.adapter.ViewAttribute;
import app.adapter.ViewPropertyFactory;

import app.cache.CacheLabel;

import app.loader.ResourceLoader;

import app.tracing.SpanKeyed;

import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.PropertyBinding;
import app.nodes.ChildNode;
import app.layout.StyleNode;
import app.nodes.ViewNode;

import theme.ThemeColors;

/** Layout with a horizontal progress bar over a background. */
final class ProgressBarLayout extends ItemLayout implements SpanKeyed {

  /**
   * getKey returns this label, so every instance of this layout shares one label.
   */
  public static final CacheLabel LOG = new CacheLabel("ProgressBarLayout");

  public ProgressBarLayout() {}

  @Override
  public final LayoutNode createLayout() {
    Class<FrameLayout> rootClass = FrameLayout.class;
    // Android's LayoutParams.MATCH_PARENT value, which both the root and the bar use for width and
    // height.
    Integer matchParent = -1;
    ChildNode width = ViewPropertyFactory.layoutWidth(matchParent);
    ChildNode height = ViewPropertyFactory.layoutHeight(matchParent);
    ChildNode background =
        ViewPropertyFactory.background(
            ResourceLoader.load(ThemeColors.PROGRESS_BACKGROUND, ProgressStyles.BACKGROUND_SHAPE));
    Class<ProgressBar> progressClass = ProgressBar.class;
    StyleNode style = new StyleNode(R.style.Widget_AppCompat_ProgressBar_Horizontal);
    ChildNode progressWidth = ViewPropertyFactory.layoutWidth(matchParent);
    ChildNode progressHeight = ViewPropertyFactory.layoutHeight(matchParent);
    BooleanPredicateFunction drawable = BooleanPredicateFunction.ROUTE_SETTINGS_BUILDER;
    PropertyBinding progressDrawable =
        ViewPropertyFactory.compoundProperty(ViewAttribute.PROGRESS_DRAWABLE, drawable);
    // The bar is drawn at 16% opacity, so the background shows through it.
    ChildNode alpha = ViewPropertyFactory.alpha(0.16F);
    BooleanPredicateFunction progressValue = BooleanPredicateFunction.SOURCE_READER;
    PropertyBinding progress = ViewPropertyFactory.compoundProperty(ViewAttribute.PROGRESS, progressValue);
    BooleanPredicateFunction maxValue = BooleanPredicateFunction.TIMEOUT_READER;
    // The ProgressBar's style node and its bound properties. The progress value is measured
    // against the MAX binding, so bound values of 30 and 60 fill half the bar.
    ChildNode[] progressChildren = {
      style,
      progressWidth,
      progressHeight,
      progressDrawable,
      alpha,
      progress,
      ViewPropertyFactory.compoundProperty(ViewAttribute.MAX, maxValue)
    };
    ChildNode[] rootChildren = {
      width, height, background, new ViewNode(progressClass, progressChildren)
    };
    return new ViewNode(rootClass, rootChildren);
  }

  @Override
  public final CacheLabel getKey() {
    return LOG;
  }
}

/*
 * Builds the horizontal progress bar drawn over a prompt button. It is a ProgressBar in the
 * app-compat horizontal style, aligned to both the start and the end edge of the element keyed
 * PRIMARY_KEY, so it spans exactly that button. Its drawable is built from the two colors given to
 * the constructor, and its progress and maximum are bound to model functions.
 */
package app.prompt;

import static app.adapter.ViewPropertyFactory.compoundProperty;
import static app.adapter.ViewPropertyFactory.layoutHeight;
import static app.adapter.ViewPropertyFactory.relativeLayoutRules;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.adapter.ItemLayout;
import app.adapter.Rule;
import app.adapter.ViewAttribute;
import app.cache.CacheLabel;
import app.nodes.LayoutNode;
import app.nodes.ChildNode;
import app.layout.StyleNode;
import app.nodes.ViewNode;
import app.tracing.SpanKeyed;
import app.ui.resources.ColorValue;

final class DefaultPromptButtonProgressBarLayout extends ItemLayout implements SpanKeyed {
  public static final CacheLabel TAG = new CacheLabel("DefaultPromptButtonProgressBarLayout");

  /**
   * Kept for createLayout: startColor becomes the drawable's first color and endColor its second.
   */
  public final ColorValue startColor;
  public final ColorValue endColor;

  public DefaultPromptButtonProgressBarLayout(ColorValue startColor, ColorValue endColor) {
    super(startColor, endColor);
    this.startColor = startColor;
    this.endColor = endColor;
  }

  @Override
  public final CacheLabel getKey() {
    return TAG;
  }

  @Override
  public final LayoutNode createLayout() {
    // Mode 0 makes PromptAttributeFunction return a ProgressDrawable. The first color comes from
    // invoking the first switch on the model, the second from the second switch's value field, and
    // the corners use BasePromptLayout.PROGRESS_CORNER_RADIUS. Height -1 fills the parent.
    return new ViewNode(
        ProgressBar.class,
        new ChildNode[] {
          new StyleNode(R.style.Widget_AppCompat_ProgressBar_Horizontal),
          layoutHeight(-1),
          relativeLayoutRules(
              new Rule[] {
                new Rule(RelativeLayout.ALIGN_START, BasePromptLayout.PRIMARY_KEY),
                new Rule(RelativeLayout.ALIGN_END, BasePromptLayout.PRIMARY_KEY)
              }),
          compoundProperty(
              ViewAttribute.PROGRESS_DRAWABLE,
              new PromptAttributeFunction(
                  new ConditionSwitch(0, startColor),
                  new ConditionSwitch(0, endColor),
                  0)),
          // Selector 23 gives the progress and selector 21 the maximum, 1000.
          compoundProperty(
              ViewAttribute.PROGRESS,
              IconAndStyleFunction.FUNCTION_23),
          compoundProperty(
              ViewAttribute.MAX,
              IconAndStyleFunction.FUNCTION_21)
        });
  }
}

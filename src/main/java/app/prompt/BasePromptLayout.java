package app.prompt;

import app.adapter.ElementKey;
import app.adapter.ItemLayout;
import app.tracing.SpanKeyed;
import app.ui.resources.ContextualDimension;
import app.ui.resources.PixelDimension;

/**
 * Base of the prompt button layouts (with and without a timeout). The type argument is the model
 * the button is bound to. The keys name the button's elements so that sibling views can be laid
 * out against them: the timeout progress bar stretches from the start to the end of the element
 * keyed PRIMARY_KEY.
 */
public abstract class BasePromptLayout<T> extends ItemLayout implements SpanKeyed {
  /** The button's content (label, icon and secondary text). */
  public static final ElementKey PRIMARY_KEY = new ElementKey();

  /**
   * Corner radius of the timeout progress layers. The prompt's card and its buttons are drawn with
   * square (0dp) corners (see DefaultPromptLayout and PromptValueSelector), so the progress layers
   * match them.
   */
  public static final ContextualDimension PROGRESS_CORNER_RADIUS = PixelDimension.fromDpInt(0);

  public BasePromptLayout() {}

  public BasePromptLayout(Object... args) {
    super(args);
  }
}

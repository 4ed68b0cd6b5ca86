package app.prompt;

import static app.adapter.ViewPropertyFactory.backgroundColor;
import static app.adapter.ViewPropertyFactory.compoundProperty;
import static app.adapter.ViewPropertyFactory.conditional;
import static app.adapter.ViewPropertyFactory.gravity;
import static app.adapter.ViewPropertyFactory.layoutHeight;
import static app.adapter.ViewPropertyFactory.layoutWidth;
import static app.adapter.ViewPropertyFactory.textColor;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Optional;

import app.adapter.ElementKey;
import app.adapter.ItemLayout;
import app.adapter.ValueFunction;
import app.adapter.ViewAttribute;
import app.layout.ElementKeyNode;
import app.nodes.ChildNode;
import app.nodes.LayoutNode;
import app.nodes.ViewNode;
import app.ui.resources.ColorValue;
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

  /** The whole button (the variants without a timeout key their root with it). */
  public static final ElementKey SECONDARY_KEY = new ElementKey();

  /** The button icon's size: 18dp, the label's line height. */
  public static final PixelDimension DEFAULT_SIZE = PixelDimension.fromDpInt(18);

  /** The button's height: the whole height of its row (MATCH_PARENT). */
  public static final Integer FILL_SIZE = -1;

  /** The button's foreground (its pressed-state ripple), read from the model as IconAndStyleFunction's. */
  public static final ValueFunction BUTTON_FOREGROUND = IconAndStyleFunction.BUTTON_FOREGROUND;

  public BasePromptLayout() {}

  /**
   * The button's body: its text (the model's BUTTON_TEXT) in elementStyle, centred over defaultStyle, and,
   * for the timeout variants, the timeout's progress bar over the same model.
   */
  public static ChildNode createNode(ColorValue defaultStyle, ColorValue elementStyle, Optional<ItemLayout> progressBar) {
    ViewNode body =
        new ViewNode(
            FrameLayout.class,
            layoutWidth(-1),
            layoutHeight(-1),
            backgroundColor(defaultStyle),
            new ElementKeyNode(PRIMARY_KEY),
            new ViewNode(
                TextView.class,
                layoutWidth(-1),
                layoutHeight(-1),
                gravity(17), // Gravity.CENTER
                textColor(elementStyle),
                compoundProperty(ViewAttribute.TEXT, IconAndStyleFunction.BUTTON_TEXT)));
    progressBar.ifPresent(bar -> body.addChildren(conditional(bar, IconAndStyleFunction.BUTTON_PROGRESS)));
    return body;
  }

  /** The button's details (its secondary text, the model's value through details) under the button's content. */
  public static ChildNode detailsNode(ColorValue color, ValueFunction details) {
    return new ViewNode(
        TextView.class,
        layoutWidth(-2),
        layoutHeight(-2),
        gravity(81), // Gravity.BOTTOM | CENTER_HORIZONTAL
        textColor(color),
        compoundProperty(ViewAttribute.TEXT, details));
  }

  /** The button's root: a frame holding the given content, with the given properties. */
  public static LayoutNode buildLayout(ChildNode content, ChildNode... properties) {
    ViewNode root = new ViewNode(FrameLayout.class, layoutWidth(-2), layoutHeight(-1));
    root.addChildren(properties);
    root.addChildren(content);
    return root;
  }

  public BasePromptLayout(Object... args) {
    super(args);
  }
}

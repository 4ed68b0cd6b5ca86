/*
 * Builds a prompt button that carries a progress bar and shares the whole tree through the static
 * buildPromptButton. createLayout picks the colors, a default text style and a translucent
 * expansion color, and hands them to buildPromptButton together with a
 * DefaultPromptButtonProgressBarLayout. That method stacks, inside a weighted root frame, an
 * expansion box, the button content (icon, main text and secondary text) and a full-size click
 * target holding the node from createNode. Width and padding choices are bound to
 * PromptConditionFunction values that are evaluated with the view's context when the tree is
 * bound.
 */
package app.prompt;

import static app.adapter.ViewPropertyFactory.alpha;
import static app.adapter.ViewPropertyFactory.ifThenElseGroup;
import static app.adapter.ViewPropertyFactory.clipChildren;
import static app.adapter.ViewPropertyFactory.clipToPadding;
import static app.adapter.ViewPropertyFactory.compoundProperty;
import static app.adapter.ViewPropertyFactory.foreground;
import static app.adapter.ViewPropertyFactory.goneWhen;
import static app.adapter.ViewPropertyFactory.id;
import static app.adapter.ViewPropertyFactory.ifConditionFrame;
import static app.adapter.ViewPropertyFactory.includeFontPadding;
import static app.adapter.ViewPropertyFactory.layoutHeight;
import static app.adapter.ViewPropertyFactory.layoutWeight;
import static app.adapter.ViewPropertyFactory.layoutWidth;
import static app.adapter.ViewPropertyFactory.lineHeight;
import static app.adapter.ViewPropertyFactory.paddingEnd;
import static app.adapter.ViewPropertyFactory.paddingStart;
import static app.adapter.ViewPropertyFactory.relativeLayoutRules;
import static app.adapter.ViewPropertyFactory.withContext;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import java.util.Optional;

import app.adapter.ConditionSwitch;
import app.adapter.ItemLayout;
import app.adapter.Rule;
import app.adapter.ViewAttribute;
import app.adapter.ViewModelFunction;
import app.cache.CacheLabel;
import app.common.CommonUtils;
import app.layout.ElementKeyNode;
import app.layout.FactoryBinding;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import app.nodes.ChildNode;
import app.nodes.ViewNode;
import m00.TextSizeKey;
import app.text.TextLayouts;
import app.ui.resources.ColorValue;
import app.ui.resources.DrawableFactory;
import app.ui.resources.FixedDimension;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;
import mapstyle.MapStyleAliases;
import navigation.RouteSessionHandler;

/**
 * Not final: NavigationPromptButtonWithTimeoutLayout extends it and calls buildPromptButton with
 * its own colors.
 */
class DefaultPromptButtonWithTimeoutLayout extends BasePromptLayout<RouteSessionHandler> {
  public static final CacheLabel TAG = new CacheLabel("DefaultPromptButtonWithTimeoutLayout");

  /**
   * TIMEOUT_VISIBLE wrapped with the view context. The root frame uses it to choose between a
   * content-sized, unweighted width and a zero width with weight 1.
   */
  public static final ViewModelFunction TIMEOUT_PARAMS =
      withContext(PromptConditionFunction.TIMEOUT_VISIBLE);

  public DefaultPromptButtonWithTimeoutLayout() {}

  @Override
  public CacheLabel getKey() {
    return TAG;
  }

  @Override
  public LayoutNode createLayout() {
    // The same default style goes to the progress bar as its first color and to buildPromptButton
    // as defaultStyle.
    ColorValue defaultStyle = MapStyleAliases.defaultTextStyle;
    // The black/white day-night pair at alpha 0.3, given through FixedDimension(0.3F).
    ColorValue expansionColor =
        DrawableFactory.withAlpha(
            CommonUtils.dayNightPair(
                Resource.getColorResource(R.color.mod_google_black),
                Resource.getColorResource(R.color.mod_google_white)),
            new FixedDimension(0.3F));
    // The same expansion color is the progress bar's second color and the expansion box
    // background, so in this variant the two match.
    return buildPromptButton(
        new DefaultPromptButtonProgressBarLayout(defaultStyle, expansionColor),
        MapStyleAliases.accentTextStyle,
        defaultStyle,
        new ConditionSwitch(0, expansionColor));
  }

  /**
   * progressBar is placed in the button node through createNode. elementStyle colors the main
   * text, secondary text and icon tint, defaultStyle goes to createNode, and expansionStyle colors
   * the expansion box background.
   */
  public static ViewNode buildPromptButton(
      ItemLayout progressBar,
      ColorValue elementStyle,
      ColorValue defaultStyle,
      ConditionSwitch expansionStyle) {
    // Optional.of attaches the progress bar, while the without-timeout variants pass
    // Optional.empty(); the default style comes first, as it does for the other createNode
    // callers.
    ChildNode buttonNode = createNode(defaultStyle, elementStyle, Optional.of(progressBar));
    // One mode-0 switch shared by the main text, the secondary text and the icon tint, so all
    // three take the same color.
    ConditionSwitch textColor = new ConditionSwitch(0, elementStyle);

    // Main label, centered horizontally. It is built before the icon and the secondary text
    // because both refer to it through buttonText.elementKey() in their relative rules.
    ViewNode buttonText =
        new ViewNode(
            TextView.class,
            new ChildNode[] {
              layoutWidth(-2),
              layoutHeight(-2),
              relativeLayoutRules(new Rule[] {Rule.ofType(RelativeLayout.CENTER_HORIZONTAL)}),
              TextLayouts.defaultGroup(),
              TextLayouts.defaultAttribute(),
              lineHeight(PixelDimension.fromDpInt(18)),
              includeFontPadding(false),
              compoundProperty(
                  ViewAttribute.TEXT_COLOR,
                  textColor),
              compoundProperty(
                  ViewAttribute.TEXT,
                  IconAndStyleFunction.BUTTON_TEXT)
            });

    // Content row: width bound through a FactoryBinding to PREFERRED_VISIBLE; padding is 8dp on
    // each side when TIMER_VISIBLE holds and 2dp otherwise. It is keyed PRIMARY_KEY, which the
    // progress bar aligns to. The icon sits left of the main text with its bottom aligned to it,
    // so it follows the label. The secondary text is gated by a mode-1 switch on SECONDARY_TEXT
    // and placed against the main text with Rule.withType3Token and centered.
    ViewNode buttonContent =
        new ViewNode(
            RelativeLayout.class,
            new ChildNode[] {
              new FactoryBinding(ViewAttribute.LAYOUT_WIDTH, PromptConditionFunction.PREFERRED_VISIBLE),
              layoutHeight(-1),
              ifThenElseGroup(
                  withContext(PromptConditionFunction.TIMER_VISIBLE),
                  new GroupNode(
                      new ChildNode[] {
                        paddingStart(PixelDimension.fromDpInt(8)),
                        paddingEnd(PixelDimension.fromDpInt(8))
                      }),
                  new GroupNode(
                      new ChildNode[] {
                        paddingStart(PixelDimension.fromDpInt(2)),
                        paddingEnd(PixelDimension.fromDpInt(2))
                      })),
              new ElementKeyNode(PRIMARY_KEY),
              new ViewNode(
                  ImageView.class,
                  new ChildNode[] {
                    relativeLayoutRules(
                        new Rule[] {
                          new Rule(RelativeLayout.LEFT_OF, buttonText.elementKey()),
                          new Rule(RelativeLayout.ALIGN_BOTTOM, buttonText.elementKey())
                        }),
                    layoutWidth(DEFAULT_SIZE),
                    layoutHeight(DEFAULT_SIZE),
                    paddingEnd(PixelDimension.fromDpInt(8)),
                    compoundProperty(
                        ViewAttribute.TINT,
                        textColor),
                    compoundProperty(
                        ViewAttribute.SRC,
                        IconAndStyleFunction.BUTTON_ICON)
                  }),
              buttonText,
              new ViewNode(
                  TextView.class,
                  new ChildNode[] {
                    ifConditionFrame(new ConditionSwitch(1, IconAndStyleFunction.SECONDARY_TEXT)),
                    layoutWidth(-2),
                    layoutHeight(-2),
                    relativeLayoutRules(
                        new Rule[] {
                          Rule.withType3Token(buttonText.elementKey()),
                          Rule.ofType(RelativeLayout.CENTER_HORIZONTAL)
                        }),
                    TextLayouts.defaultGroup(),
                    TextLayouts.defaultAttribute(),
                    lineHeight(PixelDimension.fromDpInt(18)),
                    includeFontPadding(false),
                    compoundProperty(
                        ViewAttribute.TEXT_COLOR,
                        textColor),
                    compoundProperty(
                        ViewAttribute.TEXT,
                        IconAndStyleFunction.SECONDARY_TEXT)
                  })
            });
    // Added after construction: the prompt_button_expansion_text id makes the content findable,
    // and alpha 0 makes it start fully transparent.
    buttonContent.addChildren(
        new ChildNode[] {
          id(R.id.prompt_button_expansion_text),
          alpha(0.0F)
        });

    // Fills its parent and carries the click handler (SET in a mode-0 ViewModelFunction around
    // BUTTON_CLICK), the foreground, the content description and the logging and impression
    // bindings.
    ViewNode clickTarget =
        new ViewNode(
            FrameLayout.class,
            new ChildNode[] {
              layoutWidth(-1),
              layoutHeight(-1),
              compoundProperty(
                  ViewAttribute.ON_CLICK,
                  new ViewModelFunction(0, IconAndStyleFunction.BUTTON_CLICK)),
              foreground(BUTTON_FOREGROUND),
              compoundProperty(
                  ViewAttribute.CONTENT_DESCRIPTION,
                  IconAndStyleFunction.BUTTON_CONTENT_DESCRIPTION),
              compoundProperty(
                  TextSizeKey.UE3_PARAMS,
                  IconAndStyleFunction.BUTTON_LOGGING_PARAMS),
              compoundProperty(
                  TextSizeKey.LOGGED_IMPRESSION_SINK,
                  IconAndStyleFunction.IMPRESSION_SINK)
            });
    // The createNode result, which holds the progress bar, goes inside the click target, so it
    // lies within the clickable area.
    clickTarget.addChildren(new ChildNode[] {buttonNode});

    // Root: clips children and padding and takes FILL_SIZE height. When TIMEOUT_PARAMS holds,
    // width -2 with weight 0 keeps the button as wide as its content; otherwise width 0 with
    // weight 1, the usual LinearLayout way to take a share of the leftover space. Children are
    // drawn in order: the hideable frame with the expansion box and the content comes first, and
    // the click target comes last, so it is drawn on top.
    return new ViewNode(
        FrameLayout.class,
        new ChildNode[] {
          clipChildren(),
          clipToPadding(),
          layoutHeight(FILL_SIZE),
          ifThenElseGroup(
              TIMEOUT_PARAMS,
              new GroupNode(
                  new ChildNode[] {
                    layoutWidth(-2),
                    layoutWeight(0.0F)
                  }),
              new GroupNode(
                  new ChildNode[] {
                    layoutWidth(0),
                    layoutWeight(1.0F)
                  })),
          compoundProperty(
              ViewAttribute.PADDING_START,
              IconAndStyleFunction.BUTTON_PADDING_START),
          paddingEnd(PixelDimension.fromDpInt(16)),
          new ViewNode(
              FrameLayout.class,
              new ChildNode[] {
                clipChildren(),
                goneWhen(StateFunction.BUTTON_HIDDEN),
                layoutWidth(-1),
                layoutHeight(-1),
                new ViewNode(
                    FrameLayout.class,
                    new ChildNode[] {
                      id(R.id.prompt_button_expansion_box),
                      layoutWidth(-1),
                      layoutHeight(-1),
                      compoundProperty(
                          ViewAttribute.BACKGROUND_COLOR,
                          expansionStyle)
                    }),
                buttonContent
              }),
          clickTarget
        });
  }
}

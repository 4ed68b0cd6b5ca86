/*
 * Describes a full-width confirmation popup as a declarative node tree: a frame bar holding a
 * horizontal row with an icon and a vertical title and subtitle stack. Each child is either a
 * fixed property or a compoundProperty that binds a view attribute to a selector or function
 * evaluated against the item's model, so the tree's shape is fixed and its values come from the
 * model. createLayout builds the three leaf views first and then nests them inside the row and the
 * root frame. getKey identifies the layout by the static TAG label.
 */
package app.prompt;

import static app.adapter.ViewPropertyFactory.clipChildren;
import static app.adapter.ViewPropertyFactory.clipToPadding;
import static app.adapter.ViewPropertyFactory.compoundProperty;
import static app.adapter.ViewPropertyFactory.createProperty;
import static app.adapter.ViewPropertyFactory.elevation;
import static app.adapter.ViewPropertyFactory.focusable;
import static app.adapter.ViewPropertyFactory.goneWhen;
import static app.adapter.ViewPropertyFactory.id;
import static app.adapter.ViewPropertyFactory.ifConditionFrame;
import static app.adapter.ViewPropertyFactory.includeFontPadding;
import static app.adapter.ViewPropertyFactory.layoutHeight;
import static app.adapter.ViewPropertyFactory.layoutWidth;
import static app.adapter.ViewPropertyFactory.orientation;
import static app.adapter.ViewPropertyFactory.textAppearance;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.adapter.ItemLayout;
import app.adapter.NoOpFilter;
import app.adapter.TouchHandler;
import app.adapter.ViewAttribute;
import app.cache.CacheLabel;
import app.layout.FactoryBinding;
import app.nodes.GroupNode;
import app.nodes.LayoutNode;
import app.nodes.ChildNode;
import app.nodes.ViewNode;
import m00.TextSizeKey;
import app.text.TextLayouts;
import app.theme.Elevations;
import app.tracing.SpanKeyed;
import app.ui.resources.PixelDimension;
import app.ui.resources.Resource;

public final class ConfirmationPopupLayout extends ItemLayout implements SpanKeyed {
  /**
   * One shared label for every instance, returned by getKey.
   */
  public static final CacheLabel TAG = new CacheLabel("ConfirmationPopupLayout");

  @Override
  public final LayoutNode createLayout() {
    // Icon node: a fixed 24dp square whose start margin and image come from model selectors, and
    // which is gated by ifConditionFrame on CHECKED_SELECTOR.
    ViewNode iconLayout =
        new ViewNode(
            ImageView.class,
            new ChildNode[] {
              compoundProperty(
                  ViewAttribute.LAYOUT_MARGIN_START,
                  PromptValueSelector.DEFAULT_SELECTOR),
              compoundProperty(
                  ViewAttribute.SRC,
                  IconAndStyleFunction.POPUP_ICON),
              ifConditionFrame(PromptValueSelector.CHECKED_SELECTOR),
              new GroupNode(
                  new ChildNode[] {
                    layoutWidth(PixelDimension.fromDpInt(24)),
                    layoutHeight(PixelDimension.fromDpInt(24))
                  })
            });

    // Title text: -2 width and height match Android's WRAP_CONTENT value, so the text sizes to its
    // content. includeFontPadding(false) drops the font's extra top and bottom padding so title
    // and subtitle stack tightly. Color and text are both read per item from IconAndStyleFunction.
    ViewNode titleLayout =
        new ViewNode(
            TextView.class,
            new ChildNode[] {
              layoutWidth(-2),
              layoutHeight(-2),
              compoundProperty(
                  ViewAttribute.LAYOUT_MARGIN_START,
                  PromptValueSelector.PADDING16_SELECTOR),
              textAppearance(R.style.NavQuTitleTextAppearance),
              TextLayouts.defaultGroup(),
              includeFontPadding(false),
              compoundProperty(
                  ViewAttribute.TEXT_COLOR,
                  IconAndStyleFunction.TITLE_COLOR),
              compoundProperty(
                  ViewAttribute.TEXT,
                  IconAndStyleFunction.TITLE_TEXT)
            });

    // Mirrors the title but uses the subhead appearance and a start margin from HEIGHT16_SELECTOR.
    // It is gated by a mode-1 ConditionSwitch over SUBTITLE_CONDITION, so one layout serves
    // prompts with and without a subtitle.
    ViewNode subtitleLayout =
        new ViewNode(
            TextView.class,
            new ChildNode[] {
              ifConditionFrame(new ConditionSwitch(1, IconAndStyleFunction.SUBTITLE_CONDITION)),
              layoutWidth(-2),
              layoutHeight(-2),
              compoundProperty(
                  ViewAttribute.LAYOUT_MARGIN_START,
                  PromptValueSelector.HEIGHT16_SELECTOR),
              textAppearance(R.style.NavQuSubheadTextAppearance),
              TextLayouts.defaultGroup(),
              includeFontPadding(false),
              compoundProperty(
                  ViewAttribute.TEXT_COLOR,
                  IconAndStyleFunction.SUBTITLE_COLOR),
              compoundProperty(
                  ViewAttribute.TEXT,
                  IconAndStyleFunction.SUBTITLE_TEXT)
            });

    // Root frame: -1 width (Android's MATCH_PARENT value) and a height read from the
    // navigation_header_with_grippy_height dimension. goneWhen removes the whole popup while
    // POPUP_HIDDEN holds. Elevation and both shadow defaults give it a shadow, and the logging
    // params sit on the root so they cover the whole popup. The row's end padding is bound to
    // PromptConditionFunction.SPACING, which resolves to 8dp in landscape and 2dp otherwise. The
    // icon comes before the text column, so it sits at the row's start. The touch handler is added
    // last, on the root, with a no-op filter.
    return
        new ViewNode(
            FrameLayout.class,
            new ChildNode[] {
              id(R.id.navigation_prompt_confirmation),
              goneWhen(IconAndStyleFunction.POPUP_HIDDEN),
              layoutWidth(-1),
              layoutHeight(Resource.getDrawableResource(R.dimen.navigation_header_with_grippy_height)),
              compoundProperty(
                  ViewAttribute.BACKGROUND,
                  PromptValueSelector.COLOR_SELECTOR),
              elevation(Elevations.DEFAULT),
              Defaults.ambientShadow(),
              Defaults.spotShadow(),
              clipToPadding(),
              clipChildren(),
              compoundProperty(
                  TextSizeKey.UE3_PARAMS,
                  IconAndStyleFunction.POPUP_LOGGING_PARAMS),
              new ViewNode(
                  LinearLayout.class,
                  new ChildNode[] {
                    layoutWidth(-1),
                    layoutHeight(-1),
                    orientation(LinearLayout.HORIZONTAL),
                    focusable(),
                    new FactoryBinding(ViewAttribute.PADDING_END, PromptConditionFunction.SPACING),
                    compoundProperty(
                        ViewAttribute.GRAVITY,
                        PromptValueSelector.PADDING5_SELECTOR),
                    iconLayout,
                    new ViewNode(
                        LinearLayout.class,
                        new ChildNode[] {
                          orientation(LinearLayout.VERTICAL),
                          titleLayout,
                          subtitleLayout
                        })
                  }),
              createProperty(
                  ViewAttribute.ON_TOUCH,
                  TouchHandler.INSTANCE,
                  NoOpFilter.INSTANCE)
            });
  }

  /**
   * Returns the shared TAG rather than a new label.
   */
  @Override
  public final CacheLabel getKey() {
    return TAG;
  }
}

/*
 * Builds the prompt button variant without a timeout or progress bar: a frame whose width,
 * background and detail content come from model functions. It is handed to
 * BasePromptLayout.buildLayout together with a rounded tinted background and the SECONDARY_KEY
 * element key.
 */
package app.prompt;

import static app.adapter.ViewPropertyFactory.background;
import static app.adapter.ViewPropertyFactory.compoundProperty;
import static app.adapter.ViewPropertyFactory.layoutHeight;

import android.graphics.Color;
import android.widget.FrameLayout;

import beyondHal2000.hanyan.R;

import app.adapter.ViewAttribute;
import app.cache.CacheLabel;
import app.common.CommonUtils;
import app.layout.ElementKeyNode;
import app.nodes.LayoutNode;
import app.nodes.ChildNode;
import app.nodes.ViewNode;
import app.shape.RoundedBackgrounds;
import app.ui.resources.ColorResource;
import app.ui.resources.Resource;
import navigation.RouteTimer;

final class DefaultPromptButtonWithoutTimeoutLayout extends BasePromptLayout<RouteTimer> {
  public static final CacheLabel TAG =
      new CacheLabel("DefaultPromptButtonWithoutTimeoutLayout");

  public DefaultPromptButtonWithoutTimeoutLayout() {}

  @Override
  public final LayoutNode createLayout() {
    // Height -1 fills the parent. detailsNode receives null as its first argument and
    // StateFunction.BUTTON_DETAILS for the content.
    ViewNode buttonFrame =
        new ViewNode(
            FrameLayout.class,
            new ChildNode[] {
              compoundProperty(
                  ViewAttribute.LAYOUT_WIDTH,
                  IconAndStyleFunction.BUTTON_WIDTH),
              layoutHeight(-1),
              compoundProperty(
                  ViewAttribute.BACKGROUND,
                  IconAndStyleFunction.BUTTON_BACKGROUND),
              detailsNode(
                  null,
                  StateFunction.BUTTON_DETAILS)
            });
    // Grey200 by day and grey800 by night, with a transparent second color, on the default rounded
    // shape.
    return buildLayout(
        buttonFrame,
        background(
            RoundedBackgrounds.tintedBackground(
                CommonUtils.dayNightPair(
                    Resource.getColorResource(R.color.mod_google_grey200),
                    Resource.getColorResource(R.color.mod_google_grey800)),
                new ColorResource(Color.TRANSPARENT),
                RoundedBackgrounds.DEFAULT_SHAPE)),
        new ElementKeyNode(SECONDARY_KEY));
  }

  @Override
  public final CacheLabel getKey() {
    return TAG;
  }
}

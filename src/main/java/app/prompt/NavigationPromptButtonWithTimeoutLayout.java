/*
 * Supplies navigation-mode colors to the shared buildPromptButton tree: two green day/night pairs
 * with the light and dark greens swapped between them, and white as the element style.
 */
package app.prompt;

import beyondHal2000.hanyan.R;

import app.adapter.ConditionSwitch;
import app.cache.CacheLabel;
import app.common.CommonUtils;
import app.nodes.LayoutNode;
import app.ui.resources.ColorValue;
import app.ui.resources.Resource;

/** PromptButton with timeout ui for navigation mode. */
final class NavigationPromptButtonWithTimeoutLayout extends DefaultPromptButtonWithTimeoutLayout {
  public static final CacheLabel TAG =
      new CacheLabel("NavigationPromptButtonWithTimeoutLayout");

  public NavigationPromptButtonWithTimeoutLayout() {}

  @Override
  public final CacheLabel getKey() {
    return TAG;
  }

  @Override
  public final LayoutNode createLayout() {
    // Default color is green600 by day and green900 by night, and the accent reverses them, so the
    // two always differ in either mode.
    ColorValue defaultTextColor =
        CommonUtils.dayNightPair(
            Resource.getColorResource(R.color.mod_google_green600),
            Resource.getColorResource(R.color.mod_google_green900));

    ColorValue accentTextColor =
        CommonUtils.dayNightPair(
            Resource.getColorResource(R.color.mod_google_green900),
            Resource.getColorResource(R.color.mod_google_green600));

    // Unlike the parent, the expansion box takes the accent color instead of a translucent
    // overlay, and the progress bar runs from the default to the accent color. The text and the
    // icon tint are white from the element style.
    return DefaultPromptButtonWithTimeoutLayout.buildPromptButton(
        new DefaultPromptButtonProgressBarLayout(defaultTextColor, accentTextColor),
        Resource.getColorResource(R.color.mod_google_white),
        defaultTextColor,
        new ConditionSwitch(0, accentTextColor));
  }
}

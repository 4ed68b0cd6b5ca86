/*
 * Builds the preferred prompt button without a timeout by handing a createNode result without a
 * progress bar, together with the SECONDARY_KEY element key, to BasePromptLayout.buildLayout.
 */
package app.prompt;

import java.util.Optional;

import app.cache.CacheLabel;
import app.layout.ElementKeyNode;
import app.nodes.LayoutNode;
import mapstyle.MapStyleAliases;
import navigation.RouteTimer;

final class DefaultPreferredPromptButtonWithoutTimeoutLayout extends BasePromptLayout<RouteTimer> {
  public static final CacheLabel TAG =
      new CacheLabel("DefaultPreferredPromptButtonWithoutTimeoutLayout");

  public DefaultPreferredPromptButtonWithoutTimeoutLayout() {}

  @Override
  public final CacheLabel getKey() {
    return TAG;
  }

  @Override
  public final LayoutNode createLayout() {
    // Default style first and accent style second, the same order buildPromptButton uses;
    // Optional.empty() leaves out the progress bar.
    return buildLayout(
        createNode(
            MapStyleAliases.defaultTextStyle,
            MapStyleAliases.accentTextStyle,
            Optional.empty()),
        new ElementKeyNode(SECONDARY_KEY));
  }
}

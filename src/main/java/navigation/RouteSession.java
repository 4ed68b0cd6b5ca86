package navigation;

import app.adapter.ModelNode;
import app.ui.resources.CharSequenceProvider;
import app.ui.resources.DrawableResource;

import repository.RouteRepository;

import app.ui.resources.ColorValue;

/**
 * Read-only view of a route session's display data, values and repository. (Member names and
 * ColorValue (the tree's values.ValueSource, the implementers' ColorSet: they return
 * CommonUtils.dayNightPair colors) joined to its implementers, PromptCardModel and
 * UgcCooldownInfo, which declare them in the same order and types.)
 */
public interface RouteSession extends ModelNode {
  CharSequenceProvider getHeader();

  ColorValue getPrimaryColor();

  String getText();

  ColorValue getSecondaryColor();

  ColorValue getBackgroundColor();

  Boolean isEnabled();

  DrawableResource getIcon();

  Boolean isDismissible();

  RouteRepository getRoute();
}

package navigation;

import app.adapter.ModelNode;
import app.ui.resources.CharSequenceProvider;
import app.ui.resources.DrawableResource;

import repository.RouteRepository;

import values.ValueSource;

/**
 * Read-only view of a route session's display data, values and repository.
 */
public interface RouteSession extends ModelNode {
  CharSequenceProvider getTitle();

  ValueSource getStartValue();

  String getName();

  ValueSource getEndValue();

  ValueSource getDefaultValue();

  Boolean isPinned();

  DrawableResource getDrawable();

  Boolean isHidden();

  RouteRepository getRouteRepository();
}

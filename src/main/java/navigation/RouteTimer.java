package navigation;

import app.adapter.ModelNode;
import app.adapter.ModelValue;

/**
 * A model node that exposes one timer value.
 */
public interface RouteTimer extends ModelNode {
  ModelValue getTimer();
}

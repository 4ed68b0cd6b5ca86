package navigation;

import app.adapter.ModelNode;
import app.adapter.ModelValue;

/**
 * A model node that exposes one timer value, and the item's click and cancel actions (the prompt
 * hubs' click kinds call them).
 */
public interface RouteTimer extends ModelNode {
  ModelValue getTimer();

  void onClick();

  void cancel();
}

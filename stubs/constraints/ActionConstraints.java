// Stand-in for Android Auto's car app library (androidx.car.app, not served here): the rules on the
// actions a template part takes. A header holds at most one action, the app icon or back.
package constraints;

import androidx.car.app.model.Action;

import java.util.List;

public final class ActionConstraints {
  public static final ActionConstraints HEADER = new ActionConstraints(1);

  private final int maxActions;

  private ActionConstraints(int maxActions) {
    this.maxActions = maxActions;
  }

  public void validate(List<Action> actions) {
    if (actions.size() > maxActions) {
      throw new IllegalArgumentException("Action list exceeded max number of " + maxActions + " actions");
    }
    for (Action action : actions) {
      int type = action.getType();
      if (type != Action.TYPE_APP_ICON && type != Action.TYPE_BACK) {
        throw new IllegalArgumentException("Action of type " + type + " is not allowed in the header");
      }
    }
  }
}

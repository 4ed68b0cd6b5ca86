// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the limits on the actions of a navigation template's strips: n for the action
// strip, o for the map action strip.
package x;

import androidx.car.app.model.Action;

import java.util.List;

public final class b_2 {
  public static final b_2 n = new b_2(4, false);
  public static final b_2 o = new b_2(4, true);

  private final int maxActions;
  private final boolean requirePanOrCustom;

  private b_2(int maxActions, boolean requirePanOrCustom) {
    this.maxActions = maxActions;
    this.requirePanOrCustom = requirePanOrCustom;
  }

  /** Throws when the actions break the limits. */
  public void a(List<Action> actions) {
    if (actions.size() > maxActions) {
      throw new IllegalArgumentException("Action list exceeded max number of " + maxActions + " actions");
    }
    if (requirePanOrCustom) {
      for (Action action : actions) {
        int type = action.getType();
        if (type != Action.TYPE_PAN && type != Action.TYPE_CUSTOM) {
          throw new IllegalArgumentException("Action type " + type + " is not allowed on the map action strip");
        }
      }
    }
  }
}

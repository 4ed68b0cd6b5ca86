// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the builder of an action strip: its actions in order (a).
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
  public final List<Action> a = new ArrayList<>();

  /** Adds an action; a standard action may appear only once. */
  public b_2 a(Action action) {
    if (action.getType() != Action.TYPE_CUSTOM) {
      for (Action added : a) {
        if (added.getType() == action.getType()) {
          throw new IllegalArgumentException("Duplicated action types are disallowed: " + action);
        }
      }
    }
    a.add(action);
    return this;
  }
}

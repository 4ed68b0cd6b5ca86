// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a row of actions shown on a template.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActionStrip {
  private final List<Action> actions;

  public ActionStrip(b_2 builder) {
    this.actions = Collections.unmodifiableList(new ArrayList<>(builder.a));
  }

  public List<Action> getActions() {
    return actions;
  }
}

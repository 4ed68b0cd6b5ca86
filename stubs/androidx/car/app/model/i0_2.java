// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the pane builder: its rows in a, built by a().
package androidx.car.app.model;

import java.util.ArrayList;

public final class i0_2 {
  public final ArrayList a = new ArrayList();

  @SuppressWarnings("unchecked")
  public Pane a() {
    if (a.isEmpty()) {
      throw new IllegalStateException("Must add at least one row");
    }
    return new Pane(new ArrayList<>(a));
  }
}

// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the builder of routing info: the current step (a) and the distance to it (b).
package androidx.car.app.navigation.model;

import androidx.car.app.model.Distance;

public final class n_2 {
  public Object a;
  public Distance b;
}

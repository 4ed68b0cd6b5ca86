// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the pane template builder: title a, pane b, header action c.
package androidx.car.app.model;

public final class j0_2 {
  public CarText a;
  public Pane b;
  public Action c;

  public c1_2 a() {
    if (b == null) {
      throw new IllegalStateException("A pane must be set");
    }
    return new c1_2(a, b, c);
  }
}

// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the builder of an app action: its title (a) and tap handler (b).
package androidx.car.app.model;

public final class a_2 {
  public CarText a;
  public OnClickDelegateImpl b;

  /** The action; it needs a title or standard type, as every custom action here has a title. */
  public Action a() {
    if (a == null || a.isEmpty()) {
      throw new IllegalStateException("An action must have either an icon or a title");
    }
    return new Action(a, b);
  }
}

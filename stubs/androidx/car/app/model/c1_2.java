// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the pane template: a title, a header action and a pane.
package androidx.car.app.model;

public final class c1_2 implements Template {
  private final CarText title;
  private final Pane pane;
  private final Action headerAction;

  c1_2(CarText title, Pane pane, Action headerAction) {
    this.title = title;
    this.pane = pane;
    this.headerAction = headerAction;
  }

  public CarText getTitle() {
    return title;
  }

}

// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): an action of a template: a standard one (app icon, back, pan) or
// one of the app's own.
package androidx.car.app.model;

public final class Action {
  public static final int TYPE_CUSTOM = 1;
  public static final int TYPE_APP_ICON = 2;
  public static final int TYPE_BACK = 3;
  public static final int TYPE_PAN = 4;

  public static final Action APP_ICON = new Action(TYPE_APP_ICON);
  public static final Action BACK = new Action(TYPE_BACK);
  public static final Action PAN = new Action(TYPE_PAN);

  private final int type;
  private final CarText title;
  private final OnClickDelegateImpl onClickDelegate;

  private Action(int type) {
    this.type = type;
    this.title = null;
    this.onClickDelegate = null;
  }

  /** A custom action of the app, built by a_2. */
  Action(CarText title, OnClickDelegateImpl onClickDelegate) {
    this.type = TYPE_CUSTOM;
    this.title = title;
    this.onClickDelegate = onClickDelegate;
  }

  public CarText getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  @Override
  public String toString() {
    return "[type: " + type + ", title: " + title + "]";
  }
}

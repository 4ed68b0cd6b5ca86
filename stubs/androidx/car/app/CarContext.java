// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the context of a car session, which hands out the car services
// (the screen manager) by class.
package androidx.car.app;

import android.content.Context;
import android.content.ContextWrapper;

public class CarContext extends ContextWrapper {
  private final y_2 screenManager;
  private final d_2 appManager = new d_2();

  public CarContext(Context base) {
    super(base);
    this.screenManager = new y_2(this);
  }

  /** The car service of the given class. */
  public Object getCarService(Class serviceClass) {
    if (serviceClass == y_2.class) {
      return screenManager;
    }
    if (serviceClass == d_2.class) {
      return appManager;
    }
    throw new IllegalArgumentException("The class does not correspond to a car service: " + serviceClass);
  }

  /** The car service of the given class, as getCarService. */
  public Object b(Class serviceClass) {
    return getCarService(serviceClass);
  }
}

// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a car screen, which gives the host the template to show; invalidate
// (d) makes the host ask for it again.
package androidx.car.app;

import androidx.car.app.model.Template;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class w_2 implements LifecycleOwner {
  public final CarContext a;
  public final Lifecycle b;
  final HostLifecycle lifecycle;
  /** The template the host shows, fetched on each invalidate. */
  public Template template;

  protected w_2(CarContext carContext) {
    this.a = carContext;
    this.lifecycle = new HostLifecycle(this);
    this.b = lifecycle;
  }

  /** The template of the screen's current state. */
  public abstract Template e();

  /** Invalidates the template: the host asks for it again. */
  public final void d() {
    template = e();
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }
}

// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a car session, which the host starts with the screen it asks for.
package androidx.car.app;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class Session implements LifecycleOwner {
  private final HostLifecycle lifecycle = new HostLifecycle(this);
  private o_2 carContext;

  /** The first screen of the session. */
  public abstract w_2 onCreateScreen(Intent intent);

  public final o_2 getCarContext() {
    return carContext;
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  /** What the host does on connecting: creates the context, shows the first screen, starts. */
  final void start(Context base, Intent intent) {
    carContext = new o_2(base);
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    w_2 screen = onCreateScreen(intent);
    ((y_2) carContext.getCarService(y_2.class)).b(screen);
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
  }

  /** What the host does on disconnecting. */
  final void stop() {
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
  }
}

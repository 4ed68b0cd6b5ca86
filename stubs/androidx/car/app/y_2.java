// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the screen manager, a stack of screens whose top one is shown.
package androidx.car.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayDeque;
import java.util.Deque;

public final class y_2 {
  public final CarContext carContext;
  private final Deque<w_2> stack = new ArrayDeque<>();

  y_2(CarContext carContext) {
    this.carContext = carContext;
  }

  /** Pops the top screen, unless it is the root. */
  public void a() {
    if (stack.size() > 1) {
      w_2 top = stack.pop();
      top.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
      w_2 shown = stack.peek();
      shown.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
      shown.d();
    }
  }

  /** Pushes a screen, which becomes the one shown. */
  public void b(w_2 screen) {
    w_2 previous = stack.peek();
    if (previous == screen) {
      return;
    }
    stack.remove(screen);
    if (previous != null) {
      previous.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
    stack.push(screen);
    screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    screen.d();
  }

  /** The screen shown, or null before the first push. */
  public w_2 getTop() {
    return stack.peek();
  }
}

// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the lifecycle of a session or screen, moved by the stand-in host.
package androidx.car.app;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class HostLifecycle extends Lifecycle {
  private final LifecycleOwner owner;
  private final List<LifecycleObserver> observers = new ArrayList<>();
  private Lifecycle.State state = Lifecycle.State.INITIALIZED;

  public HostLifecycle(LifecycleOwner owner) {
    this.owner = owner;
  }

  @Override
  public void addObserver(LifecycleObserver observer) {
    observers.add(observer);
  }

  @Override
  public void removeObserver(LifecycleObserver observer) {
    observers.remove(observer);
  }

  @Override
  public Lifecycle.State getCurrentState() {
    return state;
  }

  /** Moves to the event's state and tells each observer, in the order they were added. */
  public void handleLifecycleEvent(Lifecycle.Event event) {
    if (state == Lifecycle.State.DESTROYED) {
      return;
    }
    state = event.getTargetState();
    for (LifecycleObserver observer : new ArrayList<>(observers)) {
      if (observer instanceof DefaultLifecycleObserver) {
        DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
        switch (event) {
          case ON_CREATE: o.onCreate(owner); break;
          case ON_START: o.onStart(owner); break;
          case ON_RESUME: o.onResume(owner); break;
          case ON_PAUSE: o.onPause(owner); break;
          case ON_STOP: o.onStop(owner); break;
          case ON_DESTROY: o.onDestroy(owner); break;
          default: break;
        }
      }
      if (observer instanceof LifecycleEventObserver) {
        ((LifecycleEventObserver) observer).onStateChanged(owner, event);
      }
    }
  }
}

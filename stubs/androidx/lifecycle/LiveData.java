// Stand-in for androidx.lifecycle's LiveData (lifecycle-livedata-core is served only as an AAR,
// which the build cannot put on its class path): a value holder whose observers get each new value
// while their owner is started, and are dropped when it is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
  private final Map<Observer<? super T>, LifecycleOwner> observers = new LinkedHashMap<>();
  private T value;
  private boolean set;

  public LiveData() {
  }

  public LiveData(T value) {
    this.value = value;
    this.set = true;
  }

  /** Adds an observer bound to the owner; it gets the current value once the owner is started. */
  public void observe(LifecycleOwner owner, Observer<? super T> observer) {
    if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      return;
    }
    observers.put(observer, owner);
    owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
      if (event == Lifecycle.Event.ON_DESTROY) {
        removeObserver(observer);
      } else if (event == Lifecycle.Event.ON_START && set && observers.containsKey(observer)) {
        observer.onChanged(value);
      }
    });
    if (set && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      observer.onChanged(value);
    }
  }

  public void removeObserver(Observer<? super T> observer) {
    observers.remove(observer);
  }

  public T getValue() {
    return value;
  }

  /** Sets the value and passes it to the observers whose owners are started. */
  protected void setValue(T value) {
    this.value = value;
    this.set = true;
    for (Map.Entry<Observer<? super T>, LifecycleOwner> entry : new LinkedHashMap<>(observers).entrySet()) {
      if (entry.getValue().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        entry.getKey().onChanged(value);
      }
    }
  }

}

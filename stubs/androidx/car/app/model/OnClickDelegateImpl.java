// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): the tap handler the host calls for an action, wrapping the app's listener.
package androidx.car.app.model;

public final class OnClickDelegateImpl {
  private final OnClickListener listener;

  private OnClickDelegateImpl(OnClickListener listener) {
    this.listener = listener;
  }

  public static OnClickDelegateImpl create(OnClickListener listener) {
    if (listener == null) {
      throw new NullPointerException("listener");
    }
    return new OnClickDelegateImpl(listener);
  }

}

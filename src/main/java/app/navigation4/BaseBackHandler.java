package app.navigation4;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Input that registers a platform back callback while it is active. */
public abstract class BaseBackHandler extends DispatchableInput {

  public final OnBackInvokedDispatcher dispatcher;

  public final int priority;

  public final OnBackInvokedCallback callback;

  // Tracks whether the callback is currently registered. Enabling registers it and disabling
  // unregisters it; repeated enables or disables are ignored.
  public boolean registered;

  public BaseBackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
    this.dispatcher = dispatcher;
    this.priority = priority;
    // Only API 33 uses the plain adapter; every other level gets the compat callback. Both use
    // kind 0, so a back invocation removes this handler.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
      this.callback = new BackInvokedCallbackAdapter(0, this);
    } else {
      this.callback = new BackInvokedCallbackCompat(0, this);
    }
  }

  @Override
  public final void setActive(boolean active) {
    if (active && !registered) {
      // priority is passed unchanged to the platform dispatcher.
      dispatcher.registerOnBackInvokedCallback(priority, callback);
      registered = true;
    } else if (!active && registered) {
      // The same callback instance that was registered is unregistered.
      dispatcher.unregisterOnBackInvokedCallback(callback);
      registered = false;
    }
  }
}

/*
 * Keeps the held activity's screen on by setting or clearing FLAG_KEEP_SCREEN_ON on its window.
 * Attaching passes this plugin to WakelockPlusApiSetup on the binding's messenger, and detaching
 * passes null instead. toggle reads the current state through isEnabled and changes the window
 * only when the requested state differs. Both calls throw IllegalStateException while activity is
 * null.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import api.WakelockApi;

import plugin.engine.EnginePlugin;
import plugin.engine.PluginBinding;

/**
 * The wakelock plugin: keeps the screen of the given activity on while enabled, through the
 * window's keep-screen-on flag. Attaching it sets up the wakelock channels; detaching clears them.
 */
public final class WakelockPlusPlugin implements EnginePlugin, WakelockApi {
  public Activity activity;

  public WakelockPlusPlugin(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onAttachedToEngine(PluginBinding binding) {
    WakelockPlusApiSetup.setUp(WakelockPlusApiSetup.INSTANCE, binding.binaryMessenger, this);
  }

  @Override
  public void onDetachedFromEngine(PluginBinding binding) {
    WakelockPlusApiSetup.setUp(WakelockPlusApiSetup.INSTANCE, binding.binaryMessenger, null);
  }

  @Override
  public void toggle(ToggleMessage msg) {
    if (activity == null) {
      throw new IllegalStateException("No activity: the wakelock needs a foreground activity");
    }
    // A null msg.enabled counts as off, because Boolean.TRUE.equals(null) is false, so it clears a
    // set flag.
    boolean enabled = isEnabled().enabled;
    if (Boolean.TRUE.equals(msg.enabled)) {
      if (!enabled) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
    } else if (enabled) {
      activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  @Override
  public IsEnabledMessage isEnabled() {
    if (activity == null) {
      throw new IllegalStateException("No activity: the wakelock needs a foreground activity");
    }
    int flags = activity.getWindow().getAttributes().flags;
    // The bit test is true only when FLAG_KEEP_SCREEN_ON is among the window's current layout
    // flags.
    return new IsEnabledMessage((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
  }
}

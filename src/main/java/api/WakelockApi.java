package api;

import unnamed.IsEnabledMessage;
import unnamed.ToggleMessage;

/** The wakelock calls the engine makes: switch the screen wakelock, and ask whether it is on. */
public interface WakelockApi {
  void toggle(ToggleMessage msg);

  IsEnabledMessage isEnabled();
}

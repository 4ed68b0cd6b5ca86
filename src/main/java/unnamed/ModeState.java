package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import api.WakelockApi;

import bridge.ChannelCallback;
import bridge.MessageHandlerTarget;

/**
 * Handler of one wakelock channel; mode 0 serves toggle, mode 1 isEnabled. The message is the list
 * of the call's arguments; the answer is a one-element list with the result, or on failure the
 * list of the error's class name, message and details.
 */
public final class ModeState implements MessageHandlerTarget {
  public final WakelockApi api;
  public final int mode;

  public ModeState(WakelockApi api, int mode) {
    this.api = api;
    this.mode = mode;
  }

  @Override
  public void onMessage(Object message, ChannelCallback reply) {
    List<Object> wrapped;
    try {
      if (mode == 0) {
        api.toggle((ToggleMessage) ((List<?>) message).get(0));
        wrapped = new ArrayList<>(Collections.singletonList(null));
      } else {
        wrapped = new ArrayList<>(Collections.singletonList(api.isEnabled()));
      }
    } catch (Throwable t) {
      wrapped = new ArrayList<>(Arrays.asList(t.getClass().getSimpleName(), t.toString(),
          "Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t)));
    }
    reply.replyWith(wrapped);
  }
}

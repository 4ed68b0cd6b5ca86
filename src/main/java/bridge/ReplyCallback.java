package bridge;

import java.util.List;

/**
 * Reads the Dart side's reply to an event on a channel and passes it on: a list of more than one
 * element is an error (code, message, details); any other list is success; no reply means the
 * channel had no listener. The kind tells which event it answers.
 */
public final class ReplyCallback implements ChannelCallback {
  public final ResultCallback callback;
  public final String channelName;
  public final int kind;

  public ReplyCallback(ResultCallback callback, String channelName, int kind) {
    this.callback = callback;
    this.channelName = channelName;
    this.kind = kind;
  }

  @Override
  public void replyWith(Object reply) {
    if (reply instanceof List) {
      List<?> list = (List<?>) reply;
      if (list.size() > 1) {
        callback.invoke(new MethodCodec.EnvelopeError((String) list.get(0), (String) list.get(1), list.get(2)));
      } else {
        callback.invoke(oa0.q.a);
      }
    } else {
      callback.invoke(new MethodCodec.EnvelopeError("channel-error",
          "Unable to establish connection on channel: '" + channelName + "'.", ""));
    }
  }
}

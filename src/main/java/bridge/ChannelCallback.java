package bridge;

/** Answer to one message of a message channel, given as a value that the channel's codec encodes. */
public interface ChannelCallback {
  void replyWith(Object reply);
}

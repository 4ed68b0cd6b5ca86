package bridge;

/** Receiver of the decoded messages of a message channel; it answers each through its reply. */
public interface MessageHandlerTarget {
  void onMessage(Object message, ChannelCallback reply);
}

package messaging;

import java.nio.ByteBuffer;

import bridge.ChannelEndpoint;

/**
 * Carries binary messages between the app and the engine over named channels. A handler set for a
 * name receives every message sent on that name; a null handler removes it.
 */
public interface Messenger {
  void send(String channel, ByteBuffer message);

  void send(String channel, ByteBuffer message, BinaryReply callback);

  void setMessageHandler(String channel, ChannelEndpoint handler);
}

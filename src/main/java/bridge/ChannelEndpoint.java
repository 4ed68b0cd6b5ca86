package bridge;

import java.nio.ByteBuffer;

import messaging.BinaryReply;

/**
 * Receiver of the binary messages sent on one channel name. The message is positioned at its
 * start; the handler answers through the reply, exactly once.
 */
public interface ChannelEndpoint {
  void handleMessage(ByteBuffer message, BinaryReply reply) throws Exception;
}

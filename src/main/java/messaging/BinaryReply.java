package messaging;

import java.nio.ByteBuffer;

/**
 * Answer to one binary message: the receiver calls respond once, with the encoded reply or null
 * when it has none.
 */
public interface BinaryReply {
  void respond(ByteBuffer reply);
}

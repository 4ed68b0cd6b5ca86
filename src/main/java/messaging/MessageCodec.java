package messaging;

import java.nio.ByteBuffer;

/** Turns channel messages into bytes and back; null stands for null both ways. */
public interface MessageCodec<T> {
  ByteBuffer encode(T message);

  T decode(ByteBuffer message);
}

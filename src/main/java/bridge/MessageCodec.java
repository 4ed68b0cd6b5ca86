package bridge;

/** A message codec as the typed message channels name it; see messaging.MessageCodec. */
public interface MessageCodec extends messaging.MessageCodec<Object> {
}

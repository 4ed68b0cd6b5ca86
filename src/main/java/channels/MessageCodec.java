package channels;

/** A message codec as the map view's event channels name it; see messaging.MessageCodec. */
public interface MessageCodec extends messaging.MessageCodec<Object> {
}

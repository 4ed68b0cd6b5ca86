package app.messaging;

/** A message codec as the navigation view's event channels name it; see messaging.MessageCodec. */
public interface Codec extends messaging.MessageCodec<Object> {
}

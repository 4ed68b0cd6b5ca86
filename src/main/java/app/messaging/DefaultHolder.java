package app.messaging;

/** A message codec as the navigation UI event channel name it; see messaging.MessageCodec. */
public interface DefaultHolder extends messaging.MessageCodec<Object> {
}

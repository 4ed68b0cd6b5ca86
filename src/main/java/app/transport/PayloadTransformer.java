package app.transport;

/** Turns an event into the payload that a transport sends, such as its encoded bytes. */
public interface PayloadTransformer {
  Object apply(Object event);
}

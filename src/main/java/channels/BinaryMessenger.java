package channels;

/** The engine's binary messenger as the map view's channels name it; see messaging.Messenger. */
public interface BinaryMessenger extends messaging.Messenger {
}

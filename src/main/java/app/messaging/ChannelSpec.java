package app.messaging;

/** The engine's binary messenger as the navigation view's event channels name it; see messaging.Messenger. */
public interface ChannelSpec extends messaging.Messenger {
}

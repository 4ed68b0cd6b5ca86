package app.channel;

/** The engine's binary messenger as the platform view and key event channels name it; see messaging.Messenger. */
public interface Messenger extends messaging.Messenger {
}

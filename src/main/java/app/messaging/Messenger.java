package app.messaging;

/** The engine's binary messenger as the permission and view plugins name it; see messaging.Messenger. */
public interface Messenger extends messaging.Messenger {
}

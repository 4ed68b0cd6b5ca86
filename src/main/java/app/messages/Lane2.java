package app.messages;

/** A running transition whose listeners a notification is dispatched to. */
public interface Lane2 {
}

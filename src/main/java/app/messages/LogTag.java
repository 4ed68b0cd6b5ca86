package app.messages;

/** Marks a class whose instances may serve as a log tag source; it declares no members. */
public interface LogTag {
}

package app.clock;

/** A source of the current time in milliseconds. */
public interface TimeSource {
    long now();
}

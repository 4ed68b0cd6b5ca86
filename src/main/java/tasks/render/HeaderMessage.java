package tasks.render;

/**
 * A task that holds resources until disposed.
 */
public interface HeaderMessage {
    /** Releases what the task holds. */
    void dispose();
}

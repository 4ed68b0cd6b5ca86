package app.logging2;

/**
 * Priority applied to messages.
 */
public enum Priority {
    /**
     * Declaration order is the order of importance; EventFlusher compares levels with compareTo.
     */
    LOWEST,

    HIGH;

}

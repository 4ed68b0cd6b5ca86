package lazyvalues;

/** How a lazy value guards its first computation between threads. */
public enum HeaderMessage {
    /** One thread computes it, under a lock. */
    SYNCHRONIZED,
    /** Threads may compute it at once; the first value stored wins. */
    PUBLICATION,
    /** No guard: for one thread only. */
    NONE
}

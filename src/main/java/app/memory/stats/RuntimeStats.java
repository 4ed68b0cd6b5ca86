package app.memory.stats;

/**
 * The Java runtime's memory at one moment, as app.memory.MemoryMonitor's snapshot reads it: bytes
 * allocated to the heap, bytes free in it, and the most the heap may grow to.
 */
public final class RuntimeStats {
    public final long allocated;
    public final long free;
    public final long max;

    public RuntimeStats(long allocated, long free, long max) {
        this.allocated = allocated;
        this.free = free;
        this.max = max;
    }

    /** The runtime now (Runtime.totalMemory, freeMemory and maxMemory). */
    public static RuntimeStats current() {
        Runtime runtime = Runtime.getRuntime();
        return new RuntimeStats(runtime.totalMemory(), runtime.freeMemory(), runtime.maxMemory());
    }
}

package app.channel;

/**
 * Holds the process's Runtime (the memory figures CacheManager and MemoryPressureChecker read):
 * the Runtime-holding kind of TaggedHolder, split off for the memory manager's group.
 */
public final class RuntimeHolder {
    public final Object value = Runtime.getRuntime();
}

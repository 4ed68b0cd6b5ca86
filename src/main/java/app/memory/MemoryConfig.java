package app.memory;

/**
 * The style cache manager's fetch settings: how many times a failed style table or glyph fetch is
 * tried again before it fails (the platform group's sharing settings give it). The other three
 * values are given as null by its one maker and read by nothing.
 */
public final class MemoryConfig {
    public static final MemoryConfig DEFAULTS = new MemoryConfig(3, null, null, null);

    public final int retryCount;

    public MemoryConfig(int retryCount, Object second, Object third, Object fourth) {
        this.retryCount = retryCount;
    }
}

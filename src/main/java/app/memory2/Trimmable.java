package app.memory2;

/**
 * Something CacheManager can shrink by a fraction and describe in its debug log.
 */
public interface Trimmable {
    String getDescription();

    void trim(float fraction);
}

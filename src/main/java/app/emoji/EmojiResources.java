package app.emoji;

/**
 * Resource id of the emoji font set that EmojiCompat loads; 0 until one is registered.
 */
public final class EmojiResources {
    public static volatile int id;

    private EmojiResources() {}
}

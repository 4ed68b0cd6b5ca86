package app.render2;

/**
 * The app's emoji-compat singleton: {@link #instance} is set once a configuration (the metadata
 * loader) is installed; {@link #load()} starts loading the emoji metadata, once. Until an instance
 * is set nothing is loaded (EmojiCompatInitializer checks {@link #instance} first).
 */
public final class EmojiCompatHolder {
    public static final int LOAD_STATE_DEFAULT = 3;
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    /** The installed instance, or null while none is configured. */
    public static volatile EmojiCompatHolder instance;

    /** Loads the emoji metadata (the font and metadata repo steps); run by {@link #load()}. */
    private final Runnable metadataLoader;
    private int loadState = LOAD_STATE_DEFAULT;

    public EmojiCompatHolder(Runnable metadataLoader) {
        this.metadataLoader = metadataLoader;
    }

    /** Installs {@code holder} as the instance unless one is set already; returns the instance. */
    public static EmojiCompatHolder init(EmojiCompatHolder holder) {
        synchronized (EmojiCompatHolder.class) {
            if (instance == null) {
                instance = holder;
            }
            return instance;
        }
    }

    /** The installed instance; fails when none is configured. */
    public static EmojiCompatHolder getInstance() {
        EmojiCompatHolder holder = instance;
        if (holder == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return holder;
    }

    /** Starts loading the metadata unless it is loading or loaded; a failed load may be retried. */
    public void load() {
        synchronized (this) {
            if (loadState == LOAD_STATE_LOADING || loadState == LOAD_STATE_SUCCEEDED) {
                return;
            }
            loadState = LOAD_STATE_LOADING;
        }
        try {
            metadataLoader.run();
            synchronized (this) {
                loadState = LOAD_STATE_SUCCEEDED;
            }
        } catch (RuntimeException e) {
            // Left retryable: the next load() runs the loader again.
            synchronized (this) {
                loadState = LOAD_STATE_FAILED;
            }
            throw e;
        }
    }
}

package app.tts;

/**
 * A speech-cache task run on the cache executor, by kind: 1 initializes the network audio cache
 * (CacheStore.initialize: index the files on disk and trim to the limits). (TtsComponents' kind 2,
 * over its local-files RecordPlugin, lands with TtsComponents.)
 */
public final class DetailsMessage implements Runnable {
    public final int kind;
    public final Object target;

    public DetailsMessage(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((CacheStore) target).initialize();
                return;
            default:
                throw new IllegalStateException("speech-cache task kind " + kind + " has no work here");
        }
    }
}

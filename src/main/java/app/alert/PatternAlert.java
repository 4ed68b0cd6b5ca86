package app.alert;

import app.registry.RegistryOwner;

/**
 * Stands in for a tone that is not to be heard: it plays nothing for as long as its vibration
 * pattern lasts (leading delay plus on and off times), so the prompt keeps its timing.
 */
public final class PatternAlert extends ItemList {
    public final RegistryOwner registry;
    public final long[] pattern;

    public PatternAlert(RegistryOwner registry, long[] pattern) {
        super(length(pattern));
        this.registry = registry;
        this.pattern = pattern;
    }

    private static long length(long[] pattern) {
        long total = 0L;
        for (long time : pattern) {
            total += time;
        }
        return total;
    }

    @Override
    public int getType() {
        return 6;
    }
}

package v4;

import app.time.TimeSpan;

import java.util.HashMap;
import java.util.Map;

/**
 * When each location provider ("geoa", "bluewave", "Car-GPS", "Any GPS") last gave an accepted fix:
 * the pipeline keeps a lower provider's fixes only while the higher ones are stale, i.e. have given
 * none within {@link #STALE_AFTER_MILLIS} (the window is not given by the tree).
 */
public final class ExtraData {
    public static final long STALE_AFTER_MILLIS = 10_000L;

    public final TimeSpan clock;
    private final Map<String, Long> lastTouched = new HashMap<>();

    public ExtraData(TimeSpan clock) {
        this.clock = clock;
    }

    /** The provider just gave an accepted fix. */
    public void touch(String provider) {
        lastTouched.put(provider, clock.elapsedMillis());
    }

    /** Whether the provider gave no accepted fix within the window (true for one never seen). */
    public boolean isStale(String provider) {
        Long last = lastTouched.get(provider);
        return last == null || clock.elapsedMillis() - last > STALE_AFTER_MILLIS;
    }
}

package ranges;

import java.time.Duration;

/** Time ranges of the location pipeline. */
public final class RangesUtil {
    /**
     * How long the last fix is re-sent while no new fix comes (the lack-of-GPS path); the length is
     * not given by the tree.
     */
    public static final Duration DEFAULT_INTERVAL = Duration.ofSeconds(10);

    private RangesUtil() {
    }
}

package app.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;

/** The rounding rules behind the ETA and trip-progress durations, and the delay buckets. */
public class DurationRoundingTest {

    private static String parts(int mode, Duration d) {
        DurationParts p = new DurationParts(mode, d);
        return p.days + "d" + p.hours + "h" + p.minutes + "m";
    }

    private static Duration dhm(int days, int hours, int minutes) {
        return Duration.ofDays(days).plusHours(hours).plusMinutes(minutes);
    }

    @Test
    public void durationsRoundByMode() {
        // Nearest minute, half up; a day or more rounds to the hour (exactly 30 min down).
        assertEquals("0d0h1m", parts(1, Duration.ofSeconds(89)));
        assertEquals("0d0h2m", parts(1, Duration.ofSeconds(90)));
        assertEquals("1d3h0m", parts(1, dhm(1, 2, 31)));
        assertEquals("1d2h0m", parts(1, dhm(1, 2, 30)));
        assertEquals("2d0h0m", parts(1, dhm(1, 23, 31)));
        // Ten-minute steps: up in mode 3, down in mode 4.
        assertEquals("0d1h10m", parts(3, Duration.ofMinutes(61)));
        assertEquals("0d1h0m", parts(4, Duration.ofMinutes(69)));
        // Mode 5: whole days past 12 hours, else whole hours.
        assertEquals("2d0h0m", parts(5, dhm(1, 13, 0)));
        assertEquals("1d0h0m", parts(5, dhm(1, 12, 0)));
        assertEquals("0d3h0m", parts(5, dhm(0, 2, 31)));
    }

    @Test
    public void sameDisplayAndDelayBuckets() {
        // With a day shown, minutes are not.
        assertTrue(DurationFormatter.isSameDisplay(dhm(1, 2, 10), dhm(1, 2, 20)));
        assertFalse(DurationFormatter.isSameDisplay(dhm(0, 2, 10), dhm(0, 2, 11)));
        // Under a minute either way is on time; planned trips are early/late from a minute.
        assertEquals(2, DurationFormatter.durationBucket(Duration.ofSeconds(59), true));
        assertEquals(1, DurationFormatter.durationBucket(Duration.ofSeconds(-70), true));
        assertEquals(3, DurationFormatter.durationBucket(Duration.ofSeconds(70), true));
        // Unplanned trips count as early only beyond 179 s.
        assertEquals(2, DurationFormatter.durationBucket(Duration.ofSeconds(-150), false));
        assertEquals(1, DurationFormatter.durationBucket(Duration.ofSeconds(-180), false));
        assertEquals(3, DurationFormatter.durationBucket(Duration.ofSeconds(60), false));
    }
}

package app.time;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.proto.z1_2;

import org.junit.Test;

/** The protobuf timestamps TimeConverter builds are normalized and range-checked. */
public class TimeConverterTest {
    @Test
    public void nanosAreCarriedIntoSeconds() {
        z1_2 t = TimeConverter.combine(1, -1);
        assertEquals(0L, t.a);
        assertEquals(999_999_999, t.b);
        t = TimeConverter.combine(5, 1_500_000_000);
        assertEquals(6L, t.a);
        assertEquals(500_000_000, t.b);
        t = TimeConverter.ofMillis(-1);
        assertEquals(-1L, t.a);
        assertEquals(999_000_000, t.b);
        t = TimeConverter.ofMillis(1_234);
        assertEquals(1L, t.a);
        assertEquals(234_000_000, t.b);
    }

    @Test(expected = IllegalArgumentException.class)
    public void secondsOutsideTheTimestampRangeAreRejected() {
        TimeConverter.combine(TimeConverter.MAX_SECONDS + 1, 0);
    }
}

package app.distance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.proto13.DistanceUnit;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rounding rules behind every distance the turn header and the prompts show. */
public class DistanceRoundingTest {
    private Locale saved;

    @Before
    public void englishNumbers() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        Locale.setDefault(saved);
    }

    private static String shown(int meters, DistanceUnit unit) {
        Distance2 d = Distance2.create(meters, unit, true);
        return d.unit + ":" + d.getFormattedValue();
    }

    @Test
    public void metricDistancesRoundByRange() {
        // Metres: 10 m steps below 300 m, 50 m steps below 975 m.
        assertEquals("1:150", shown(149, DistanceUnit.KILOMETERS));
        assertEquals("1:450", shown(437, DistanceUnit.KILOMETERS));
        assertEquals("1:950", shown(974, DistanceUnit.KILOMETERS));
        // Kilometres: one decimal below 10 km, whole kilometres from 10 km, half up.
        assertEquals("3:1.2", shown(1234, DistanceUnit.KILOMETERS));
        assertEquals("2:10", shown(9960, DistanceUnit.KILOMETERS));
        assertEquals("2:12", shown(12400, DistanceUnit.KILOMETERS));
        assertEquals("2:13", shown(12600, DistanceUnit.KILOMETERS));
    }

    @Test
    public void imperialDistancesAndUnusableInput() {
        // Feet in 50 ft steps under a mile's worth, then tenths of a mile, yards for MILES_YARDS.
        assertEquals("7:350", shown(100, DistanceUnit.MILES));
        assertEquals("5:0.6", shown(1000, DistanceUnit.MILES));
        assertEquals("6:110", shown(100, DistanceUnit.MILES_YARDS));
        // No distance for a negative length or a regional unit.
        assertNull(Distance2.create(-1, DistanceUnit.KILOMETERS, true));
        assertNull(Distance2.create(100, DistanceUnit.REGIONAL, true));
    }
}

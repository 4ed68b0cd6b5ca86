package restrictions;

import static org.junit.Assert.assertEquals;

import app.proto13.CodingScheme;
import app.proto13.RestrictedDays;

import org.junit.Test;

/** The plate scheme table keeps the restricted days of each scheme. */
public class TrafficRestrictionMapTest {
    @Test
    public void schemeGivesItsRestrictedDays() {
        assertEquals(RestrictedDays.EVEN_ONLY, TrafficRestrictionMap.restrictedDays.get(CodingScheme.JAKARTA_ODD));
        assertEquals(RestrictedDays.MANILA_3_4, TrafficRestrictionMap.restrictedDays.get(CodingScheme.MANILA_NUMBER_CODING_3_4));
    }
}

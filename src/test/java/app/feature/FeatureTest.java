/*
 * Checks that FlagsFactory's isEnabled follows its first constructor argument whatever the second
 * is, and that Flag's isEnabled follows its only argument.
 */
package app.feature;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.factory.FlagsFactory;
import app.imaging.ProblemCategory;
import app.incident3.Flag;

import org.junit.Test;

/** A feature that carries an enabled flag reports it. */
public class FeatureTest {
    @Test
    public void flagFeaturesReportTheirEnabledArgument() {
        // The second argument is the opposite of the first in each case, so only the first can
        // decide the result.
        assertTrue(new FlagsFactory(true, false, ProblemCategory.REROUTE_TYPE_BETTER_ETA).isEnabled());
        assertFalse(new FlagsFactory(false, true, ProblemCategory.REROUTE_TYPE_BETTER_ETA).isEnabled());
        assertTrue(new Flag(true).isEnabled());
        assertFalse(new Flag(false).isEnabled());
    }
}

/*
 * Checks findFirstMatch over the steps held in a LocationState: it gives the zero-based index of
 * the first step the predicate accepts.
 */
package app.guidance2;

import static org.junit.Assert.assertEquals;

import app.steps.Step2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import java.util.ArrayList;
import java.util.Collections;
import navstate.LocationState;
import org.junit.Test;

/** The first step the filter accepts, or -1 when it accepts none. */
public class SparseBitSetTest {
    /**
     * Steps is a minimal m0_2 list: b does nothing, c answers true, and f and truncatedCopy return
     * the list itself, so the state holds exactly the two steps added.
     */
    static final class Steps extends ArrayList implements m0_2 {
        public void b() {}
        public boolean c() { return true; }
        public Steps f(int capacity) { return this; }
        public Steps truncatedCopy(int capacity) { return this; }
    }

    @Test
    public void findFirstMatchGivesMinusOneWhenNoStepIsAccepted() {
        Steps steps = new Steps();
        steps.add(new Step2(1L, Collections.emptyList()));
        steps.add(new Step2(2L, Collections.emptyList()));
        LocationState state = new LocationState();
        state.steps = steps;
        // The key-2 step is the second element, which makes its index 1; a predicate that rejects
        // every step gives -1.
        assertEquals(1, SparseBitSet.findFirstMatch(state, step -> step.key == 2L));
        assertEquals(-1, SparseBitSet.findFirstMatch(state, step -> false));
    }
}

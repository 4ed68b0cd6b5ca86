/*
 * Builds a CameraState from a gps Location, with a location context, a route, and visible and
 * optionsEnabled set. It copies that state with toBuilder and changes only the position. The built
 * copy must have the new latitude but the same context and route objects, and both flags must
 * still be true.
 */
package positioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.google.android.libraries.navigation.internal.pk.n0_2;
import navstate.LocationContext;
import navstate.RouteStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An update rebuilt through toBuilder keeps what was not set on the builder. */
@RunWith(RobolectricTestRunner.class)
public class CameraBuilderTest {
    @Test
    public void rebuiltUpdateKeepsContextAndGuiderState() {
        CameraState source = new CameraState(new Location("gps"), true);
        source.context = new LocationContext(2);
        RouteStore route = new RouteStore(null, null, null, java.util.Collections.emptyList());
        source.getState().route = route;
        source.getState().visible = true;
        source.getState().optionsEnabled = true;

        CameraBuilder builder = CameraState.toBuilder(source);
        // Only the position is set on the builder; every other value must come from the source.
        builder.setPosition(n0_2.C(48.0, 11.0));
        CameraState rebuilt = builder.build();

        assertEquals(48.0, rebuilt.location.getLatitude(), 1e-6);
        // assertSame requires the same instances, not equal copies.
        assertSame(source.context, rebuilt.context);
        assertSame(route, rebuilt.getState().route);
        assertTrue(rebuilt.getState().visible);
        assertTrue(rebuilt.getState().optionsEnabled);
    }
}

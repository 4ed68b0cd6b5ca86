package speech.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.imaging.RateValue;
import app.messages2.StringPair;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import eventlog.BuildResult;
import eventlog.EventCallback;
import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import navigation.route.TimedStep;
import status.StatusException;

import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The per-route pairs and events built for a route set: the selected route's pair is the header,
 * the others are items, a shape is base64-encoded, and two routes with one id fail as INTERNAL.
 */
@RunWith(RobolectricTestRunner.class)
public class ClearcutEventBuilderTest {
    private static DurationCalculator route(String id, byte[] shape) {
        DurationCalculator route = new DurationCalculator(new TimedStep[0], RateValue.values()[0], new double[0], new double[0], 0L);
        route.routeId = id;
        route.shape = shape == null ? null : v2_2.J0(shape);
        return route;
    }

    @Test
    public void theSelectedRouteIsTheHeader() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ClearcutEventBuilder builder = new ClearcutEventBuilder(app.clearcut, 0);
        DurationCalculator first = route("a", new byte[] {1, 2, 3});
        DurationCalculator second = route("b", null);
        BuildResult result = builder.buildEvents(RouteProgress.create(1, Arrays.asList(first, second)), null);

        assertEquals("b", result.states.header.first);
        assertEquals(1, result.states.items.size());
        StringPair item = (StringPair) result.states.items.get(0);
        assertEquals("a", item.first);
        assertEquals(Base64.getEncoder().encodeToString(new byte[] {1, 2, 3}), item.second);
        assertEquals(2, result.events.size());
        assertTrue(((EventCallback) result.events.get("a")).step == first);
        assertNull(((EventCallback) result.events.get("b")).options);
    }

    @Test
    public void twoRoutesWithOneIdFail() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ClearcutEventBuilder builder = new ClearcutEventBuilder(app.clearcut, 0);
        try {
            builder.buildEvents(RouteProgress.create(0, Arrays.asList(route("a", null), route("a", null))), null);
            fail("duplicate route ids");
        } catch (StatusException expected) {
            assertTrue(String.valueOf(expected.getMessage()).contains("INTERNAL"));
        }
    }
}

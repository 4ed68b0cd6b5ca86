/*
 * Tests the application's ListenerBus with handlers made by one helper, each logging its name and
 * the event's class. The first test checks dispatch by type and supertype, replacement on
 * re-registration, and unregistering. The second checks that a handler with an executor waits for
 * it, and that a map holding a non-handler registers nothing. Each test unregisters its owners at
 * the end.
 */
package eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import app.feature.Feature;
import app.gps.LocationUpdate;
import app.gps.PressureEvent;
import beyondHal2000.hanyan.MainApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the app's one event bus (the started program's bus), which every job posts on. */
@RunWith(RobolectricTestRunner.class)
public class ListenerBusTest {

    /**
     * With a null executor, dispatch runs within post, which is why the first test can read the
     * log right after posting.
     */
    private static BaseTask handler(Class type, Object owner, Executor executor, List<String> log, String name) {
        return new BaseTask(type, owner, null, executor) {
            @Override
            public void dispatch(Feature event) {
                log.add(name + ":" + event.getClass().getSimpleName());
            }
        };
    }

    @Test
    public void eventsReachHandlersOfTheirTypeOrSupertypeUntilReplacedOrUnregistered() {
        ListenerBus bus = ((MainApplication) RuntimeEnvironment.getApplication()).bus;
        List<String> log = new ArrayList<>();
        Object fixes = new Object();
        Object everything = new Object();
        Map<Class, BaseTask> fixHandlers = new HashMap<>();
        fixHandlers.put(LocationUpdate.class, handler(LocationUpdate.class, fixes, null, log, "fix"));
        bus.register(fixes, fixHandlers);
        // Registered for Feature, the supertype of both event types, so it receives every event
        // posted.
        bus.register(everything, handler(Feature.class, everything, null, log, "any"));

        bus.post(new LocationUpdate(new Location("gps")));
        bus.post(new PressureEvent(101325f, 1000L));
        // Objects that are not events reach no handler, not even one registered for every event.
        bus.post("not an event");
        // The expected list fixes the order: for one event, the fix handler logs before the any
        // handler.
        assertEquals(List.of("fix:LocationUpdate", "any:LocationUpdate", "any:PressureEvent"), log);

        // Registering a listener again replaces its handlers: the old one gets nothing more.
        log.clear();
        // A single handler rather than a map, for the same owner: from here on, fixes has only the
        // pressure handler.
        bus.register(fixes, handler(PressureEvent.class, fixes, null, log, "pressure"));
        bus.post(new LocationUpdate(new Location("gps")));
        bus.post(new PressureEvent(101325f, 2000L));
        assertEquals(List.of("any:LocationUpdate", "pressure:PressureEvent", "any:PressureEvent"), log);

        log.clear();
        bus.unregister(fixes);
        bus.post(new PressureEvent(101325f, 3000L));
        assertEquals(List.of("any:PressureEvent"), log);
        bus.unregister(everything);
    }

    @Test
    public void handlersRunOnTheirExecutorAndABadHandlerMapRegistersNothing() {
        ListenerBus bus = ((MainApplication) RuntimeEnvironment.getApplication()).bus;
        List<String> log = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        Object owner = new Object();
        // With queued::add as its executor, the bus hands the handler's run to this list instead
        // of running it.
        bus.register(owner, handler(PressureEvent.class, owner, queued::add, log, "queued"));

        bus.post(new PressureEvent(101325f, 1000L));
        // The handler waits for its executor; posting does not run it.
        assertTrue(log.isEmpty());
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(List.of("queued:PressureEvent"), log);

        Object broken = new Object();
        Map<Class, Object> handlers = new HashMap<>();
        handlers.put(LocationUpdate.class, handler(LocationUpdate.class, broken, null, log, "half"));
        handlers.put(PressureEvent.class, "not a handler");
        // The second entry is a String, so registration throws; the post below shows the
        // LocationUpdate entry was dropped too.
        assertThrows(IllegalArgumentException.class, () -> bus.register(broken, handlers));
        // Not even the map's good handler was registered.
        log.clear();
        bus.post(new LocationUpdate(new Location("gps")));
        assertTrue(log.isEmpty());
        bus.unregister(owner);
    }
}

package map.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.map.api.SizedLifecycle;
import app.render.MapSession;
import app.render.Segment;
import beyondHal2000.hanyan.MainActivity;
import collect.ActivityDefaults;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import map.render.TouchType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A group of map items over the launcher's map session (its LayerRegistry): each pass of the group goes through
 * ActionConsumer's kinds, which start, stop and clear its primary items in the registry's active items and attach,
 * detach and release its segments.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerGroupTest {
    @Test
    public void aGroupStartsStopsAndClearsItsItemsOnTheLaunchersMap() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MapSession registry = activity.mapSession;
        List<String> calls = new ArrayList<>();
        SizedLifecycle item = (SizedLifecycle) Proxy.newProxyInstance(SizedLifecycle.class.getClassLoader(),
                new Class[] {SizedLifecycle.class}, (self, method, args) -> switch (method.getName()) {
                    case "hashCode" -> System.identityHashCode(self);
                    case "equals" -> self == args[0];
                    default -> {
                        calls.add(method.getName());
                        yield null;
                    }
                });
        Segment segment = new Segment(null) {
            @Override public void onEvent(TouchType type) {}
            @Override public void onRemove() {}
            @Override public void onPause() {}
            @Override public void onStop() {}
            @Override public v0_2 getProto() { return null; }
        };
        ListenerGroup group = new ListenerGroup(registry, ActivityDefaults.of(item), ActivityDefaults.of(segment));

        group.start();   // kinds 5 and 0
        assertEquals(Set.of(item), registry.activeItems);
        assertEquals(Set.of(segment), registry.segments);
        group.stop();    // kinds 1 and 2
        assertTrue(registry.activeItems.isEmpty() && registry.segments.isEmpty());
        assertEquals(List.of("onDestroy", "onRelease"), calls);

        group.start();
        group.clear();   // kinds 3 and 4
        assertTrue(registry.activeItems.isEmpty() && registry.segments.isEmpty() && segment.destroyed);
        assertEquals(List.of("onDestroy", "onRelease", "onDestroy", "onStart3"), calls);
        group.start();   // a released segment is attached no more
        assertEquals(Set.of(item), registry.activeItems);
        assertTrue(registry.segments.isEmpty());
    }
}

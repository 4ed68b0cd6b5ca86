package beyondHal2000.hanyan;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's lifecycle against the application, which outlives it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aDestroyedLauncherLeavesNoListenerOnTheNavigationState() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // A first launcher makes what the application makes on first use.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        Set<Object> before = new HashSet<>(app.navigationState.listeners.listeners.keySet());

        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();

        assertEquals(before, app.navigationState.listeners.listeners.keySet());
    }
}

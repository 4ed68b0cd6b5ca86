package app.routing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.users.UserDirectory;
import beyondHal2000.hanyan.MainApplication;
import com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The started program's offline road-graph controller: its factory (SettingsProviderFactory kind 26) makes it
 * for the application's user directory and runs its expensive initialization on the road-graph executor,
 * which reaches the engine (the "gmm-jni" stand-in) once, however often the task runs.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadGraphControllerTest {
    @Test
    public void theStartMakesTheControllerAndInitializesTheEngineInTheBackground() throws InterruptedException {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        OfflineReroutingControllerImpl controller = app.roadGraph;
        assertNotNull(controller);
        assertSame(app, ((UserDirectory) controller.userDirectory).application);
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (true) {
            synchronized (controller) {
                if (controller.initialized) {
                    break;
                }
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("the road-graph engine was never initialized");
            }
            Thread.sleep(10);
        }
        // The initialization task marks the controller before it calls the engine, so running it again
        // does not reach the engine a second time.
        assertTrue(controller.a);
        synchronized (controller) {
            controller.initialized = false;
        }
        new BackgroundTask(0, controller).run();
        synchronized (controller) {
            assertFalse(controller.initialized);
        }
    }
}

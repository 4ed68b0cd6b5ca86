package app.future;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import beyondHal2000.hanyan.MainActivity;
import flutterstart.InitResult;

/**
 * The Flutter engine's start-up as the launcher runs it: off the main thread the engine is asked
 * to load, and the app's files and code cache folders are handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterStartupTest {

    @Test
    public void theLauncherStartsTheEngineAndGetsItsFolders() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InitResult result = (InitResult) activity.flutterInit.get(10, TimeUnit.SECONDS);
        assertEquals(activity.getApplicationContext().getFilesDir().getPath(), result.filesPath);
        assertEquals(activity.getApplicationContext().getCodeCacheDir().getPath(), result.codeCachePath);
        assertFalse(activity.flutterInit.isCancelled());
    }
}

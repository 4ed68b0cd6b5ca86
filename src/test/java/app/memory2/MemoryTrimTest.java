/*
 * Registers a ten-entry trimmable cache with the application's cache manager. It then sends three
 * trim levels and a low-memory call through the application and checks the fraction each call
 * passed to the cache. It also checks the description the manager logged for the cache under its
 * label.
 */
package app.memory2;

import static org.junit.Assert.assertEquals;

import android.content.ComponentCallbacks2;

import app.debug.DebugLogger;
import app.labels.CacheLabel;

import beyondHal2000.hanyan.MainApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system's memory trims reach the caches registered with the started program's memory manager. */
@RunWith(RobolectricTestRunner.class)
public class MemoryTrimTest {
    /** A cache of ten entries that keeps the share it is told to keep. */
    private static final class Entries implements Trimmable {
        final List<Float> fractions = new ArrayList<>();
        int size = 10;

        @Override
        public String getDescription() {
            return "entries: " + size;
        }

        @Override
        public void trim(float fraction) {
            fractions.add(fraction);
            // The cast truncates, so the size goes 10 → 7 (×0.75) → 3 (×0.5) → 0 (×0.25 gives
            // 0.75) → 0.
            size = (int) (size * fraction);
        }
    }

    @Test
    public void trimLevelsKeepTheirShareAndRecordTheCachesState() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Entries entries = new Entries();
        app.cacheManager.register(entries, new CacheLabel("Entries"));

        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
        app.onLowMemory();

        // RUNNING_LOW, UI_HIDDEN, MODERATE and onLowMemory must arrive in call order as 0.75, 0.5,
        // 0.25 and 0.0.
        assertEquals(Arrays.asList(0.75f, 0.5f, 0.25f, 0.0f), entries.fractions);
        // Reads the logged values while holding the DebugLogger class lock. The key is
        // "CacheManager_" plus the cache's label, and the value must be the description after the
        // last trim.
        synchronized (DebugLogger.class) {
            assertEquals("entries: 0", DebugLogger.values.get("CacheManager_Entries"));
        }
    }
}

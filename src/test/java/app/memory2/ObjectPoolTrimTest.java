/*
 * An ObjectPool with capacity 8 keeps seven released objects and must then appear among the cache
 * manager's entries. A UI-hidden trim cuts it to three: the three released first, and acquire
 * hands out the last of those. Low memory empties it and removes it from the manager.
 */
package app.memory2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;

import beyondHal2000.hanyan.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pool joins the started program's memory manager when it first keeps an object, and the system's trims shrink it. */
@RunWith(RobolectricTestRunner.class)
public class ObjectPoolTrimTest {
    @Test
    public void trimsKeepTheOldestShareAndAnEmptiedPoolLeavesTheManager() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ObjectPool pool = new ObjectPool(8, app.cacheManager, PoolSpec.OTHER, "Points") {
            @Override
            public Object create() {
                return new Object();
            }
        };
        // Seven distinct objects are released, one below the capacity of 8, and kept in order so
        // later checks can tell which ones survived.
        Object[] kept = new Object[7];
        for (int i = 0; i < kept.length; i++) {
            kept[i] = new Object();
            pool.release(kept[i]);
        }
        assertTrue(app.cacheManager.entries.containsKey(pool));

        // Half of seven truncates to three. acquire returning kept[2] means kept[0..2] survived
        // and the pool hands back the most recently kept survivor first.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals("size: 3", pool.getDescription());
        assertSame(kept[2], pool.acquire());

        // The 0.0 fraction leaves no objects, and an emptied pool must no longer be a manager
        // entry.
        app.onLowMemory();
        assertEquals("size: 0", pool.getDescription());
        assertFalse(app.cacheManager.entries.containsKey(pool));
    }
}

package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.memory.stats.MemoryStats;
import app.memory.stats.RuntimeStats;
import app.memory2.MemoryPressureChecker;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The memory monitor's snapshot: mode 0 gives the process's memory stats with the runtime's heap
 * sizes, any other mode the runtime's alone; removing the last listener stops the polling.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryMonitorTest {
    @Test
    public void snapshotByMode() {
        MemoryStats stats = (MemoryStats) new MemoryMonitor(null, 1000, 0).snapshot();
        assertEquals(Runtime.getRuntime().maxMemory(), stats.jvmMax);
        assertTrue(stats.jvmAllocated >= stats.jvmFree);
        RuntimeStats runtime = (RuntimeStats) new MemoryMonitor(null, 1000, 1).snapshot();
        assertEquals(Runtime.getRuntime().maxMemory(), runtime.max);
    }

    @Test
    public void removingTheLastListenerStopsPolling() throws Exception {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        try {
            MemoryMonitor monitor = new MemoryMonitor(null, 1000, 1);
            MemoryPressureChecker first = new MemoryPressureChecker(null);
            MemoryPressureChecker second = new MemoryPressureChecker(null);
            monitor.listeners.add(first);
            monitor.listeners.add(second);
            ScheduledFuture poll = executor.schedule(() -> { }, 1, java.util.concurrent.TimeUnit.HOURS);
            monitor.pollFuture = poll;
            monitor.removeListener(first);
            assertFalse(poll.isCancelled());
            monitor.removeListener(second);
            assertTrue(poll.isCancelled());
            assertNull(monitor.pollFuture);
        } finally {
            executor.shutdownNow();
        }
    }
}

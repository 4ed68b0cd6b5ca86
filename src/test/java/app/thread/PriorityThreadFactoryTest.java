package app.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pool threads get the Java priority of their native priority and set the native one when it differs. */
@RunWith(RobolectricTestRunner.class)
public class PriorityThreadFactoryTest {

    private static int nativePriorityInside(ThreadFactory factory) throws InterruptedException {
        AtomicInteger seen = new AtomicInteger(Integer.MIN_VALUE);
        Thread thread = factory.newThread(() -> seen.set(Process.getThreadPriority(Process.myTid())));
        thread.start();
        thread.join();
        return seen.get();
    }

    @Test
    public void backgroundPriorityMapsToItsJavaLevel() throws Exception {
        ThreadFactory factory = new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, Executors.defaultThreadFactory());
        // 10 is the 4th table entry, so Java priority 4, and no native change is needed.
        assertEquals(4, factory.newThread(() -> { }).getPriority());
    }

    @Test
    public void priorityBetweenTableEntriesIsSetNatively() throws Exception {
        ThreadFactory factory = new PriorityThreadFactory(1, Executors.defaultThreadFactory());
        // 1 falls between 10 and 0: Java priority 5, whose table value 0 differs, so the worker sets 1 itself.
        assertEquals(5, factory.newThread(() -> { }).getPriority());
        assertEquals(1, nativePriorityInside(factory));
    }

    @Test
    public void invalidJavaPriorityNeverRunsTheTask() {
        AtomicInteger runs = new AtomicInteger();
        PriorityRunnable runnable = new PriorityRunnable(11, 0, runs::incrementAndGet);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, runnable::run);
        assertEquals("Invalid java priority: 11", e.getMessage());
        assertEquals(0, runs.get());
    }
}

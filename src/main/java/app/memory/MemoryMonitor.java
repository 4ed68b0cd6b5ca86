/*
 * Samples process memory and manages a set of pressure-check listeners tied to one polling future.
 * snapshot chooses by mode: 0 reads Android Debug.MemoryInfo and runtime heap figures into a
 * MemoryStats, and any other value returns just a RuntimeStats. Both snapshot paths and
 * removeListener lock on the instance, so a sample never interleaves with a listener removal and
 * its possible cancellation of pollFuture.
 */
package app.memory;

import app.future.ClockSource;
import app.memory.stats.MemoryStats;
import app.memory.stats.RuntimeStats;
import app.memory2.MemoryPressureChecker;
import app.runner.DispatchRunnable;

import java.util.HashSet;
import java.util.concurrent.ScheduledFuture;

public final class MemoryMonitor {
    public final DispatchRunnable sampler;
    /**
     * removeListener cancels this with interruption and resets it to null once no listener
     * remains, reading and writing it under the instance lock.
     */
    public ScheduledFuture pollFuture;
    /**
     * Raw set of MemoryPressureChecker listeners guarded by the instance lock; removing an absent
     * listener is a no-op.
     */
    public final HashSet listeners;
    public final ClockSource scheduler;
    public final int intervalMillis;
    /**
     * Selects the snapshot shape: 0 gives a full MemoryStats and every other value a RuntimeStats,
     * so callers of snapshot must cast to match.
     */
    public final int mode;

    public MemoryMonitor(ClockSource scheduler, int intervalMillis, int mode) {
        this.mode = mode;
        this.scheduler = scheduler;
        this.sampler = new DispatchRunnable(21, this);
        this.intervalMillis = intervalMillis;
        this.listeners = new HashSet();
    }

    public final void removeListener(MemoryPressureChecker listener) {
        synchronized (this) {
            if (listener == null) throw new IllegalArgumentException("SnapshotListener should not be null.");
            // A listener that was never added returns here without touching pollFuture.
            if (!this.listeners.remove(listener)) return;
            // Stop polling once the last listener is gone.
            synchronized (this) {
                if (this.pollFuture != null && this.listeners.isEmpty()) {
                    this.pollFuture.cancel(true);
                    this.pollFuture = null;
                }
            }
        }
    }

    public final Object snapshot() {
        switch (this.mode) {
            case 0: {
                MemoryStats stats;
                synchronized (this) {
                    android.os.Debug.MemoryInfo info = new android.os.Debug.MemoryInfo();
                    android.os.Debug.getMemoryInfo(info);
                    RuntimeStats runtimeInfo = RuntimeStats.current();
                    // MemoryInfo figures are in kilobytes; multiplying by the long 1024L widens to
                    // long before scaling, so a nativePss of 2048 becomes 2,097,152 bytes without
                    // int overflow.
                    long nativePrivateDirty = info.nativePrivateDirty * 1024L;
                    long nativePss = info.nativePss * 1024L;
                    long hprofDirty = info.dalvikPrivateDirty * 1024L;
                    long hprofPss = info.dalvikPss * 1024L;
                    long jvmAllocated = runtimeInfo.allocated;
                    long jvmFree = runtimeInfo.free;
                    long jvmMax = runtimeInfo.max;
                    long nativeAllocated = android.os.Debug.getNativeHeapAllocatedSize();
                    // getTotalPss returns an int in kilobytes and is cast to long first for the
                    // same reason; getNativeHeapAllocatedSize above is already in bytes.
                    long totalPss = ((long) info.getTotalPss()) * 1024L;
                    stats = new MemoryStats(
                        nativePrivateDirty, nativePss, hprofDirty, hprofPss,
                        jvmAllocated, jvmFree, jvmMax, nativeAllocated, totalPss,
                        MemoryStats.summaryStat(info, "summary.java-heap"),
                        MemoryStats.summaryStat(info, "summary.native-heap"),
                        MemoryStats.summaryStat(info, "summary.private-other"),
                        MemoryStats.summaryStat(info, "summary.code"),
                        MemoryStats.summaryStat(info, "summary.graphics"),
                        MemoryStats.summaryStat(info, "summary.stack"),
                        MemoryStats.summaryStat(info, "summary.system")
                    );
                }
                return stats;
            }
            default: {
                RuntimeStats stats;
                synchronized (this) {
                    stats = RuntimeStats.current();
                }
                return stats;
            }
        }
    }
}

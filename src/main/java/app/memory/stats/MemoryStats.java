package app.memory.stats;

import android.os.Debug;

/**
 * One memory snapshot of the process, as app.memory.MemoryMonitor builds it (the heap sizes in bytes, then
 * seven of the platform's summary stats in kB). Nothing in the tree reads a snapshot's values, so it keeps none.
 */
public final class MemoryStats {
    public MemoryStats(long nativePrivateDirty, long nativePss, long hprofDirty, long hprofPss, long jvmAllocated,
            long jvmFree, long jvmMax, long nativeAllocated, long totalPss, int javaHeap, int nativeHeap,
            int privateOther, int code, int graphics, int stack, int system) {
    }

    /** The summary stat named key, in kB (the seven keys MemoryMonitor asks for are all summary keys). */
    public static int summaryStat(Debug.MemoryInfo info, String key) {
        return Integer.parseInt(info.getMemoryStat(key));
    }
}

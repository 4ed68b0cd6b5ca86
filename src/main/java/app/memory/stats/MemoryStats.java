package app.memory.stats;

import android.os.Debug;

/**
 * One memory snapshot of the process, as app.memory.MemoryMonitor builds it: the heap sizes in bytes
 * in the order it passes them, then seven of the platform's summary stats (Debug.MemoryInfo
 * getMemoryStat, in kB as the platform reports them).
 */
public final class MemoryStats {
    public final long nativePrivateDirty;
    public final long nativePss;
    public final long hprofDirty;
    public final long hprofPss;
    public final long jvmAllocated;
    public final long jvmFree;
    public final long jvmMax;
    public final long nativeAllocated;
    public final long totalPss;
    public final int javaHeap;
    public final int nativeHeap;
    public final int privateOther;
    public final int code;
    public final int graphics;
    public final int stack;
    public final int system;

    public MemoryStats(long nativePrivateDirty, long nativePss, long hprofDirty, long hprofPss, long jvmAllocated,
            long jvmFree, long jvmMax, long nativeAllocated, long totalPss, int javaHeap, int nativeHeap,
            int privateOther, int code, int graphics, int stack, int system) {
        this.nativePrivateDirty = nativePrivateDirty;
        this.nativePss = nativePss;
        this.hprofDirty = hprofDirty;
        this.hprofPss = hprofPss;
        this.jvmAllocated = jvmAllocated;
        this.jvmFree = jvmFree;
        this.jvmMax = jvmMax;
        this.nativeAllocated = nativeAllocated;
        this.totalPss = totalPss;
        this.javaHeap = javaHeap;
        this.nativeHeap = nativeHeap;
        this.privateOther = privateOther;
        this.code = code;
        this.graphics = graphics;
        this.stack = stack;
        this.system = system;
    }

    /** The summary stat named key, in kB (the seven keys MemoryMonitor asks for are all summary keys). */
    public static int summaryStat(Debug.MemoryInfo info, String key) {
        return Integer.parseInt(info.getMemoryStat(key));
    }
}
